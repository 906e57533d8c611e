/*
 * Opens MainActivity on its home tab with the key-value content provider registered and checks
 * three jyotish cards using NowMoreCardsTest's card and tap helpers. Before each tap, a test
 * drains the queue of started activities, so the intents read afterwards come from the tap alone.
 * The @After hook closes the home activity and resets JyotishSewaActivityV2's static running flag,
 * so no test inherits the value another left.
 */
package com.norvofen.now;

import static com.norvofen.TestWaitsKt.waitUntil;
import static com.norvofen.now.NowMoreCardsTest.card;
import static com.norvofen.now.NowMoreCardsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.QueuedJobs;
import com.norvofen.R;
import com.norvofen.StandInRule;
import com.norvofen.activities.MainActivity;
import com.norvofen.jyotish_consult.activity.JyotishSewaActivityV2;
import com.norvofen.library.GeoIPLocation;
import com.norvofen.library.provider.KeyValueContentProvider;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.standin.StandIns;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The home tab's jyotish cards: the live streams card (the streams the live stream server, the data
 * file, lists) and the jyotish call card (the astrologers the consult backend lists).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = QueuedJobs.class)
public class LiveStreamCardTest {
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns();
    private ActivityController<MainActivity> home;

    @After
    public void closeHome() {
        home.pause().stop().destroy();
        JyotishSewaActivityV2.isThisActivityRunning = false;
    }

    /** The home tab's cards. */
    private RecyclerView openHome() {
        // Registered before the activity is built, so queries to its authority resolve during
        // setup.
        Robolectric.setupContentProvider(KeyValueContentProvider.class, KeyValueContentProvider.AUTHORITY);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("TABNAME", MainActivity.TAB_HOME);
        home = Robolectric.buildActivity(MainActivity.class, intent).setup().visible();
        return home.get().findViewById(R.id.recycler_view);
    }

    @Test
    public void liveStreamsCardListsTheServersStreamsAndATapOpensTheStream() throws Exception {
        RecyclerView cards = openHome();
        waitUntil(() -> card(cards, "Pt. Ramesh Adhikari") != null);
        RecyclerView streams = home.get().findViewById(R.id.liveStreamListView).findViewById(R.id.recyclerview);
        // The stream list inside the live streams view must hold exactly two items.
        assertEquals(2, streams.getAdapter().getItemCount());

        // getNextStartedActivity returns null once the queue is empty, so this loop discards
        // everything started so far.
        while (shadowOf(home.get()).getNextStartedActivity() != null) {
            // what the home tab started before the tap
        }
        tap(card(cards, "Pt. Ramesh Adhikari"));
        // The tap starts two activities in either order: an explicit intent to
        // JyotishSewaActivityV2 and a link intent with no component. The one without a component
        // is taken as the link, and the other must name the jyotish screen.
        Intent first = shadowOf(home.get()).getNextStartedActivity();
        Intent second = shadowOf(home.get()).getNextStartedActivity();
        Intent link = first.getComponent() == null ? first : second;
        assertEquals(JyotishSewaActivityV2.class.getName(), (link == first ? second : first).getComponent().getClassName());
        assertEquals("norvofen://app/livestream/jyotish/live:jyotish:s-101?breakout=y", link.getDataString());
    }

    @Test
    public void liveNowTitleOpensJyotishSewa() throws Exception {
        RecyclerView cards = openHome();
        waitUntil(() -> card(cards, "Live Now") != null);
        while (shadowOf(home.get()).getNextStartedActivity() != null) {
            // what the home tab started before the tap
        }
        tap(card(cards, "Live Now"));
        assertEquals(JyotishSewaActivityV2.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void jyotishCallCardShowsTheConsultBackendsAstrologersAndOpensJyotishSewa() throws Exception {
        // an online device, whose place the app's start looked up (Nepal: the j_c_np list)
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Marks the active network validated so the app's connectivity checks report a validated
        // connection.
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        // The lookup must have answered before openHome builds the cards, not afterwards.
        waitUntil(() -> GeoIPLocation.getInstance().getResponse() != null);
        RecyclerView cards = openHome();
        // The title comes from the app's localized strings, so the lookup matches in the app's
        // current language.
        String title = LanguageUtility.getLocalizedString(home.get(), R.string.parewa_talk_to_jyotish);
        waitUntil(() -> card(cards, title) != null);
        // The astrologers' list sits beside the title, so it is found through the title's parent;
        // it must hold two items.
        RecyclerView astrologers = ((View) card(cards, title).getParent()).findViewById(R.id.card_items);
        assertEquals(2, astrologers.getAdapter().getItemCount());

        while (shadowOf(home.get()).getNextStartedActivity() != null) {
            // what the home tab started before the tap
        }
        tap(card(cards, title));
        assertEquals("norvofen://app/jyotish_sewa", shadowOf(home.get()).getNextStartedActivity().getDataString());
    }
}
