package com.norvofen.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.activities.MainActivity;
import com.norvofen.library.sync.KeyValueAPI;
import com.norvofen.standin.StandInHttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * The forex tab against the stand-in key-value endpoint.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketTabsTest {
    private StandInHttpServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    private MainActivity openTab(String tabName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("TABNAME", tabName);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Idles the main looper until the condition holds (background loads post back to it). */
    private static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100 && !condition.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void forexTabListsTheServedRates() throws Exception {
        server = StandInHttpServer.start(new File("src/test/resources/standin/markets-weather.json"), 0);
        KeyValueAPI.syncKeys(Arrays.asList("market_segment_forex"), false, server.getKeyValueUrl());
        KeyValueAPI.syncKeys(Arrays.asList("market_segment_forex_ne"), false, server.getKeyValueUrl());

        MainActivity activity = openTab(MainActivity.TAB_FOREX);
        RecyclerView list = activity.findViewById(R.id.list);
        await(() -> list.getAdapter().getItemCount() > 0);
        // header, chart, info, converter and the two currencies
        assertEquals(6, list.getAdapter().getItemCount());
    }
}
