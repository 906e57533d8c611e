/*
 * Shows one team: its flag, name and group in a header tinted with the team's colour, a tab pager
 * from CountryDetailPagerAdapter, a favourite toggle and ads. getTeamId reads the intent extra on
 * each call, so the pager and the header both resolve the same team id. While resumed, the
 * activity asks the auto-updater to refresh the match summary and group standing every minute, and
 * it removes that request on pause.
 */
package com.norvofen.football.activities;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvofen.R;
import com.norvofen.football.FavouriteUtils;
import com.norvofen.football.FootBallDataStoreImpl;
import com.norvofen.football.FootballAutoUpdateUtil;
import com.norvofen.football.Group;
import com.norvofen.football.Team;
import com.norvofen.football.adapter.CountryDetailPagerAdapter;
import com.norvofen.football.listener.listeners.OnTeamClickListener;
import com.norvofen.football.ui.FavouriteImageView;
import com.norvofen.library.nativeads.BannerAdHelper;
import com.norvofen.library.nativeads.FullScreenAdHelper;
import com.norvofen.library.nativeads.model.AdPlacementName;
import com.norvofen.library.util.ImageURLGenerator;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.annotation.Nullable;

public class TeamDetailActivity extends FootBallActivityBase {
    private ViewPager mPager;
    private CountryDetailPagerAdapter mAdapter;
    private ImageView mFlag;
    private TextView mCountry, mGroup;

    private FavouriteImageView mFav;
    private View mRoot;
    private TabLayout mTabs;
    private FullScreenAdHelper fullScreenAdHelper;

    @Override
    public String getName() {
        return "TeamDetail";
    }

    /**
     * Falls back to team 1 when the launching intent has no "team" extra.
     */
    private int getTeamId() {
        return getIntent().getIntExtra("team", 1);
    }

    private Team getTeam() {
        return FootBallDataStoreImpl.getInstance().getTeamById(getTeamId());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_country_detail);
        mRoot = findViewById(R.id.background);
        mPager = (ViewPager) findViewById(R.id.pager);
        mFlag = (ImageView) findViewById(R.id.country_flag);
        mCountry = (TextView) findViewById(R.id.country_name);
        mGroup = (TextView) findViewById(R.id.country_group);
        mTabs = (TabLayout) findViewById(R.id.tabs);
        mFav = (FavouriteImageView) findViewById(R.id.fav);

        // The layout's own back view runs the same path as the system back button, so both show
        // the full-screen ad.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mAdapter = new CountryDetailPagerAdapter(getSupportFragmentManager(), getTeamId());
        mPager.setAdapter(mAdapter);
        mTabs.setupWithViewPager(mPager);

        final Team team = getTeam();
        // The group lookup uses the team's group id, and supplies the group name shown below.
        Group group = FootBallDataStoreImpl.getInstance().getGroupById(team.getGroup_id());
        // One colour from the store tints both the header background and the selected tab
        // indicator.
        int mTeamColor = FootBallDataStoreImpl.getInstance().getTeamColor(team.getName());
        mRoot.setBackgroundColor(mTeamColor);
        mTabs.setSelectedTabIndicatorColor(mTeamColor);
        // Each time the favourite team list changes, the observer re-reads this team's favourite
        // state and updates the favourite view. The initial state is set directly by team id
        // further down.
        FavouriteUtils.addFavouriteTeamListener(this, new Observer<List<Integer>>() {
            @Override
            public void onChanged(@Nullable List<Integer> integers) {
                boolean fav = FavouriteUtils.isFavourite(team.getId());
                FavouriteUtils.setFavourite(mFav, fav);
            }
        });
        mFav.setTeam(team);
        // Toggles whichever team id the listener receives, rather than the team captured in
        // onCreate.
        mFav.setOnClickListener(new OnTeamClickListener() {
            @Override
            public void onClick(View v, String name, int team) {
                FavouriteUtils.toggleFavourite(team);
            }
        });
        FavouriteUtils.setFavourite(mFav, team.getId());
        // The flag is requested resized to 75 by 50.
        Picasso.get().load(ImageURLGenerator.getResizedImageUrl(team.getFlag_url(), 75, 50)).into(mFlag);
        mCountry.setText(team.getName());
        mGroup.setText(group.getName());
        fullScreenAdHelper = new FullScreenAdHelper(this, AdPlacementName.FOOTBALL_TEAM_DETAIL);
        new BannerAdHelper(this, AdPlacementName.FOOTBALL_TEAM_DETAIL, (ViewGroup) findViewById(R.id.ad_container));
    }

    @Override
    public void onUiUpdateRequest(String msg) {

    }


    @Override
    public void onPause() {
        super.onPause();
        // The key string must stay identical to the one added in onResume.
        FootballAutoUpdateUtil.getInstance().removeUpdateKey("fifa_2022_match_summary,fifa_2022_group_standing");
    }

    public static FavouriteImageView getFav(TeamDetailActivity activity) {
        return activity.mFav;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The auto-updater is asked to refresh the summary and group standing every minute while
        // this screen is in front.
        FootballAutoUpdateUtil.getInstance().addUpdateKey("fifa_2022_match_summary,fifa_2022_group_standing", DateUtils.MINUTE_IN_MILLIS);
    }

    @Override
    public void onBackPressed() {
        // The ad is shown first, then normal back handling finishes the activity.
        fullScreenAdHelper.displayAd();
        super.onBackPressed();
    }
}
