package com.norvofen.sag;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.library.provider.KeyValueContentProvider;
import com.norvofen.standin.StandInHttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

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
        for (int i = 0; i < 200 && (list.getAdapter().getItemCount() < 10); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertEquals(10, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        TextView nepal = list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.name);
        assertEquals("Nepal", nepal.getText().toString());
    }
}
