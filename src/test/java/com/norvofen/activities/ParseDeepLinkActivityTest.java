/*
 * Feeds deep links to ParseDeepLinkActivity and reads, from the application's shadow, the
 * activities it started in order. open() builds the parser with a medium extra, asserts it
 * finished during setup, and hands back the shadow, whose getNextStartedActivity pops one intent
 * per call. Most tests look only at the first intent. Those that look further find MainActivity at
 * TAB_HOME next, and a trailing null proves nothing else was started. One test builds the started
 * detail screen to check the text it loads from the backend.
 */
package com.norvofen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.norvofen.TestWaitsKt.settle;
import static com.norvofen.TestWaitsKt.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.norvofen.R;
import com.norvofen.StandInRule;
import com.norvofen.activities.podcast.EpisodeActivity;
import com.norvofen.activities.podcast.PodcastDetailActivity;
import com.norvofen.jyotish.JyotishListActivity;
import com.norvofen.sociallayer.activity.UserProfileDetailActivity;

import com.norvofen.miniapp.activity.MiniAppDetailActivity;
import com.norvofen.miniapp.activity.MiniAppHomeActivity;
import com.norvofen.standin.StandIns;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

/**
 * A deep link opens the screen its path names, over the home tab; a path the app does not know
 * opens the home tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ParseDeepLinkActivityTest {
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns();

    /**
     * Every link gets the same medium extra, and the parser must finish in each case, so links are
     * judged only by what it started.
     */
    private static ShadowApplication open(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).putExtra("medium", "test");
        ParseDeepLinkActivity activity = Robolectric.buildActivity(ParseDeepLinkActivity.class, intent).setup().get();
        assertEquals(true, activity.isFinishing());
        // Started intents are recorded on the application rather than on the finished parser, so
        // each test reads them here.
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    @Test
    public void horoscopeLinkOpensTheHoroscopeAtItsTabOverTheHomeTab() {
        ShadowApplication app = open("norvofen://app/rashifal/weekly");

        // First popped is the horoscope screen, second the home screen.
        Intent top = app.getNextStartedActivity();
        assertEquals(HoroscopeViewPagerActivity.class.getName(), top.getComponent().getClassName());
        // The last path segment, weekly, is passed on as tabName.
        assertEquals("weekly", top.getStringExtra("tabName"));
        Intent below = app.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), below.getComponent().getClassName());
        assertEquals(MainActivity.TAB_HOME, below.getStringExtra("TABNAME"));
        // null here means exactly two activities were started.
        assertNull(app.getNextStartedActivity());
    }

    @Test
    public void dailyHoroscopeLinkOpensThatRashisDetailWithItsText() {
        Intent detail = open("norvofen://app/rashifal/daily/1").getNextStartedActivity();
        assertEquals(GenericActivityWithCollapsableBar.class.getName(), detail.getComponent().getClassName());
        // The detail screen is built from the started intent so its horoscope text, loaded after
        // setup, can be waited for.
        ActivityController<GenericActivityWithCollapsableBar> opened = Robolectric.buildActivity(GenericActivityWithCollapsableBar.class, detail).setup().visible();
        GenericActivityWithCollapsableBar screen = opened.get();
        TextView text = screen.findViewById(R.id.horoscope);
        waitUntil(() -> text.getText().length() > 0);
        assertEquals("Family matters need your time today.", text.getText().toString());
        assertEquals("Brish", ((TextView) screen.findViewById(R.id.rashi_name)).getText().toString());
        settle(opened);
    }

    @Test
    public void miniAppLinksOpenTheMiniAppHomeAndAMiniAppsDetail() {
        ShadowApplication app = open("norvofen://app/miniapp");
        // The plain miniapp link starts the mini-app home and then the home screen, in that order.
        assertEquals(MiniAppHomeActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());

        // This second open() adds to the same queue, but the first link's two intents were already
        // popped, so the next intent is this link's detail.
        Intent detail = open("norvofen://app/miniapp/id/ma-bus").getNextStartedActivity();
        assertEquals(MiniAppDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The segment after id is passed on unchanged as the mini-app id.
        assertEquals("ma-bus", detail.getStringExtra(MiniAppDetailActivity.MINI_APP_ID));
    }

    @Test
    public void podcastLinksWithOneSegmentOpenThePodcastAndTheNewEpisodes() {
        // A single numeric segment is taken as the podcast id; the word new_episodes in the same
        // place opens the episode list instead.
        Intent podcast = open("norvofen://app/podcast/501").getNextStartedActivity();
        assertEquals(PodcastDetailActivity.class.getName(), podcast.getComponent().getClassName());
        assertEquals("501", podcast.getStringExtra("podcastId"));

        Intent episodes = open("norvofen://app/podcast/new_episodes").getNextStartedActivity();
        assertEquals(EpisodeActivity.class.getName(), episodes.getComponent().getClassName());
        // The -1 default makes a missing extra fail the check; new episodes are type 0.
        assertEquals(0, episodes.getIntExtra("episode_type", -1));
    }

    @Test
    public void jyotishLinkWithOnlyACountryOpensThatCountrysList() {
        // With only a country segment, the list opens for that country, np.
        Intent list = open("norvofen://app/jyotish/np").getNextStartedActivity();
        assertEquals(JyotishListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("np", list.getStringExtra("country"));
    }

    @Test
    public void profileLinkOpensThatBusinessProfileAndFinishes() {
        // Profile links carry their target in query parameters: uid becomes the id extra and
        // b=true marks a business account.
        Intent profile = open("norvofen://app/profile?uid=u-biz&b=true").getNextStartedActivity();
        assertEquals(UserProfileDetailActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("u-biz", profile.getStringExtra("id"));
        assertEquals(true, profile.getBooleanExtra("is_business_account", false));
    }

    @Test
    public void unknownLinkFallsToTheHomeTab() {
        // An https link with an unknown path is still handled, but only the home tab is started.
        ShadowApplication app = open("https://www.norvofen.com/no_such_screen/42");

        Intent home = app.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(MainActivity.TAB_HOME, home.getStringExtra("TABNAME"));
        assertNull(app.getNextStartedActivity());
    }
}
