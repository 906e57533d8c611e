package com.norvofen.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.activities.MainActivity;
import com.norvofen.library.sync.KeyValueAPI;
import com.norvofen.library.util.HamroPreferenceManager;
import com.norvofen.standin.StandInHttpServer;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * The forex and weather tabs against the stand-in HTTP endpoints.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketAndWeatherTabsTest {
    private StandInHttpServer server;

    /**
     * Robolectric creates a manifest's content provider only when a resolver first asks for it, and
     * Picasso.get() takes its context from PicassoProvider.onCreate, so it is started here as the
     * platform would at process start.
     */
    @Before
    public void startPicassoProvider() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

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

    private void savePlace() {
        HamroPreferenceManager preferences = new HamroPreferenceManager(RuntimeEnvironment.getApplication());
        preferences.saveValue("lat", "27.72");
        preferences.saveValue("lon", "85.32");
        preferences.saveValue("DEF_TIME_ZONE", "Asia/Kathmandu");
    }

    @Test
    public void weatherTabShowsTheCitysWeather() throws Exception {
        server = StandInHttpServer.start(new File("src/test/resources/standin/markets-weather.json"), 0);
        savePlace();

        MainActivity activity = openTab(MainActivity.TAB_WEATHER);
        TextView location = activity.findViewById(R.id.firstLine);
        TextView condition = activity.findViewById(R.id.thirdLine);
        await(() -> location.getText().toString().startsWith("Kathmandu"));
        assertEquals("Kathmandu, NP", location.getText().toString());
        assertEquals("clear sky", condition.getText().toString());
    }

    @Test
    public void weatherTabShowsNoDataWhenTheServiceFails() throws Exception {
        server = StandInHttpServer.start(new File("src/test/resources/standin/empty.json"), 0);
        savePlace();

        MainActivity activity = openTab(MainActivity.TAB_WEATHER);
        TextView condition = activity.findViewById(R.id.thirdLine);
        String noData = activity.getString(R.string.weather_no_data);
        await(() -> condition.getText().length() > 0);
        assertEquals(noData, condition.getText().toString());
    }
}
