/*
 * Drives MainActivity's radio tab under Robolectric, with station data from radio.json supplied
 * through the class rule. Setup opens the tab and checks that the list starts empty. It then runs
 * the queued KeyValueUpdateService job and drains the main looper, so the synced stations reach
 * the ListView. Tests read the adapter, or tap rows and inspect the next service start the
 * application recorded, and teardown settles the activity.
 */
package net.sourceforge.tordatia.fragments;

import static com.norvofen.TestWaitsKt.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ListView;

import com.norvofen.QueuedJobs;
import com.norvofen.R;
import com.norvofen.StandInRule;
import com.norvofen.activities.MainActivity;
import com.norvofen.library.provider.KeyValueContentProvider;
import com.norvofen.library.sync.KeyValueUpdateService;
import com.norvofen.radio.model.Radio;
import com.norvofen.standin.StandIns;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import net.sourceforge.tordatia.service.MediaPlaybackService;

/**
 * MainActivity's radio tab lists the stations its "station" sync brings from the key-value endpoint, and a
 * tapped station is handed to the playback service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = QueuedJobs.class)
public class StationListFragmentTest {
    /**
     * As a class rule it wraps the whole class once, not each test.
     */
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns("radio.json");
    private ActivityController<MainActivity> main;
    private ListView list;

    @Before
    public void openRadioTab() throws Exception {
        // Registers the key-value provider with Robolectric before the activity is built, so the
        // tab and the sync resolve its authority to this provider.
        Robolectric.setupContentProvider(KeyValueContentProvider.class, KeyValueContentProvider.AUTHORITY);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("TABNAME", MainActivity.TAB_RADIO);
        main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        list = main.get().findViewById(R.id.ListView01);
        // The list must be empty before the sync runs, so the three rows the tests see come from
        // the sync alone.
        assertEquals(0, list.getAdapter().getCount());

        // Runs the KeyValueUpdateService work through QueuedJobs, the shadow named in @Config; the
        // idle after it lets the results reach the list.
        QueuedJobs.run(KeyValueUpdateService.class);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void settleTheRadioTab() {
        settle(main);
    }

    /**
     * Clicks the row at this position, with the row id equal to the position, and returns the next
     * service start the application recorded, or null if the click started none.
     */
    private Intent tap(int position) {
        list.performItemClick(null, position, position);
        Application application = RuntimeEnvironment.getApplication();
        return shadowOf(application).getNextStartedService();
    }

    @Test
    public void syncedStationsAreListedAndATappedOnePlays() {
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Radio Sagarmatha", ((Radio) list.getAdapter().getItem(0)).getName());

        Intent started = tap(0);
        assertEquals(MediaPlaybackService.class.getName(), started.getComponent().getClassName());
        assertEquals(MediaPlaybackService.ACTION_PLAY, started.getAction());
        assertEquals("radio_list", started.getStringExtra(MediaPlaybackService.EXTRA_CATEGORY));
        assertEquals(0, started.getIntExtra(MediaPlaybackService.EXTRA_POSITION, -1));
    }

    @Test
    public void stationsWithoutAStreamAreLeftOutOfTheQueue() {
        // Row 1 has no stream, so tapping it starts nothing; row 2 then sits at position 1 of the
        // play queue because row 1 was left out.
        assertNull(tap(1));
        assertEquals(1, tap(2).getIntExtra(MediaPlaybackService.EXTRA_POSITION, -1));
    }

    @Test
    public void favouritesOnlyShowsFavourites() {
        ((CheckBox) ((android.view.View) list.getParent()).findViewById(R.id.checkbox_favorite)).setChecked(true);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Radio Sagarmatha", ((Radio) list.getAdapter().getItem(0)).getName());
    }
}
