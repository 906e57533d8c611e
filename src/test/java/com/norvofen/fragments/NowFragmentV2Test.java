/*
 * Checks the home tab's cards against a key-value server that a JUnit class rule starts once for
 * the whole class. Each test registers the key-value content provider, opens MainActivity on the
 * home tab, runs the queued KeyValueUpdateService jobs and then looks for cards in the tab's
 * RecyclerView. The tear-down ends whatever activity the test opened. The second test restarts the
 * server, on the same port, with a data file that leaves gold empty, then restores the usual data,
 * because every test in the class shares the rule's server.
 */
package com.norvofen.fragments;

import static com.norvofen.TestWaitsKt.waitUntil;
import static com.norvofen.now.NowMoreCardsTest.card;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.QueuedJobs;
import com.norvofen.R;
import com.norvofen.StandInRule;
import com.norvofen.activities.MainActivity;
import com.norvofen.library.provider.KeyValueContentProvider;
import com.norvofen.library.sync.KeyValueUpdateService;
import com.norvofen.standin.StandInHttpServer;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.net.URI;

/**
 * The home tab's cards, fed by the key-value stand-in endpoint the app syncs from.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = QueuedJobs.class)
public class NowFragmentV2Test {
    @ClassRule
    public static final StandInRule<StandInHttpServer> server = StandInRule.keyValueServer("now.json");
    private ActivityController<MainActivity> home;

    @After
    public void stop() {
        // Null when a test failed before openHome ran, so there is then no activity to tear down.
        if (home != null) {
            home.pause().stop().destroy();
        }
    }

    /** Opens the home tab and runs the syncs it asks for. */
    private RecyclerView openHome() throws Exception {
        // Registers the provider with Robolectric under its authority before the activity is
        // built, so content resolver calls for that authority reach it.
        Robolectric.setupContentProvider(KeyValueContentProvider.class, KeyValueContentProvider.AUTHORITY);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("TABNAME", MainActivity.TAB_HOME);
        // The TABNAME extra picks the home tab, and setup() runs the activity through
        // Robolectric's full start-up lifecycle.
        home = Robolectric.buildActivity(MainActivity.class, intent).setup();
        QueuedJobs.run(KeyValueUpdateService.class);
        return home.get().findViewById(R.id.recycler_view);
    }

    @Test
    public void homeTabShowsCardsFromTheStart() throws Exception {
        // Both a gold card and a dollar card must appear, so the sync has filled more than one
        // card.
        RecyclerView cards = openHome();
        // the cards by scrolling to each: rows inserted above the first shown one keep it in place
        waitUntil(() -> card(cards, "Fine Gold (Tola)") != null && card(cards, "US Dollar (Buy)") != null);
    }

    @Test
    public void providerWhoseDataComesBackEmptyShowsNoCard() throws Exception {
        // the server's gold key-value empty
        int port = URI.create(server.get().getUrl()).getPort();
        server.get().stop();
        server.startAgain(() -> StandInRule.keyValueServer("now-no-gold.json", port));
        try {
            RecyclerView cards = openHome();
            waitUntil(() -> card(cards, "US Dollar (Buy)") != null);
            // Checked only after the dollar card has shown, so the sync has finished and a missing
            // gold card means the empty value left it out.
            assertNull(card(cards, "Fine Gold (Tola)"));
        } finally {
            server.get().stop();
            // Runs even when an assertion fails, so the class's later tests find now.json served
            // on the same port.
            server.startAgain(() -> StandInRule.keyValueServer("now.json", port));
        }
    }
}
