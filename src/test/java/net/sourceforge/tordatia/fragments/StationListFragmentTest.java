package net.sourceforge.tordatia.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.norvofen.R;
import com.norvofen.library.provider.KeyValueContentProvider;
import com.norvofen.library.sync.KeyValueUpdateService;
import com.norvofen.radio.model.Radio;
import com.norvofen.standin.StandInHttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;

import net.sourceforge.tordatia.service.MediaPlaybackService;

/**
 * The radio tab lists the stations the "station" sync brings from the key-value endpoint, and a
 * tapped station is handed to the playback service.
 */
@RunWith(RobolectricTestRunner.class)
public class StationListFragmentTest {
    private StandInHttpServer server;
    private ListView list;

    @Before
    public void openRadioTab() throws Exception {
        server = StandInHttpServer.start(new File("src/test/resources/standin/radio.json"), 0);
        Robolectric.setupContentProvider(KeyValueContentProvider.class, KeyValueContentProvider.AUTHORITY);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new StationListFragment()).commitNow();
        list = activity.findViewById(R.id.ListView01);
        assertEquals(0, list.getAdapter().getCount());

        Intent sync = new Intent(activity, KeyValueUpdateService.class)
                .putExtra(KeyValueUpdateService.KV_END_POINT, server.getKeyValueUrl())
                .putExtra(KeyValueUpdateService.KEYS, StationListFragment.TABLE);
        // the work the station sync enqueues, run here (JobIntentService's onHandleWork is protected)
        Method onHandleWork = KeyValueUpdateService.class.getDeclaredMethod("onHandleWork", Intent.class);
        onHandleWork.setAccessible(true);
        onHandleWork.invoke(Robolectric.buildService(KeyValueUpdateService.class, sync).create().get(), sync);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stopServer() {
        server.stop();
    }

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
