package com.norvofen.fragments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.activities.MainActivity;
import com.norvofen.library.BusProvider;
import com.norvofen.library.provider.KeyValueContentProvider;
import com.norvofen.library.sync.KeyValueAdaptor;
import com.norvofen.library.sync.KeyValueUpdateService;
import com.norvofen.now.GoldPriceCardProvider;
import com.norvofen.now.ProviderDataUpdatedEvent;
import com.norvofen.standin.StandInHttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.Callable;

/**
 * The home tab's cards, fed by the key-value stand-in endpoint the app syncs from.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NowFragmentV2Test.QueueingJobScheduler.class)
public class NowFragmentV2Test {
    /** Keeps the work JobIntentService.enqueueWork hands to the job scheduler, so the test runs it. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class QueueingJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        static final Deque<Intent> work = new ArrayDeque<>();

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem item) {
            work.add(new Intent(item.getIntent()).setComponent(job.getService()));
            return super.enqueue(job, item);
        }
    }

    private StandInHttpServer server;
    private ActivityController<MainActivity> home;

    @Before
    public void start() throws Exception {
        server = StandInHttpServer.start(new File("src/test/resources/standin/now.json"), 0);
        System.setProperty("appconfig.keyvalue", server.getKeyValueUrl());
        QueueingJobScheduler.work.clear();
        Robolectric.setupContentProvider(KeyValueContentProvider.class, KeyValueContentProvider.AUTHORITY);
    }

    @After
    public void stop() {
        if (home != null) {
            home.pause().stop().destroy();
        }
        System.clearProperty("appconfig.keyvalue");
        server.stop();
    }

    private MainActivity openHome() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("TABNAME", MainActivity.TAB_HOME);
        home = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return home.get();
    }

    /** Runs the key-value sync jobs the app enqueued, as the job scheduler would. */
    private static void runSyncJobs() throws Exception {
        Method onHandleWork = KeyValueUpdateService.class.getDeclaredMethod("onHandleWork", Intent.class);
        onHandleWork.setAccessible(true);
        while (!QueueingJobScheduler.work.isEmpty()) {
            Intent work = QueueingJobScheduler.work.poll();
            if (KeyValueUpdateService.class.getName().equals(work.getComponent().getClassName())) {
                onHandleWork.invoke(Robolectric.buildService(KeyValueUpdateService.class, work).create().get(), work);
            }
        }
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100 && !condition.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void homeTabShowsCardsFromTheStart() throws Exception {
        MainActivity activity = openHome();
        RecyclerView cards = activity.findViewById(R.id.recycler_view);
        runSyncJobs();
        await(() -> shows(cards, "Fine Gold") && shows(cards, "US Dollar"));
        assertTrue(shows(cards, "Fine Gold (Tola)"));
        assertTrue(shows(cards, "US Dollar"));
    }

    @Test
    public void providerWithoutDataRemovesItsCard() throws Exception {
        MainActivity activity = openHome();
        RecyclerView cards = activity.findViewById(R.id.recycler_view);
        runSyncJobs();
        await(() -> shows(cards, "Fine Gold"));
        assertTrue(shows(cards, "Fine Gold"));

        new KeyValueAdaptor(activity).put("market_segment_gold", "");
        BusProvider.getBus().post(new ProviderDataUpdatedEvent(new GoldPriceCardProvider().getName()));
        await(() -> !shows(cards, "Fine Gold"));
        assertFalse(shows(cards, "Fine Gold"));
        assertTrue(shows(cards, "US Dollar"));
    }
}
