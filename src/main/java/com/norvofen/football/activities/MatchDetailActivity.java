/*
 * Shows one football match: a header with date, countdown or score, status and penalty scores, a
 * tab pager of per-match fragments, a commenting bar and ads. onCreate takes the match id from the
 * launching intent and looks the match up in the shared data store. It builds the tab list from
 * what that match has, then sets up the header views, fills them, and configures commenting. While
 * resumed, the activity is registered on the event bus and asks the auto-updater to refresh the
 * match keys every minute. When the summary key changes, the store reloads and the header is
 * redrawn; pausing undoes both registrations.
 */
package com.norvofen.football.activities;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvofen.R;
import com.norvofen.everestdb.entities.ContentMetadata;
import com.norvofen.football.FootBallDataStoreImpl;
import com.norvofen.football.FootBallUtil;
import com.norvofen.football.FootballAutoUpdateUtil;
import com.norvofen.football.Match;
import com.norvofen.football.fragments.FootBallMatchScheduleDetailFragment;
import com.norvofen.football.fragments.FootBallSingleGroupFragment;
import com.norvofen.football.fragments.MatchEventFragment;
import com.norvofen.football.fragments.MatchLineUpFragment;
import com.norvofen.library.BusProvider;
import com.norvofen.library.config.AppConfig;
import com.norvofen.library.nativeads.BannerAdHelper;
import com.norvofen.library.nativeads.FullScreenAdHelper;
import com.norvofen.library.nativeads.model.AdPlacementName;
import com.norvofen.library.sync.KeyValueUpdatedEvent;
import com.norvofen.library.sync.KeyValueUtil;
import com.norvofen.library.util.ImageURLGenerator;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.sociallayer.SocialUiController;
import com.norvofen.sociallayer.SocialUiFactory;
import com.norvofen.sociallayer.ui.view.CommentingBottomBar;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MatchDetailActivity extends FootBallActivityBase {
    /**
     * Stays 1 until onCreate reads the intent extra. Most tab fragments receive it through
     * getMatchId, and it is built into the auto-update keys.
     */
    private int mMatchId = 1;
    /**
     * True when the screen was opened from a notification; then both back and up start the main
     * activity and finish.
     */
    private boolean isNotificaton = false;
    private TabLayout mTabs;
    ViewPager mPager;
    MyAdapter mAdapter;
    ViewHolder mViewHolder;
    private Match mMatch;
    private long mLastTimeDataRefreshed = 0;
    private SocialUiController mSocialUiController;
    private FullScreenAdHelper fullScreenAdHelper;
    /**
     * String resource ids of the tabs in display order. Each id both titles its tab and picks its
     * fragment in MyAdapter, so the list must be filled before the adapter is set on the pager.
     */
    List<Integer> tabNames;

    /**
     * Maps each tab position to a fragment through the string id at that position in tabNames. For
     * example, a match with no group and no widget id has timeline, lineup and substitute, so
     * position 2 yields a lineup fragment in substitute mode.
     */
    public class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabNames.size();
        }

        @Override
        public Fragment getItem(int position) {
            int id = tabNames.get(position);
            Fragment fragment;
            if (id == R.string.tab_timeline) {
                fragment = MatchEventFragment.newInstance(getMatchId(MatchDetailActivity.this));
            } else if (id == R.string.tab_lineup) {
                fragment = MatchLineUpFragment.newInstance(getMatchId(MatchDetailActivity.this), false);
            } else if (id == R.string.tab_substitue) {
                fragment = MatchLineUpFragment.newInstance(getMatchId(MatchDetailActivity.this), true);
            } else if (id == R.string.tab_group) {
                fragment = FootBallSingleGroupFragment.newInstance(getMatchId(MatchDetailActivity.this));
            } else {
                fragment = new FootBallMatchScheduleDetailFragment();
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return LanguageUtility.getLocalizedString(MatchDetailActivity.this, tabNames.get(position));
        }
    }

    private View getContentView() {
        return findViewById(android.R.id.content);
    }

    @Override
    public String getName() {
        return "MatchDetail";
    }

    private String getKVServerUrl() {
        return AppConfig.WC_2022_BASE_URL;
    }

    private String getKeysToUpdate() {
        return "fifa_2022_match_summary";
    }

    /**
     * Joins the match snippet, a fixed hashtag, the match's own hashtag when one is set, and a
     * store link. Reads mMatch, which onCreate fetches once.
     */
    private String getShareString() {
        Match match = mMatch;
        String shareString = FootBallUtil.getMatchSnippetForSharing(this, match);
        shareString += " #FootballWorld2014";
        if (match.getTweeterHashTag() != null) {
            shareString += " " + match.getTweeterHashTag();
        }
        shareString += " https://play.google.com/store/apps/details?id=com.norvofen.football";
        return shareString;
    }

    private void share() {
        FootBallUtil.showShareIntent(MatchDetailActivity.this,
                getShareString(), getContentView());
    }

    /**
     * Header views looked up once in setUpViewHolder. Each view ending in "right" is the second
     * team's counterpart of the matching left-side view.
     */
    public class ViewHolder {
        TextView title, title2, comment, team1, time1, time_update1, team1_right;
        /**
         * The status text's original colours, captured before anything changes them, so
         * showMatchSummary can restore them after a live match turned the text to the live colour.
         */
        ColorStateList time_update1_default_colors;
        ImageView icon1, icon1_right;
        public View penalty1, penalty1_right;
        public TextView penalty_score1, penalty_score1_right;
        View team1_container, team2_container;
        CommentingBottomBar commentingBottomBar;
    }


    /**
     * Sets the title and deeplink as post metadata on the commenting bar. It is reached from the
     * metadata request listener that initCommenting installs.
     */
    private void setCommentMetadata(String title, String deeplink, String imageUri) {
        mViewHolder.commentingBottomBar.setPostMetadata(new ContentMetadata().title(title).deeplink(deeplink));
    }

    /**
     * Asks the resize helper for width 70 with 0 as the second size. The view is made visible at
     * once, without waiting for Picasso to finish loading.
     */
    private void laodImage(ImageView imageView, String url) {
        Picasso.get()
                .load(ImageURLGenerator.getResizedImageUrl(url, 70, 0))
                .into(imageView);
        show(imageView);
    }

    /**
     * Redraws the whole header from the store's current copy of the match, so it can run again
     * after a reload. The status text is cleared and its colour reset before the branches, so a
     * match going from live to full time loses the live colour.
     */
    private void showMatchSummary() {
        final Match match = FootBallDataStoreImpl.getInstance().getMatchById(mMatchId);
        final ViewHolder viewHolder = mViewHolder;
        String matchName = LanguageUtility.getLocalizedDate(this, match.getDate(), "EEEE dd MMMM");
        viewHolder.title.setText(matchName);
        Pair<Integer, String> remaining = FootBallUtil.getRemainingDays(MatchDetailActivity.this, match.getDate());
        long matchTime = match.getDate().getTime();
        long currentTime = new Date().getTime();
        // A negative day count hides the countdown. With 0 or 1 days left, the exact remaining
        // time from FootBallUtil is shown. With more days, the text returned with the count is
        // shown.
        if (remaining.first < 0) {
            viewHolder.title2.setVisibility(View.GONE);
        } else if (remaining.first == 0 || remaining.first == 1) {
            viewHolder.title2.setVisibility(View.VISIBLE);
            viewHolder.title2.setText(FootBallUtil.getMatchRemaingTime(viewHolder.title2.getContext(), match, -1));
        } else {
            viewHolder.title2.setVisibility(View.VISIBLE);
            viewHolder.title2.setText(remaining.second);
        }
        viewHolder.time_update1.setText("");
        viewHolder.time_update1.setTextColor(viewHolder.time_update1_default_colors);

        String matchType;
        // Group matches show the group name and other matches show their match type, followed by
        // the stadium.
        if (match.getGroup() == null) {
            matchType = match.getMatch_type();
        } else {
            matchType = match.getGroup().getName();
        }
        String subtitle = matchType + " | " + match.getStadium();
        viewHolder.comment.setText(subtitle);
        // A not-started match ("NS") shows its kickoff time in the score slot. Any other status
        // shows the score, and the status text is filled only for "OV", "IP" and "HT"; for any
        // other status it stays empty.
        if ("NS".equals(match.getMatchStatus())) {
            viewHolder.time1.setText(FootBallUtil.getFormatedTime(this, match.getDate()));

        } else {
            String score = match.getTeam1_score() + " - " + match.getTeam2_score();
            viewHolder.time1.setText(score);
            if ("OV".equals(match.getMatchStatus())) {
                viewHolder.time_update1.setText(LanguageUtility.getLocalizedString(this, R.string.MATCH_STATUS_FT));
            } else if ("IP".equals(match.getMatchStatus())) {
                String time = LanguageUtility.getLocalizedString(this, R.string.MATCH_STATUS_LIVE) + " " + FootBallUtil.getElapsedTime(match.getElapsedTime());
                viewHolder.time_update1.setText(time);
                // The live colour is set only in this branch. Other statuses get the default
                // colour restored above.
                viewHolder.time_update1.setTextColor(FootBallUtil.LIVE_COLOR);
            } else if ("HT".equals(match.getMatchStatus())) {
                viewHolder.time_update1.setText(LanguageUtility.getLocalizedString(this, R.string.MATCH_STATUS_HT));
            }
            // A penalty score of -1 means none. INVISIBLE rather than GONE keeps the container's
            // space reserved in the layout.
            if (match.getTeam1PenaltyScore() != -1) {
                viewHolder.penalty1.setVisibility(View.VISIBLE);
                viewHolder.penalty_score1.setText(String.valueOf(match.getTeam1PenaltyScore()));
            } else {
                viewHolder.penalty1.setVisibility(View.INVISIBLE);
            }
            if (match.getTeam2PenaltyScore() != -1) {
                viewHolder.penalty1_right.setVisibility(View.VISIBLE);
                viewHolder.penalty_score1_right.setText(String.valueOf(match.getTeam2PenaltyScore()));
            } else {
                viewHolder.penalty1_right.setVisibility(View.INVISIBLE);
            }
        }
        viewHolder.team1.setText(match.getTeam1().getName());
        viewHolder.team1_right.setText(match.getTeam2().getName());
        laodImage(viewHolder.icon1, match.getTeam1().getFlag_url());
        laodImage(viewHolder.icon1_right, match.getTeam2().getFlag_url());
    }

    private void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Must run after setContentView, because every view is found in that layout. The default
     * status colours are captured here, before showMatchSummary first changes them. The team
     * containers pass 0 for the first team and 1 for the second.
     */
    private void setUpViewHolder() {
        mViewHolder = new ViewHolder();
        mViewHolder.title = (TextView) findViewById(R.id.title);
        mViewHolder.title2 = (TextView) findViewById(R.id.title2);
        mViewHolder.comment = (TextView) findViewById(R.id.comment1);
        mViewHolder.team1 = (TextView) findViewById(R.id.teamName1);
        mViewHolder.time1 = (TextView) findViewById(R.id.time1);
        mViewHolder.time_update1 = (TextView) findViewById(R.id.time_update1);
        mViewHolder.time_update1_default_colors = mViewHolder.time_update1.getTextColors();
        mViewHolder.team1_right = (TextView) findViewById(R.id.teamName1_right);
        mViewHolder.icon1 = (ImageView) findViewById(R.id.icon1);
        mViewHolder.icon1_right = (ImageView) findViewById(R.id.icon1_right);
        mViewHolder.team1_container = findViewById(R.id.team1_container);
        mViewHolder.team2_container = findViewById(R.id.team2_container);

        mViewHolder.penalty1 = findViewById(R.id.penaltyContainer);
        mViewHolder.penalty1_right = findViewById(R.id.penaltyContainer_right);
        mViewHolder.penalty_score1 = (TextView) findViewById(R.id.penaltyScore);
        mViewHolder.penalty_score1_right = (TextView) findViewById(R.id.penaltyScore_right);

        mViewHolder.team1_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTeam(MatchDetailActivity.this, 0);
            }
        });
        mViewHolder.team2_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTeam(MatchDetailActivity.this, 1);
            }
        });
        mViewHolder.commentingBottomBar = (CommentingBottomBar) findViewById(R.id.commenting_bar);
    }

    /**
     * Stamps the refresh time and requests an update of the summary key from the base URL in
     * AppConfig, with both boolean flags false.
     */
    private void requestDataReload() {
        mLastTimeDataRefreshed = System.currentTimeMillis();
        String url = getKVServerUrl();
        String keyToUpdate = getKeysToUpdate();
        KeyValueUtil.requestKeyUpdate(this, url, keyToUpdate, false, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mMatchId = savedInstanceState.getInt("matchId", -1);
            isNotificaton = savedInstanceState.getBoolean("isNotificaton", false);
        }
        // The intent extra sets the match id, and it falls back to 1 when the extra is absent.
        mMatchId = getIntent().getIntExtra("matchId", 1);
        isNotificaton = getIntent().getBooleanExtra("isNotificaton", false);
        // mMatch is the copy that sharing and the commenting title read.
        mMatch = FootBallDataStoreImpl.getInstance().getMatchById(mMatchId);
        setContentView(R.layout.football_match_detail_activity);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(LanguageUtility.getLocalizedString(this, R.string.app_local));
        Match match = FootBallDataStoreImpl.getInstance().getMatchById(mMatchId);

        tabNames = new ArrayList<>();
        tabNames.add(R.string.tab_timeline);
        tabNames.add(R.string.tab_lineup);
        tabNames.add(R.string.tab_substitue);
        // The group tab is added only for group matches, and the conversation tab only for a
        // non-empty widget id, so there are three to five tabs.
        if (match.getGroup() != null) {
            tabNames.add(R.string.tab_group);
        }
        if (match.getTweeterWidgetId() != null && match.getTweeterWidgetId().length() > 0) {
            tabNames.add(R.string.tab_converstation);
        }
        mAdapter = new MyAdapter(getSupportFragmentManager());
        mPager = (ViewPager) findViewById(R.id.viewPager);
        mTabs = (TabLayout) findViewById(R.id.tabs);
        mPager.setAdapter(mAdapter);
        mTabs.setupWithViewPager(mPager);
        mSocialUiController = SocialUiFactory.getSocialController(this);
        // Order matters here: showMatchSummary and initCommenting both read mViewHolder, which
        // setUpViewHolder creates.
        setUpViewHolder();
        showMatchSummary();
        initCommenting();
        mLastTimeDataRefreshed = System.currentTimeMillis();
        // The full-screen helper is kept in a field because onBackPressed uses it. The banner
        // helper is created and not stored.
        fullScreenAdHelper = new FullScreenAdHelper(this, AdPlacementName.FOOTBALL_MATCH_DETAIL);
        new BannerAdHelper(this, AdPlacementName.FOOTBALL_MATCH_DETAIL, (ViewGroup) findViewById(R.id.ad_container));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.match_detail_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        mViewHolder.commentingBottomBar.onDestroy();
        super.onDestroy();
    }

    /**
     * The event bus calls this only while the activity is registered, between onResume and
     * onPause. Only the summary key triggers a store reload from the database and a header redraw;
     * other keys are ignored here.
     */
    @Subscribe
    public void onKeyValueUpdated(KeyValueUpdatedEvent event) {
        if (event.getKey().equals("fifa_2022_match_summary")) {
            FootBallDataStoreImpl.getInstance().reloadFromDB(this, "fifa_2022_match_summary");
            showMatchSummary();
        }
    }

    @Override
    public void onUiUpdateRequest(String msg) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == R.id.share) {
            share();
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            // Opened from a notification, the main activity is started before this one finishes.
            if (isNotificaton) {
                FootBallUtil.showMainActivity(this);
            }
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same comma-joined string, including the match id, that onResume builds, so the
        // two strings must be kept in step.
        FootballAutoUpdateUtil.getInstance().removeUpdateKey("fifa_2022_match_summary,fifa_2022_group_standing,fifa_2022_match_lineup_" + mMatchId + ",fifa_2022_match_event_" + mMatchId);
        BusProvider.getBus().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewHolder.commentingBottomBar.onResume();
        // Requests a refresh every minute of the summary, group standing, and this match's lineup
        // and event keys. For match 5 the string ends in
        // fifa_2022_match_lineup_5,fifa_2022_match_event_5.
        FootballAutoUpdateUtil.getInstance().addUpdateKey("fifa_2022_match_summary,fifa_2022_group_standing,fifa_2022_match_lineup_" + mMatchId + ",fifa_2022_match_event_" + mMatchId, DateUtils.MINUTE_IN_MILLIS);
        BusProvider.getBus().register(this);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putInt("matchId", mMatchId);
        savedInstanceState.putBoolean("isNotificaton", isNotificaton);
    }

    /**
     * These static accessors let the inner adapter, click listeners and the metadata lambda reach
     * private state through an activity instance.
     */
    public static int getMatchId(MatchDetailActivity activity) {
        return activity.mMatchId;
    }

    public static void openTeam(MatchDetailActivity activity, int key) {
        activity.showTeam(key);
    }

    /**
     * Reads the match fresh from the store. Key 0 opens the first team, and any other value opens
     * the second.
     */
    private void showTeam(int key) {
        Match match = FootBallDataStoreImpl.getInstance().getMatchById(mMatchId);
        if (0 == key) {
            FootBallUtil.showTeam(this, match.getTeam1().getId());
        } else {
            FootBallUtil.showTeam(this, match.getTeam2().getId());
        }
    }

    /**
     * Needs mMatch and mViewHolder already set. The title uses the teams' English names, and the
     * post URI ends with the match id. The metadata listener replies with that same title and URI
     * each time the bar asks.
     */
    public void initCommenting() {
        final String title = mMatch.getTeam1().getEngName() + " vs " + mMatch.getTeam2().getEngName();
        final String postUri = "https://matchcenter.example/wc2022/match/" + mMatchId;
        mViewHolder.commentingBottomBar.setSocialController(mSocialUiController);
        mViewHolder.commentingBottomBar.setPageTitle(title);
        mViewHolder.commentingBottomBar.setPostUri(postUri);
        mViewHolder.commentingBottomBar.setMetadataRequestListener(metadata -> updateCommentMetadata(MatchDetailActivity.this, title, postUri, ""));
    }


    public static void updateCommentMetadata(MatchDetailActivity activity, String title, String postUri, String imageUri) {
        activity.setCommentMetadata(title, postUri, imageUri);
    }

    /**
     * Opened from a notification, back starts the main activity and finishes without the
     * full-screen ad. Otherwise the ad is shown and then normal back handling runs.
     */
    @Override
    public void onBackPressed() {
        if (isNotificaton) {
            FootBallUtil.showMainActivity(this);
            finish();
        } else {
            fullScreenAdHelper.displayAd();
            super.onBackPressed();
        }
    }
}
