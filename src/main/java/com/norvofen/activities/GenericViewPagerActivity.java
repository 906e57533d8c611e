package com.norvofen.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvofen.R;
import com.norvofen.library.activities.AdAwareActivity;

/**
 * A screen of tabs over a view pager: the subclass gives the layout (holding viewpager and tabs)
 * and the adapter, which is created with the launching intent's "tab" extra.
 */
public abstract class GenericViewPagerActivity extends AdAwareActivity {
    protected ViewPager viewPager;
    protected TabLayout tabLayout;

    /**
     * A pager adapter that can tell which page a tab name opens.
     */
    public abstract static class GenericFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
        public GenericFragmentStatePagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        public abstract int getTabIndex(String tab);
    }

    protected abstract GenericFragmentStatePagerAdapter createPagerAdapter(String tab);

    protected abstract int getLayoutResId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);
        viewPager.setAdapter(createPagerAdapter(getIntent().getStringExtra("tab")));
        tabLayout.setupWithViewPager(viewPager);
    }
}
