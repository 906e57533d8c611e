package com.norvofen.fragments;

import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
        if (home != null) {
            home.pause().stop().destroy();
        }
    }

    /** Opens the home tab and runs the syncs it asks for. */
    private RecyclerView openHome() throws Exception {
        Robolectric.setupContentProvider(KeyValueContentProvider.class, KeyValueContentProvider.AUTHORITY);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("TABNAME", MainActivity.TAB_HOME);
        home = Robolectric.buildActivity(MainActivity.class, intent).setup();
        QueuedJobs.run(KeyValueUpdateService.class);
        return home.get().findViewById(R.id.recycler_view);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void homeTabShowsCardsFromTheStart() throws Exception {
        RecyclerView cards = openHome();
        waitUntil(() -> shows(cards, "Fine Gold") && shows(cards, "US Dollar"));
        assertTrue(shows(cards, "Fine Gold (Tola)"));
    }

    @Test
    public void providerWhoseDataComesBackEmptyShowsNoCard() throws Exception {
        // the server's gold key-value empty
        int port = URI.create(server.get().getUrl()).getPort();
        server.get().stop();
        server.startAgain(() -> StandInRule.keyValueServer("now-no-gold.json", port));
        try {
            RecyclerView cards = openHome();
            waitUntil(() -> shows(cards, "US Dollar"));
            assertFalse(shows(cards, "Fine Gold"));
        } finally {
            server.get().stop();
            server.startAgain(() -> StandInRule.keyValueServer("now.json", port));
        }
    }
}
