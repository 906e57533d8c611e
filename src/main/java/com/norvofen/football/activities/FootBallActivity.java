/*
 * Football home screen: a ViewPager whose four tabs take their titles and count from TAB_NAMES and
 * whose pages are created by position. Creation runs the base setup first, then wires the tabs to
 * the pager and sets the match alarm. Between onResume and onPause the match-summary and
 * group-standing keys are registered for auto update, so they keep refreshing only while this
 * screen is in front.
 */
package com.norvofen.football.activities;

import android.os.Bundle;
import android.text.format.DateUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.norvofen.R;
import com.norvofen.football.FootBallUtil;
import com.norvofen.football.FootballAutoUpdateUtil;
import com.norvofen.football.fragments.FootBallGroupListFragment;
import com.norvofen.football.fragments.FootBallMatchListFragment;
import com.norvofen.football.fragments.FootBallTeamListFragment;
import com.norvofen.football.fragments.FootballHomeFragment;
import com.norvofen.library.util.LanguageUtility;

/**
 * The world cup's home: its dashboard (FootballHomeFragment), the fixtures by day, the group tables
 * and the teams, a tab each. While it is shown the scores and standings are kept up to date.
 */
public class FootBallActivity extends FootBallActivityBase {
    /**
     * A single comma-joined string, passed unchanged to both addUpdateKey and removeUpdateKey;
     * both calls must get the same text for the pause to undo the resume.
     */
    private static final String UPDATE_KEYS = "fifa_2022_match_summary,fifa_2022_group_standing";
    /**
     * The order must match getItem: index 0 is home, 1 the fixtures, 2 the groups and 3 the teams.
     */
    private static final int[] TAB_NAMES = {R.string.football_tab_home, R.string.MATCH_SCHEDULE, R.string.tab_group, R.string.football_tab_teams};

    @Override
    public String getName() {
        return "FootBallHome";
    }

    @Override
    public void onUiUpdateRequest(String msg) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.football_activity_main);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle(LanguageUtility.getLocalizedString(this, R.string.app_local));
        mPager = findViewById(R.id.content_frame);
        // With this behaviour only the page on screen is resumed, so a FootBallFragmentBase tab
        // registers its update receiver, loads and syncs only while it is the current tab.
        mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return FootballHomeFragment.newInstance();
                } else if (position == 1) {
                    return new FootBallMatchListFragment();
                } else if (position == 2) {
                    return new FootBallGroupListFragment();
                }
                // Position 3, and any position above 2, gets the team list.
                return FootBallTeamListFragment.newInstance();
            }

            @Override
            public int getCount() {
                return TAB_NAMES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return LanguageUtility.getLocalizedString(FootBallActivity.this, TAB_NAMES[position]);
            }
        });
        ((TabLayout) findViewById(R.id.navigation)).setupWithViewPager(mPager);
        FootBallUtil.setUpMatchAlarm(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // DateUtils.MINUTE_IN_MILLIS is 60,000 ms, so both keys are registered with a one-minute
        // interval each time the screen resumes.
        FootballAutoUpdateUtil.getInstance().addUpdateKey(UPDATE_KEYS, DateUtils.MINUTE_IN_MILLIS);
    }

    @Override
    protected void onPause() {
        super.onPause();
        FootballAutoUpdateUtil.getInstance().removeUpdateKey(UPDATE_KEYS);
    }
}
