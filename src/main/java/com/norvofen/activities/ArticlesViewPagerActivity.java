/*
 * Shows article categories as swipeable tabs, backed by a list that starts empty and is filled
 * from a key-value repository. The repository's item is observed with this activity as owner.
 * Every delivery replaces the list and notifies the pager adapter, which builds one
 * ArticleCategoryFragment per entry on demand. The activity jumps to the tab named by the intent
 * only when the list was still empty before a delivery and the activity was not restored from
 * saved state. The toolbar's up arrow closes the activity.
 */
package com.norvofen.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.norvofen.R;
import com.norvofen.fragments.ArticleCategoryFragment;
import com.norvofen.library.activities.AdAwareActivity;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.library.sync.KeyValueRepository;
import com.norvofen.library.util.LanguageUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The article categories in tabs, one ArticleCategoryFragment a category of the
 * "article_categories" key-value (each its "key" and "name"); the "tabName" extra names the
 * category shown first, none the first one.
 */
public class ArticlesViewPagerActivity extends AdAwareActivity {
    /**
     * Adapter positions index into this list, so it must change only together with
     * notifyDataSetChanged.
     */
    private final List<Map<String, String>> categories = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_view_pager);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ViewPager pager = findViewById(R.id.viewpager);
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                Bundle arguments = new Bundle();
                // The category key reaches the fragment under the same "tabName" argument name
                // that the intent extra uses.
                arguments.putString("tabName", categories.get(position).get("key"));
                Fragment fragment = new ArticleCategoryFragment();
                fragment.setArguments(arguments);
                return fragment;
            }

            @Override
            public int getCount() {
                return categories.size();
            }

            // POSITION_NONE makes notifyDataSetChanged rebuild every page, so pages follow a
            // reordered or shortened list instead of keeping stale fragments.
            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return LanguageUtility.getLocalizedString(categories.get(position).get("name"));
            }
        };
        pager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
        KeyValueRepository<List<Map<String, String>>> repository = new KeyValueRepository<>("article_categories",
                json -> json == null ? new ArrayList<>()
                        : GsonFactory.fromJson(json, new TypeToken<List<Map<String, String>>>() {}.getType()), true);
        repository.getItem().observe(this, list -> {
            // Checked before clearing: it is true while nothing has been loaded yet, so a later
            // refresh does not move the user's tab.
            boolean first = categories.isEmpty();
            categories.clear();
            categories.addAll(list);
            adapter.notifyDataSetChanged();
            String tabName = getIntent().getStringExtra("tabName");
            // Skipped after a restore so the pager keeps its saved position. There is no break, so
            // with duplicate keys the last match is selected. A missing extra matches nothing and
            // leaves the first tab showing.
            for (int i = 0; first && savedInstanceState == null && i < categories.size(); i++) {
                if (categories.get(i).get("key").equals(tabName)) {
                    pager.setCurrentItem(i);
                }
            }
        });
        repository.load();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
