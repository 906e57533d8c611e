package com.norvofen.sag;

import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.everestdb.NetworkState;
import com.norvofen.everestdb.Status;
import com.norvofen.library.provider.KeyValueContentProvider;
import com.norvofen.sag.store.SagDataStore;
import com.norvofen.standin.StandInHttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * The games' overview shows the medal table the key-value service serves.
 */
@RunWith(RobolectricTestRunner.class)
public class SagOverviewActivityTest {
    private StandInHttpServer server;

    @Before
    public void start() throws Exception {
        Robolectric.setupContentProvider(KeyValueContentProvider.class, KeyValueContentProvider.AUTHORITY);
        server = StandInHttpServer.start(new File("src/test/resources/standin/sag.json"), 0);
        System.setProperty("appconfig.keyvalue", server.getKeyValueUrl());
    }

    @After
    public void stop() {
        System.clearProperty("appconfig.keyvalue");
        server.stop();
    }

    @Test
    public void overviewListsTheCountriesMedals() throws Exception {
        SagOverviewActivity activity = Robolectric.setupActivity(SagOverviewActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // header, the seven flags, table header, then a row a country
        waitUntil(() -> list.getAdapter().getItemCount() >= 10);
        assertEquals(10, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        TextView nepal = list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.name);
        assertEquals("Nepal", nepal.getText().toString());
    }

    @Test
    public void aRefreshAnsweredNotModifiedKeepsTheTableShown() throws Exception {
        SagOverviewActivity activity = Robolectric.setupActivity(SagOverviewActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        List<NetworkState> states = new ArrayList<>();
        new ViewModelProvider(activity).get(SagDataStore.class).getNetworkState().observeForever(states::add);
        awaitLoaded(states);
        // the server now holds another table under the version the app already has
        int port = URI.create(server.getUrl()).getPort();
        server.stop();
        server = StandInHttpServer.start(new File("src/test/resources/standin/sag-same-version.json"), port);
        states.clear();

        activity.onRefresh();
        awaitLoaded(states);

        assertEquals(Status.SUCCESS, states.get(states.size() - 1).getStatus());
        assertEquals(10, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        TextView nepal = list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.name);
        assertEquals("Nepal", nepal.getText().toString());
    }

    @Test
    public void aCountrysRowOpensItsResults() throws Exception {
        SagOverviewActivity overview = Robolectric.setupActivity(SagOverviewActivity.class);
        RecyclerView table = overview.findViewById(R.id.recyclerView);
        waitUntil(() -> table.getAdapter().getItemCount() >= 10);
        table.measure(0, 0);
        table.layout(0, 0, 1080, 4000);
        table.findViewHolderForAdapterPosition(4).itemView.performClick();

        Intent opened = shadowOf(overview).getNextStartedActivity();
        RecyclerView list = Robolectric.buildActivity(SagOverviewActivity.class, opened).setup().get().findViewById(R.id.recyclerView);
        // the country's table row, then an event a row
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        assertEquals("Nepal", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name)).getText().toString());
        assertEquals("Taekwondo (WOMEN)", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.game)).getText().toString());
    }

    /** Runs the main looper until the store's network state has left LOADING. */
    private static void awaitLoaded(List<NetworkState> states) {
        waitUntil(() -> !states.isEmpty() && states.get(states.size() - 1).getStatus() != Status.LOADING);
    }
}
