/*
 * Shows one detail fragment, either event detail or a market segment, under a collapsing app bar,
 * with a commenting bar and a banner ad below. The header fades and the toolbar title appears as
 * the bar collapses, both driven from onOffsetChanged. The commenting bar's post URI is derived
 * from intent extras. ContentMetadata, a title plus a deep link, goes to the bar once onCreate has
 * set pageTitle and postUri and the bar has asked for that same URI through onMetadataReceived,
 * whichever happens last.
 */
package com.norvofen.activities;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norvofen.R;
import com.norvofen.everestdb.entities.ContentMetadata;
import com.norvofen.fragments.MarketSegmentDetailFragment;
import com.norvofen.library.activities.AdAwareActivity;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.library.nativeads.BannerAdHelper;
import com.norvofen.library.nativeads.HamroAdsPlacements;
import com.norvofen.library.nativeads.pool.NativeAdRequest;
import com.norvofen.library.util.LogUtils;
import com.norvofen.now.EventDetailFragment;
import com.norvofen.sociallayer.SocialUiController;
import com.norvofen.sociallayer.SocialUiFactory;
import com.norvofen.sociallayer.listeners.MetadataRequestListener;
import com.norvofen.sociallayer.ui.view.CommentingBottomBar;

import java.util.List;
import java.util.Random;

