/*
 * Builds each page on demand with a fresh Bundle holding the team id under "team", so both pages
 * always show the same team.
 */
package com.norvofen.football.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.football.fragments.FootBallTeamDetailFragment;
import com.norvofen.football.fragments.FootballCountryFragment;
import com.norvofen.library.util.LanguageUtility;

/** The pages of a team's detail: its matches and its country profile with the squad. */
public class CountryDetailPagerAdapter extends FragmentPagerAdapter {
    /**
     * Gives both the page count and the titles; position 0's title is the schedule, matching
     * getItem.
     */
    private static final int[] TAB_NAMES = {R.string.MATCH_SCHEDULE, R.string.football_tab_profile};
    private final int mTeamId;

    public CountryDetailPagerAdapter(FragmentManager fm, int teamId) {
        // Only the visible page is resumed; the other one stays started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mTeamId = teamId;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putInt("team", mTeamId);
        // Any position other than 0 gives the profile page.
        return position == 0 ? FootBallTeamDetailFragment.newInstance(args) : FootballCountryFragment.newInstance(args);
    }

    @Override
    public int getCount() {
        return TAB_NAMES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are read through the application context because the adapter holds no activity.
        return LanguageUtility.getLocalizedString(MyApplication.getAppContext(), TAB_NAMES[position]);
    }
}
