package com.norvofen.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvofen.R;
import com.norvofen.library.activities.AdAwareActivity;
import com.norvofen.fragments.LanguageSelector;
import com.norvofen.fragments.NewsLanguageSelectorButtomSheet;
import com.norvofen.fragments.NewsListFragmentEvent;
import com.norvofen.fragments.NewsListFragmentV3;
import com.norvofen.fragments.NewsSourcesFragment;
import com.norvofen.fragments.SearchType;
import com.norvofen.library.util.NewsLanguageLocation;
import com.norvofen.news.personalizationV2.PersonalizationNewsListFragment;

/**
 * The news screen the news deep links open: a pager of "for you" (the personalized list,
 * PersonalizationNewsListFragment), the latest news (NewsListFragmentV3, with the launching
 * intent's extras as its arguments) and the sources (NewsSourcesFragment). Its news_lang item
 * opens the news language sheet; a changed language reloads the personalized list.
 */
public class NewsViewPagerActivity extends AdAwareActivity implements NewsListFragmentEvent, LanguageSelector {
    private static final String[] TITLES = {"###en:For you^^ne:तपाईंका लागि", "###en:Latest^^ne:ताजा", "###en:Sources^^ne:स्रोतहरू"};
    private boolean showNewsLanguageSelector = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_view_pager);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ViewPager pager = findViewById(R.id.viewpager);
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return new PersonalizationNewsListFragment();
                } else if (position == 1) {
                    Fragment latest = new NewsListFragmentV3();
                    latest.setArguments(getIntent().getExtras());
                    return latest;
                }
                return new NewsSourcesFragment();
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return com.norvofen.library.util.LanguageUtility.getLocalizedString(TITLES[position]);
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_news_view_pager, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.news_lang).setVisible(showNewsLanguageSelector);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == R.id.news_lang) {
            NewsLanguageSelectorButtomSheet.Companion.getInstance(this, NewsLanguageLocation.NEWS_LIST)
                    .show(getSupportFragmentManager(), "news_language");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void launchSearchActivity(@NonNull SearchType type) {
        NewsSearchActivity.start(this);
    }

    @Override
    public void setShowNewsLanguageSelector(boolean showNewsLanguageSelector) {
        this.showNewsLanguageSelector = showNewsLanguageSelector;
        invalidateOptionsMenu();
    }

    /**
     * The personalized list asks for its feed in the chosen languages: a changed choice reloads it.
     */
    @Override
    public void setReload(boolean reload) {
        if (!reload) {
            return;
        }
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PersonalizationNewsListFragment) {
                ((PersonalizationNewsListFragment) fragment).getViewModel().refresh();
            }
        }
    }
}
