package com.norvofen.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.norvofen.R;
import com.norvofen.calendar.ui.CalendarMonthFragment;
import com.norvofen.ecards.EcardsFragment;
import com.norvofen.fragments.ConveterFragment;
import com.norvofen.fragments.DownloadDictionaryFragment;
import com.norvofen.fragments.MarketSegmentFragment;
import com.norvofen.fragments.NewsListFragmentV3;
import com.norvofen.fragments.NowFragmentV2;
import com.norvofen.fragments.WeatherFragment;
import com.norvofen.fragments.WeatherSearchFragment;
import com.norvofen.hamrotube.YoutubePlayListFragment;
import com.norvofen.library.sync.SyncManager;

import net.sourceforge.tordatia.fragments.MediaItemListFragment;
import net.sourceforge.tordatia.fragments.StationListFragment;

/**
 * The app's home: one tab a section, under the tab names that deep links, widgets and
 * notifications pass as the TABNAME extra; opens the tab that TABNAME names.
 */
public class MainActivity extends AppCompatActivity {
    public static final String TAB_NOW = "now";
    public static final String TAB_HOME = TAB_NOW;
    public static final String TAB_CALENDAR = "calendar";
    public static final String TAB_NEWS = "news";
    public static final String TAB_RADIO = "radio";
    public static final String TAB_MEDIA = "media";
    public static final String TAB_FOREX = "forex";
    public static final String TAB_GOLD = "gold";
    public static final String TAB_VEGETABLE = "vegetable";
    public static final String TAB_CONVERTER = "converter";
    public static final String TAB_WEATHER = "weather";
    public static final String TAB_WEATHER_SEARCH = "weather_search";
    public static final String TAB_ECARDS = "ecards";
    public static final String TAB_DICTIONARY = "dictionary";
    public static final String TAB_VIDEOS = "videos";
    public static final String TAB_PHOTOS = "photos";
    public static final String TAB_ARTICLE_CATEGORY = "article_category";
    /** The tabs the today and month widgets open. */
    public static final String TODAY_WIDGET_TARGET = TAB_NOW;
    public static final String MONTH_WIDGET_TARGET = TAB_CALENDAR;

    /**
     * Photos is not listed: the tree holds no photo-album screen for it. Nor is the article
     * category: it lists the category its tabName extra names (ArticlesViewPagerActivity), and a
     * tab names none.
     */
    static final String[] TABS = {TAB_NOW, TAB_CALENDAR, TAB_NEWS, TAB_RADIO, TAB_FOREX, TAB_GOLD,
            TAB_VEGETABLE, TAB_CONVERTER, TAB_WEATHER, TAB_ECARDS, TAB_DICTIONARY, TAB_VIDEOS,
            TAB_MEDIA};

    private TabLayout tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = findViewById(R.id.main_tabs);
        String[] titles = getResources().getStringArray(R.array.main_tab_titles);
        for (int i = 0; i < TABS.length; i++) {
            tabs.addTab(tabs.newTab().setText(titles[i]).setTag(TABS[i]), false);
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab((String) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        selectTab(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        selectTab(intent);
    }

    /** Selects the tab named by the TABNAME extra; the first tab when it names none of them. */
    private void selectTab(Intent intent) {
        String tabName = intent.getStringExtra("TABNAME");
        int index = 0;
        for (int i = 0; i < TABS.length; i++) {
            if (TABS[i].equals(tabName)) {
                index = i;
            }
        }
        TabLayout.Tab tab = tabs.getTabAt(index);
        if (tab.isSelected()) {
            showTab(TABS[index]);
        } else {
            tab.select();
        }
    }

    private void showTab(String tabName) {
        Fragment fragment = createFragment(tabName);
        if (fragment == null) {
            Fragment shown = getSupportFragmentManager().findFragmentById(R.id.main_tab_content);
            if (shown != null) {
                getSupportFragmentManager().beginTransaction().remove(shown).commit();
            }
            return;
        }
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.main_tab_content, fragment, tabName).commit();
    }

    /** The fragment each tab shows, as MainActivityBreakout maps the same names. */
    private Fragment createFragment(String tabName) {
        if (tabName.equals(TAB_NOW)) {
            return new NowFragmentV2();
        }
        if (tabName.equals(TAB_RADIO)) {
            SyncManager.getInstance().autoSync(getApplicationContext(), "station");
            return new StationListFragment();
        }
        if (tabName.equals(TAB_MEDIA)) {
            return new MediaItemListFragment();
        }
        if (tabName.equals(TAB_CONVERTER)) {
            return new ConveterFragment();
        }
        if (tabName.equals(TAB_VIDEOS)) {
            YoutubePlayListFragment fragment = new YoutubePlayListFragment();
            fragment.setChannelId(YoutubePlayListFragment.CHANNEL_ID);
            return fragment;
        }
        if (tabName.equals(TAB_WEATHER)) {
            return new WeatherFragment();
        }
        if (tabName.equals(TAB_WEATHER_SEARCH)) {
            return new WeatherSearchFragment();
        }
        if (tabName.equals(TAB_CALENDAR)) {
            return CalendarMonthFragment.Companion.newInstance(getIntent().getStringExtra("date"));
        }
        if (tabName.equals(TAB_NEWS)) {
            return new NewsListFragmentV3();
        }
        if (tabName.equals(TAB_FOREX) || tabName.equals(TAB_GOLD) || tabName.equals(TAB_VEGETABLE)) {
            MarketSegmentFragment fragment = new MarketSegmentFragment();
            fragment.showError(tabName.equals(TAB_FOREX) ? "market_segment_forex"
                    : tabName.equals(TAB_GOLD) ? "market_segment_gold" : "market_segment_kalimati");
            return fragment;
        }
        if (tabName.equals(TAB_ECARDS)) {
            return new EcardsFragment();
        }
        if (tabName.equals(TAB_DICTIONARY)) {
            return new DownloadDictionaryFragment();
        }
        return null;
    }
}
