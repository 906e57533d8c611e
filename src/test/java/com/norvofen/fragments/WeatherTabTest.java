package com.norvofen.fragments;

import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.norvofen.R;
import com.norvofen.activities.MainActivity;
import com.norvofen.library.util.HamroPreferenceManager;
import com.norvofen.standin.StandInHttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * The weather tab against the stand-in OpenWeatherMap endpoints.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherTabTest {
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
        waitUntil(() -> location.getText().toString().startsWith("Kathmandu"));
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
        waitUntil(() -> condition.getText().length() > 0);
        assertEquals(noData, condition.getText().toString());
    }
}
