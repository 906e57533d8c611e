/*
 * Checks that one reset of the IP-based location lookup puts a single LOCATION_CHANGED event on
 * the UI bus, even with two listeners registered. The geoip.url system property points the lookup
 * at the StandInRule HTTP server. The test registers itself on the bus so that onEvent collects
 * matching events into changes, then waits for both listeners to hear of the new place before
 * counting.
 */
package com.norvofen.locationService;

import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norvofen.StandInRule;
import com.norvofen.eventbus.BusProvider;
import com.norvofen.eventbus.EventType;
import com.norvofen.eventbus.MiniAppEvent;
import com.norvofen.rest.RestApiClient;
import com.norvofen.standin.StandInHttpServer;
import com.squareup.otto.Subscribe;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's place from the IP lookup (the stand-in's "ipgeo"): a new place reaches the
 * listeners and the mini apps' bus.
 */
@RunWith(RobolectricTestRunner.class)
public class GeoIPLocationTest {
    @ClassRule
    public static final StandInRule<StandInHttpServer> server = StandInRule.httpServer("backend.json");

    /**
     * Only LOCATION_CHANGED events are added, so other events on the bus during the test leave the
     * count alone.
     */
    private final List<MiniAppEvent> changes = new ArrayList<>();

    @Subscribe
    public void onEvent(MiniAppEvent event) {
        if (event.getType() == EventType.LOCATION_CHANGED) {
            changes.add(event);
        }
    }

    @Test
    public void aNewPlaceIsPostedOnceWhateverTheListeners() {
        String before = System.getProperty("geoip.url");
        System.setProperty("geoip.url", server.get().getUrl());
        // The mini apps' HTTP client, which the lookup goes through (nothing in the tree sets it up).
        RestApiClient.initialize(RuntimeEnvironment.getApplication());
        BusProvider.INSTANCE.getUIBusInstance().register(this);
        try {
            List<IPGeolocationResponse> told = new ArrayList<>();
            GeoIPLocationListener home = (old, now) -> told.add(now);
            GeoIPLocationListener miniApps = (old, now) -> told.add(now);
            GeoIPLocation.getInstance().addListener(home);
            GeoIPLocation.getInstance().addListener(miniApps);
            GeoIPLocation.getInstance().resetLocation();
            // Both listeners being told shows the lookup has finished. Idling the main looper next
            // lets any queued bus post run before the count, so a second post would show up as 2.
            waitUntil(() -> told.size() == 2);
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(1, changes.size());
        } finally {
            // Both of these steps sit in finally, so a failed assertion does not leave this
            // instance on the shared bus or the lookup pointed at the server.
            BusProvider.INSTANCE.getUIBusInstance().unregister(this);
            System.setProperty("geoip.url", before);
        }
    }
}
