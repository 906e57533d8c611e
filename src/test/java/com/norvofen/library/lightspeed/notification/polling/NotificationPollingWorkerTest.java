/*
 * Follows a notification from the periodic polling work to a posted banner and then to its tap.
 * The test expects one enqueued entry under the unique work POLLING_SCHEDULE whose id
 * NotificationPreferences has saved. It starts that work directly and waits until unique work
 * named after key n-1 appears. It then expects n-1 stored with its title and queued once, and n-2
 * not queued. It runs the n-1 work, takes the posted notification, and opens its content intent in
 * the processor to read the link it starts.
 */
package com.norvofen.library.lightspeed.notification.polling;

import static com.norvofen.TestWaitsKt.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.norvofen.StandInRule;
import com.norvofen.library.lightspeed.notification.NotificationPreferences;
import com.norvofen.library.lightspeed.notification.Notifications;
import com.norvofen.library.lightspeed.notification.interaction.NotificationInteractionProcessor;
import com.norvofen.library.lightspeed.notification.persistence.PersistentNotification;
import com.norvofen.standin.StandInNotificationServer;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Polling: the app's start schedules the periodic worker (WorkManager set up by its startup
 * provider); a run of that work stores what the stand-in notification service holds and queues a
 * banner for each notification to show, whose run posts it; a tap on it opens its link.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationPollingWorkerTest {
    /**
     * The server loads notifications.json once for the class, and StandInNotificationServer::stop
     * ends it after the last test.
     */
    @ClassRule
    public static final StandInRule<StandInNotificationServer> server = new StandInRule<>(
            () -> StandInNotificationServer.start(new File("src/test/resources/standin/notifications.json"), 0), StandInNotificationServer::stop);

    @Test
    public void startSchedulesThePollWhoseRunStoresNotificationsAndPostsTheirBanners() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WorkManager workManager = WorkManager.getInstance(context);
        List<WorkInfo> schedule = workManager
                .getWorkInfosForUniqueWork("com.norvofen.library.lightspeed.notification.POLLING_SCHEDULE").get();
        assertEquals(1, schedule.size());
        assertEquals(WorkInfo.State.ENQUEUED, schedule.get(0).getState());
        assertEquals(schedule.get(0).getId().toString(), new NotificationPreferences(context).getPollingScheduleId());

        // what the job scheduler does once the network constraint holds
        WorkManagerImpl.getInstance(context).startWork(schedule.get(0).getId().toString());
        // At most 200 rounds of idling the main looper and sleeping 50 ms, about ten seconds of
        // sleep; the loop stops as soon as the n-1 work is listed, and if it never appears the
        // assertions below fail instead.
        for (int i = 0; i < 200 && workManager.getWorkInfosForUniqueWork("n-1").get().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        PersistentNotification stored = BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, continuation) -> Notifications.INSTANCE.getNotificationRepository().findByKey("n-1", continuation));
        assertNotNull(stored);
        assertEquals("Festival today", stored.getTitle());
        assertEquals(1, workManager.getWorkInfosForUniqueWork("n-1").get().size());
        assertEquals(0, workManager.getWorkInfosForUniqueWork("n-2").get().size());

        // the banner's run posts it, and its tap opens the notification's link
        WorkManagerImpl.getInstance(context).startWork(workManager.getWorkInfosForUniqueWork("n-1").get().get(0).getId().toString());
        // The lambda yields null until the shadow NotificationManager holds a notification, so the
        // first one returned is the one this run posted.
        Notification posted = waitFor(() -> shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications().stream().findFirst().orElse(null));
        assertEquals("Festival today", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // getSavedIntent gives the intent wrapped in the content PendingIntent, so starting the
        // processor with it delivers what a tap would.
        Activity tapped = Robolectric.buildActivity(NotificationInteractionProcessor.class, shadowOf(posted.contentIntent).getSavedIntent()).setup().get();
        // getNextStartedActivity returns null until the processor starts something, so the wait
        // also covers a start made after setup.
        assertEquals("norvofen://app/events", waitFor(() -> shadowOf(tapped).getNextStartedActivity()).getDataString());
    }
}
