package com.norvofen.jyotish_consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.jyotish_consult.model.Consultant;
import com.norvofen.jyotish_consult.model.ConsultantStatusResponse;
import com.norvofen.jyotish_consult.model.PaginatedItemsResultEvent;
import com.norvofen.jyotish_consult.rowComponent.ConsultantOnlineListRowComponent;
import com.norvofen.jyotish_consult.rowComponent.ConsultantOnlineRowComponentListener;
import com.norvofen.jyotish_consult.store.ConsultantStore;
import com.norvofen.library.BusProvider;
import com.norvofen.standin.StandInHttpServer;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OnlineConsultantListTest {
    private static StandInHttpServer server;
    private final Receiver receiver = new Receiver();

    public static class Receiver {
        final List<PaginatedItemsResultEvent<ConsultantStatusResponse>> events = new ArrayList<>();

        @Subscribe
        public void onList(PaginatedItemsResultEvent<ConsultantStatusResponse> event) {
            events.add(event);
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInHttpServer.start(new File("src/test/resources/standin/parewa.json"), 0);
        System.setProperty("parewa.url", server.getParewaUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("parewa.url");
        server.stop();
    }

    @Before
    public void setUp() {
        BusProvider.getBus().register(receiver);
    }

    @After
    public void tearDown() {
        BusProvider.getBus().unregister(receiver);
    }

    @Test
    public void onlineConsultantsLoadAndARowShowsOne() {
        ConsultantStore.getInstance().fetchOnlineConsultants("j_c_np");

        PaginatedItemsResultEvent<ConsultantStatusResponse> event = receiver.events.get(0);
        assertEquals("consultant/list/j_c_np", event.getmRequestId());
        assertTrue(event.isSuccessfulll());
        assertEquals(2, event.items.items.size());

        List<String> accepted = new ArrayList<>();
        ConsultantOnlineListRowComponent row = new ConsultantOnlineListRowComponent(new ConsultantOnlineRowComponentListener() {
            @Override
            public void onAcceptJyotish(Consultant jyotish) {
                accepted.add(jyotish.getKey());
            }

            @Override
            public void onConsultantDetail(Consultant jyotish) {
            }
        });
        row.setItem(event.items.items.get(0));
        View item = bind(row).itemView;
        assertEquals("Hari Prasad Sharma", ((TextView) item.findViewById(R.id.user_name)).getText().toString());
        assertEquals(View.GONE, item.findViewById(R.id.consultant_busy_text).getVisibility());
        item.findViewById(R.id.online_consultant_status).performClick();
        assertEquals("c1", accepted.get(0));

        row.setItem(event.items.items.get(1));
        View busy = bind(row).itemView;
        assertEquals(View.VISIBLE, busy.findViewById(R.id.consultant_busy_text).getVisibility());
        assertEquals(View.GONE, busy.findViewById(R.id.ll_group).getVisibility());
    }

    @Test
    public void aListTheServerLacksComesBackAsAnError() {
        ConsultantStore.getInstance().fetchOnlineConsultants("j_c_xx");

        PaginatedItemsResultEvent<ConsultantStatusResponse> event = receiver.events.get(0);
        assertEquals("consultant/list/j_c_xx", event.getmRequestId());
        assertFalse(event.isSuccessfulll());
        assertFalse(event.errorMessage.isEmpty());
    }

    private RecyclerView.ViewHolder bind(ConsultantOnlineListRowComponent row) {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.Theme_HPv2_Light);
        RecyclerView.ViewHolder holder = row.createViewHolder(row.getLayoutResId(), new FrameLayout(context));
        row.bindViewHolder(holder);
        return holder;
    }
}
