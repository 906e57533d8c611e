package com.norvofen.football.activities;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.norvofen.football.FavouriteUtils;
import com.norvofen.football.FootBallDataStoreImpl;
import com.norvofen.football.FootballAutoUpdateUtil;
import com.norvofen.library.activities.AdAwareActivity;

/**
 * Base of the football screens: the first one opened sets up the tournament's teams, groups and
 * fixtures with the scores and standings stored so far, the favourite teams and the auto update
 * of its keys.
 */
public abstract class FootBallActivityBase extends AdAwareActivity {
    protected ViewPager mPager;

    /** The screen's name, for tracking. */
    public abstract String getName();

    public abstract void onUiUpdateRequest(String msg);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FootballAutoUpdateUtil.init();
        FavouriteUtils.init(getApplicationContext());
        FootBallDataStoreImpl store = FootBallDataStoreImpl.getInstance();
        if (store.getAllTeams() == null) {
            store.init(getApplicationContext());
            store.loadDataFromDB(getApplicationContext());
        }
    }
}
