package com.norvofen.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.norvofen.R;
import com.norvofen.databinding.ActivityHoroscopeBinding;
import com.norvofen.fragments.HoroscopeFragmentv2;
import com.norvofen.library.activities.AdAwareActivity;
import com.norvofen.library.util.LanguageUtility;

import java.util.Arrays;
import java.util.List;

/**
 * The horoscope (rashifal) in tabs, one HoroscopeFragmentv2 a period; the "tabName" extra (daily,
 * weekly, monthly or yearly) picks the tab shown first.
 */
public class HoroscopeViewPagerActivity extends AdAwareActivity {
    private static final List<String> TABS = Arrays.asList("daily", "weekly", "monthly", "yearly");
    private static final int[] TAB_TITLES = {R.string.horoscope_daily, R.string.horoscope_weekly,
            R.string.horoscope_monthly, R.string.horoscope_yearly};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHoroscopeBinding binding = ActivityHoroscopeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(LanguageUtility.getLocalizedString(this, R.string.rashifal_title));
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return HoroscopeFragmentv2.newInstance("horoscope_" + TABS.get(position));
            }

            @Override
            public int getCount() {
                return TABS.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return LanguageUtility.getLocalizedString(HoroscopeViewPagerActivity.this, TAB_TITLES[position]);
            }
        });
        binding.tabs.setupWithViewPager(binding.viewpager);
        int tab = TABS.indexOf(getIntent().getStringExtra("tabName"));
        if (savedInstanceState == null && tab > 0) {
            binding.viewpager.setCurrentItem(tab);
        }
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
