/*
 * Checks the daily alarm and the date notification service under Robolectric, with QueuedJobs
 * shadowing the job queue so a test can run a queued job by its class. The first test finds the
 * alarm registered at the application's start and fires it. It runs the queued job, then starts
 * the DateNotificationService that the job asked for and checks the date text in its foreground
 * notification. The other two tests start the service directly and trigger its delete path through
 * the notification's delete intent or its close button. Both share deleteStops to assert that the
 * service receives the delete action and stops itself.
 */
package com.norvofen.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norvofen.QueuedJobs;
import com.norvofen.R;
import com.norvofen.StickyNotificationUtils;
import com.norvofen.library.nepcal.DateConverter;
import com.norvofen.library.nepcal.EnglishDate;
import com.norvofen.library.nepcal.NepaliDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * The daily alarm the app sets at its start, the job it runs, and the sticky date notification,
 * which its close button or its removal stops.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = QueuedJobs.class)
public class DailyAndDateNotificationTest {

    @Test
    public void appStartSetsTheDailyAlarmWhoseJobShowsTheStickyDate() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Keeps the last scheduled alarm whose PendingIntent targets DailyNotificationReceiver;
        // alarms whose intent names no component are passed over.
        ShadowAlarmManager.ScheduledAlarm dailyAlarm = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            Intent target = shadowOf(alarm.operation).getSavedIntent();
            if (target.getComponent() != null && DailyNotificationReceiver.class.getName().equals(target.getComponent().getClassName())) {
                dailyAlarm = alarm;
            }
        }
        assertNotNull(dailyAlarm);
        // The alarm must repeat once a day, not fire just once.
        assertEquals(AlarmManager.INTERVAL_DAY, dailyAlarm.getIntervalMs());

        shadowOf(alarmManager).fireAlarm(dailyAlarm);
        // Idling the main looper delivers the fired broadcast, and QueuedJobs.run then executes
        // the DailyNotificationIntentService work it queued.
        shadowOf(Looper.getMainLooper()).idle();
        QueuedJobs.run(DailyNotificationIntentService.class);

        // Drains started services until the date service's intent appears, skipping any others;
        // null means it never started, which fails the assertNotNull.
        Intent started;
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (started != null && !DateNotificationService.class.getName().equals(started.getComponent().getClassName()));
        assertNotNull(started);
        // Flags 0 and start id 1 for the first command.
        ServiceController<DateNotificationService> controller =
                Robolectric.buildService(DateNotificationService.class, started).create().startCommand(0, 1);
        try {
            // the sticky notification shows today's date
            Notification notification = shadowOf(controller.get()).getLastForegroundNotification();
            View shown = notification.contentView.apply(context, new FrameLayout(context));
            // Today's Nepali date converted to Gregorian gives the expected text; getMonth is
            // one-based while months_short is indexed from zero, so month 1 reads months_short[0],
            // followed by day, a comma and year.
            EnglishDate today = DateConverter.convert(NepaliDate.getToday());
            assertEquals(EnglishDate.months_short[today.getMonth() - 1] + " " + today.getDay() + ", " + today.getYear(),
                    ((TextView) shown.findViewById(R.id.gregorianDate)).getText().toString());
            assertTrue(StickyNotificationUtils.isShowing());
        } finally {
            // Destroying the service in finally ends it even when an assertion fails.
            controller.destroy();
        }
    }

    @Test
    public void removingTheNotificationStopsTheService() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ServiceController<DateNotificationService> controller = Robolectric.buildService(DateNotificationService.class,
                new Intent(context, DateNotificationService.class)).create().startCommand(0, 1);

        // Sends the notification's delete intent, as the system does when the notification is
        // removed.
        shadowOf(controller.get()).getLastForegroundNotification().deleteIntent.send();
        deleteStops(controller);
        controller.destroy();
    }

    @Test
    public void theNotificationsCloseButtonStopsTheService() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ServiceController<DateNotificationService> controller = Robolectric.buildService(DateNotificationService.class,
                new Intent(context, DateNotificationService.class)).create().startCommand(0, 1);
        try {
            // the notification shown now (each update posts it anew, with a new close intent)
            Notification notification = shadowOf(context.getSystemService(NotificationManager.class)).getNotification(3425);
            View shown = notification.contentView.apply(context, new FrameLayout(context));
            // The remote views are inflated into a throwaway FrameLayout so the close button can
            // be clicked like an ordinary view.
            shown.findViewById(R.id.dismissButton).performClick();
            deleteStops(controller);
        } finally {
            controller.destroy();
        }
    }

    /** The notification's intent starts the service to delete it, and the service stops itself. */
    private static void deleteStops(ServiceController<DateNotificationService> controller) {
        // Idling delivers the sent PendingIntent, which only records a service start; the next
        // started service must be this service with the delete action.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DateNotificationService.class.getName(), started.getComponent().getClassName());
        assertEquals("delete", started.getAction());

        // The recorded intent is handed to the running service by hand, with start id 2 following
        // the first command's 1.
        controller.get().onStartCommand(started, 0, 2);
        // The service must have called stopSelf itself.
        assertEquals(true, shadowOf(controller.get()).isStoppedBySelf());
    }
}
