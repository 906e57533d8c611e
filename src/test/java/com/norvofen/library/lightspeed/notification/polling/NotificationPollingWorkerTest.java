package com.norvofen.library.lightspeed.notification.polling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.norvofen.library.lightspeed.notification.Notifications;
import com.norvofen.library.lightspeed.notification.persistence.NotificationStatus;
import com.norvofen.library.lightspeed.notification.persistence.PersistentNotification;
import com.norvofen.standin.StandInNotificationServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Polling: enabling it schedules the periodic worker; a run of the worker stores what the
 * stand-in notification service holds and queues a banner for each notification to show.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationPollingWorkerTest {
    private StandInNotificationServer server;
    private final Executor executor = Executors.newSingleThreadExecutor();

    @Before
    public void setUp() throws Exception {
        server = StandInNotificationServer.start(new File("src/test/resources/standin/notifications.json"), 0);
        Context context = RuntimeEnvironment.getApplication();
        try {
            WorkManager.initialize(context, new Configuration.Builder().setExecutor(executor).setTaskExecutor(executor).build());
        } catch (IllegalStateException alreadyInitialized) {
            // the manifest's startup provider did it
        }
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void pollStoresNotificationsAndQueuesTheirBanners() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Notifications.enablePolling(context);
        List<WorkInfo> schedule = WorkManager.getInstance(context)
                .getWorkInfosForUniqueWork("com.norvofen.library.lightspeed.notification.POLLING_SCHEDULE").get();
        assertEquals(1, schedule.size());

        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, executor, new WorkManagerTaskExecutor(executor),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        ListenableWorker.Result result = new NotificationPollingWorker(context, parameters).startWork().get();
        assertEquals(ListenableWorker.Result.success(), result);

        PersistentNotification stored = BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, continuation) -> Notifications.INSTANCE.getNotificationRepository().findByKey("n-1", continuation));
        assertNotNull(stored);
        assertEquals("Festival today", stored.getTitle());
        assertTrue(stored.getStatus() == NotificationStatus.NONE || stored.getStatus() == NotificationStatus.SHOWN);
        assertEquals(1, WorkManager.getInstance(context).getWorkInfosForUniqueWork("n-1").get().size());
        assertEquals(0, WorkManager.getInstance(context).getWorkInfosForUniqueWork("n-2").get().size());
    }
}
