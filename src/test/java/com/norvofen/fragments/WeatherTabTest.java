/*
 * Drives the weather tab in two ways. The first test goes from the today tab: its feed must show
 * the looked-up place, whose card opens MainActivityBreakout, and a weather-tab MainActivity
 * opened afterwards must show that place and its condition. The second test points the weather
 * service's URL property at an unreachable address, and the tab must show its no-data string. Wait
 * conditions measure and lay out the feed each time they run, because a RecyclerView only builds
 * the rows that fit its laid-out height.
 */
package com.norvofen.fragments;

import static com.norvofen.TestWaitsKt.settle;
import static com.norvofen.TestWaitsKt.waitFor;
import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.StandInRule;
import com.norvofen.activities.MainActivity;
import com.norvofen.activities.MainActivityBreakout;
import com.norvofen.standin.StandIns;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The weather tab against the stand-in OpenWeatherMap endpoints, for the place the app's start looks
 * up (the GeoIP stand-in's), which the today tab's date card saves.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherTabTest {
    /**
     * A class rule, so one set of servers on backend.json serves both tests.
     */
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns("backend.json");

    /**
     * Builds MainActivity with the tab's name in the TABNAME extra and runs Robolectric's setup()
     * lifecycle on it.
     */
    private ActivityController<MainActivity> openTab(String tabName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("TABNAME", tabName);
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    @Test
    public void weatherTabShowsTheWeatherOfThePlaceTheStartLookedUp() throws Exception {
        // the app opens on the today tab, whose date card shows the looked-up place's weather
        ActivityController<MainActivity> today = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView feed = today.get().findViewById(R.id.recycler_view);
        // The condition re-measures the feed at 1080 by 20000 pixels each time it runs, so rows
        // far down the feed are bound and the city label can be found among them.
        waitUntil(() -> {
            // the feed laid out whole, as scrolled through
            feed.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            feed.layout(0, 0, 1080, 20000);
            // findViewById returns null until the weather row is bound, which is why null is
            // checked first.
            TextView city = feed.findViewById(R.id.txt_weather_city);
            return city != null && city.getText().toString().startsWith("Kathmandu");
        });
        // its weather card opens the weather tab (MainActivityBreakout's)
        View card = waitFor(() -> {
            feed.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            feed.layout(0, 0, 1080, 20000);
            // Only the feed's direct children, its bound rows, are scanned; the first one whose
            // firstLine reads exactly Kathmandu, NP is returned, and null means none yet.
            for (int i = 0; i < feed.getChildCount(); i++) {
                TextView place = feed.getChildAt(i).findViewById(R.id.firstLine);
                if (place != null && place.getText().toString().equals("Kathmandu, NP")) {
                    return feed.getChildAt(i);
                }
            }
            return null;
        });
        card.performClick();
        // getNextStartedActivity pops the click's intent from Robolectric's record, and the
        // breakout is built from that same intent, so it gets the extras the card put in.
        Intent opened = shadowOf(today.get()).getNextStartedActivity();
        assertEquals(MainActivityBreakout.class.getName(), opened.getComponent().getClassName());
        ActivityController<MainActivityBreakout> breakout = Robolectric.buildActivity(MainActivityBreakout.class, opened).setup();
        TextView place = breakout.get().findViewById(R.id.firstLine);
        waitUntil(() -> place.getText().toString().equals("Kathmandu, NP"));
        settle(breakout);

        // A fresh MainActivity on the weather tab, opened only after the breakout has settled; the
        // place it must show comes from the earlier steps.
        ActivityController<MainActivity> weather = openTab(MainActivity.TAB_WEATHER);
        MainActivity activity = weather.get();
        TextView location = activity.findViewById(R.id.firstLine);
        TextView condition = activity.findViewById(R.id.thirdLine);
        // Waits on the prefix first, then checks the full label, so a wrong country suffix fails
        // with a clear assertion instead of a time-out.
        waitUntil(() -> location.getText().toString().startsWith("Kathmandu"));
        assertEquals("Kathmandu, NP", location.getText().toString());
        assertEquals("clear sky", condition.getText().toString());
        settle(today);
        settle(weather);
    }

    @Test
    public void weatherTabShowsNoDataWhenTheServiceFails() throws Exception {
        // the weather service unreachable: its setting names a closed port
        String url = System.getProperty("openweathermap.url");
        System.setProperty("openweathermap.url", "http://localhost:1");
        try {
            MainActivity activity = openTab(MainActivity.TAB_WEATHER).get();
            TextView condition = activity.findViewById(R.id.thirdLine);
            String noData = activity.getString(R.string.weather_no_data);
            // Waits for any text at all before comparing, so an empty label still being loaded
            // isn't compared early.
            waitUntil(() -> condition.getText().length() > 0);
            assertEquals(noData, condition.getText().toString());
        } finally {
            System.setProperty("openweathermap.url", url);
        }
    }
}