public class MarektSegmentDetailActivity extends AdAwareActivity implements AppBarLayout.OnOffsetChangedListener,
        MetadataRequestListener {
    /**
     * Collapse fraction, from 0 expanded to 1 collapsed, at or above which the toolbar title is
     * enabled.
     */
    private static final float PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR = 0.9f;

    String tabName;
    private Fragment currentFragment;
    private Toolbar toolbar;
    private View headerView;
    /**
     * Last state passed to setTitleEnabled, so the call is made only when the state flips rather
     * than on every scroll step.
     */
    private boolean titleShown = false;
    private CollapsingToolbarLayout collapsingToolbar;

    private CommentingBottomBar commentingBar;
    /**
     * URI the commenting bar asked metadata for; publishing needs it to equal postUri.
     */
    private String requestedUri;
    /**
     * Set once in onCreate and cleared after metadata is published, so later requests no longer
     * match.
     */
    private String postUri;
    private SocialUiController socialUiController;
    private String deeplink;
    private String pageTitle;

    static {
        new Random();
    }

    /**
     * A marketSegmentKey extra wins and its URL is returned even when null; otherwise content_url,
     * then a posts URL from eventRootKey (e.g. abc gives .../posts/abc), then the calendar URL for
     * eventDate.
     */
    private String resolvePostUrl() {
        if (hasMarketSegment()) {
            return marketSegmentUrl();
        }
        String url = getIntent().getStringExtra("content_url");
        if (TextUtils.isEmpty(url)) {
            String eventRootKey = getIntent().getStringExtra("eventRootKey");
            if (!TextUtils.isEmpty(eventRootKey)) {
                url = "https://www.calendar-app.example/posts/" + eventRootKey;
            } else {
                url = calendarUrl();
            }
        }
        return url;
    }

    private String calendarUrl() {
        return "https://www.calendar-app.example/calendar/" + eventDate();
    }

    /**
     * Checks only for the key, so a key present with a null value still selects the market path,
     * where marketSegmentUrl then returns null.
     */
    private boolean hasMarketSegment() {
        return getIntent().getExtras().containsKey("marketSegmentKey");
    }


    @Override
    public void onMetadataReceived(String postUri) {
        this.requestedUri = postUri;
        publishMetadata();
    }

    /**
     * True only when both are non-empty and equal; since publishMetadata resets both to empty,
     * nothing matches afterwards.
     */
    private boolean isPostUriLoaded() {
        return TextUtils.equals(requestedUri, postUri) && !TextUtils.isEmpty(requestedUri);
    }

    /**
     * Called from onCreate and from onMetadataReceived; the call that finds both a title and a
     * matching URI sends the metadata, once per activity instance. Event pages get a null
     * pageTitle from pageTitleForSegment, so no metadata is sent for them.
     */
    private void publishMetadata() {
        if (TextUtils.isEmpty(pageTitle)) { // title not yet initialized
            return;
        }
        if (!isPostUriLoaded()) { // if uri not loaded
            return;
        }
        ContentMetadata metadata = new ContentMetadata();
        metadata.title(pageTitle);
        metadata.deeplink(deeplink);
        LogUtils.logDebug("Metadata", GsonFactory.gson.toJson(metadata));
        commentingBar.setPostMetadata(metadata);

        // clear out
        requestedUri = "";
        postUri = "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tabName = getIntent().getStringExtra("TABNAME");
        setContentView(R.layout.activity_marketsegment_detail);
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        collapsingToolbar = findViewById(R.id.toolbar_layout);
        collapsingToolbar.setExpandedTitleTextColor(ColorStateList.valueOf(Color.TRANSPARENT));
        collapsingToolbar.setCollapsedTitleTextColor(ColorStateList.valueOf(Color.WHITE));
        headerView = findViewById(R.id.header_card);
        collapsingToolbar.setTitleEnabled(false);

        socialUiController = SocialUiFactory.getSocialController(this);
        commentingBar = findViewById(R.id.bottom);
        commentingBar.setSocialController(socialUiController);
        commentingBar.setMetadataRequestListener(this);
        // An empty or null URI hides the commenting bar, e.g. when a market key names no known
        // segment.
        String postUri = resolvePostUrl();
        if (TextUtils.isEmpty(postUri)) {
            commentingBar.setVisibility(View.GONE);
        } else {
            commentingBar.setVisibility(View.VISIBLE);
            commentingBar.setPostUri(postUri);
            commentingBar.setPageTitle(pageTitleForSegment());

            // resolvePostUrl runs again for the field, which the local above shadows. A request
            // triggered while the bar was configured above finds pageTitle still empty and returns
            // early; the publishMetadata call below then answers it.
            this.postUri = resolvePostUrl();
            this.pageTitle = pageTitleForSegment();
            this.deeplink = ParseDeepLinkActivity.normalizeDeepLink(this.postUri);
            publishMetadata();
        }

        ((AppBarLayout) findViewById(R.id.appbar)).addOnOffsetChangedListener(this);

        if (findViewById(R.id.fragment_container) != null) {
            // On recreation the fragment manager restores the fragment. Adding again would stack a
            // duplicate.
            if (savedInstanceState == null) {
                currentFragment = createFragment(tabName);
                currentFragment.setArguments(getIntent().getExtras());
                FragmentManager fragMan = getSupportFragmentManager();
                FragmentTransaction fragTransaction = fragMan.beginTransaction();
                fragTransaction.add(R.id.fragment_container, currentFragment);
                fragTransaction.commit();
            }
        }

        // Banner requests are looked up for the space chosen by bannerSpace and handed to a
        // BannerAdHelper bound to bannerAdContainer.
        HamroAdsPlacements hamroAdsPlacements = HamroAdsPlacements.getInstance();
        List<NativeAdRequest> nativeAdRequests = hamroAdsPlacements.getBannerAds(bannerSpace());
        BannerAdHelper adHelper = new BannerAdHelper(this, nativeAdRequests, (ViewGroup) findViewById(R.id.bannerAdContainer));

    }

    /**
     * EventDetailFragment needs an exact match while marketsegment is compared ignoring case; any
     * other name returns null, on which onCreate calls setArguments on first creation.
     */
    private Fragment createFragment(String tabName) {
        Fragment fragment = null;
        if (tabName.equals("EventDetailFragment")) {
            // Expanded only when panchangaExpanded is y or Y; a missing extra means collapsed.
            boolean panachangExpanded = "y".equalsIgnoreCase(getIntent().getStringExtra("panchangaExpanded"));
            fragment = EventDetailFragment.newInstance(eventDate(), getIntent().getStringExtra("eventKey"), panachangExpanded);
        } else if (tabName.equalsIgnoreCase("marketsegment")) {
            //market_segment_forex (FOREX), market_segment_kalimati(Vegitable), market_segment_gold(GOLD RATE)
            fragment = new MarketSegmentDetailFragment();
            ((MarketSegmentDetailFragment) fragment).setMarketKey(getIntent().getStringExtra("marketSegmentKey"));
            ((MarketSegmentDetailFragment) fragment).setMarketItemSymbol(getIntent().getStringExtra("marketItemKey"));
        }

        return fragment;
    }

    /**
     * gold is tested before kalimati; anything else, including a missing key or a forex key, gets
     * FOREX_DETAIL.
     */
    private HamroAdsPlacements.BannerSpace bannerSpace() {
        String segment = getIntent().getStringExtra("marketSegmentKey");
        if (segment != null) {
            if (segment.contains("gold")) {
                return HamroAdsPlacements.BannerSpace.GOLD_DETAIL;
            } else if (segment.contains("kalimati")) {
                return HamroAdsPlacements.BannerSpace.VEG_DETAIL;
            }
        }
        return HamroAdsPlacements.BannerSpace.FOREX_DETAIL;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onOffsetChanged(final AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset runs from 0 when expanded to minus the scroll range when collapsed, e.g.
        // offset -180 with range 200 gives 0.9: header alpha 0.1 and the title shown. With a range
        // of 0 the float division yields NaN or infinity rather than throwing.
        final int scrollRange = appBarLayout.getTotalScrollRange();
        float percentage = (float) Math.abs(verticalOffset) / scrollRange;

        updateHeaderAlpha(percentage, verticalOffset);
        updateTitleVisibility(percentage);
    }

    private void updateTitleVisibility(float percentage) {
        if (percentage >= PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR) { // toolbar state
            if (!titleShown) { // show title
                titleShown = true;
                collapsingToolbar.setTitleEnabled(true);

            }
        } else { // header state
            if (titleShown) { // hide title
                titleShown = false;
                collapsingToolbar.setTitleEnabled(false);
            }
        }
    }

    private void updateHeaderAlpha(float percent, int verticalOffset) {
        headerView.setAlpha((1f - percent));
    }

    private String eventDate() {
        return getIntent().getStringExtra("eventDate");
    }

    /**
     * Keys are matched by substring in the order gold, forex, kalimati; an empty key or one
     * matching none gives null, which hides the commenting bar.
     */
    private String marketSegmentUrl() {
        String segment = getIntent().getStringExtra("marketSegmentKey");
        if (TextUtils.isEmpty(segment)) { // not a valid access
            return null;
        }
        if (segment.contains("gold")) {
            return "http://www.calendar-app.example/gold";
        } else if (segment.contains("forex")) {
            return "http://www.calendar-app.example/forex";
        } else if (segment.contains("kalimati")) {
            return "http://www.calendar-app.example/tarkari";
        }
        return null;
    }

    /**
     * Same substring order as marketSegmentUrl, but an unknown segment gives an empty string
     * instead of null; null and empty alike stop publishMetadata from sending anything.
     */
    private String pageTitleForSegment() {
        String segment = getIntent().getStringExtra("marketSegmentKey");
        if (TextUtils.isEmpty(segment)) {
            return null;
        }
        if (segment.contains("gold")) {
            return "Gold/Silver";
        } else if (segment.contains("forex")) {
            return "Forex";
        } else if (segment.contains("kalimati")) {
            return "Tarkari Bazaar";
        }
        return "";

    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the resume to the commenting bar.
        if (commentingBar != null) {
            commentingBar.onResume();
        }
    }
}
