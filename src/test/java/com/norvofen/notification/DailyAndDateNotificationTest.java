package com.norvofen.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import com.norvofen.StickyNotificationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * The daily alarm and its receiver, and the sticky date notification.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyAndDateNotificationTest {

    @Test
    public void dateServiceShowsTheStickyNotification() {
        Context context = RuntimeEnvironment.getApplication();
        ServiceController<DateNotificationService> controller =
                Robolectric.buildService(DateNotificationService.class, new Intent(context, DateNotificationService.class));
        DateNotificationService service = controller.create().startCommand(0, 1).get();

        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals(3425, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("sticky-daily-notification", notification.getGroup());
        assertEquals(true, StickyNotificationUtils.isShowing());
    }

    @Test
    public void dismissFromTheNotificationStopsTheService() {
        Context context = RuntimeEnvironment.getApplication();
        DateNotificationService service = Robolectric.buildService(DateNotificationService.class,
                new Intent(context, DateNotificationService.class)).create().startCommand(0, 1).get();

        new StickyNotificationReceiver().onReceive(context, new Intent(StickyNotificationReceiver.ACTION_DELETE));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DateNotificationService.class.getName(), started.getComponent().getClassName());
        assertEquals("delete", started.getAction());

        service.onStartCommand(started, 0, 2);
        assertEquals(true, shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void dailyAlarmFiresTheReceiverWhichQueuesTheDailyJob() {
        Context context = RuntimeEnvironment.getApplication();
        new DailyNotificationReceiver(context);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm dailyAlarm = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            Intent target = shadowOf(alarm.operation).getSavedIntent();
            if (target.getComponent() != null && DailyNotificationReceiver.class.getName().equals(target.getComponent().getClassName())) {
                dailyAlarm = alarm;
            }
        }
        assertNotNull(dailyAlarm);
        assertEquals(AlarmManager.INTERVAL_DAY, dailyAlarm.getIntervalMs());

        new DailyNotificationReceiver().onReceive(context, shadowOf(dailyAlarm.operation).getSavedIntent());

        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo job = jobScheduler.getPendingJob(Math.abs(DailyNotificationIntentService.class.getName().hashCode()));
        assertNotNull(job);
        assertEquals(DailyNotificationIntentService.class.getName(), job.getService().getClassName());
    }

    @Test
    public void dailyJobStartsTheStickyDateNotification() {
        StickyNotificationUtils.isServiceRunning = false; // left set by an earlier test's service
        Robolectric.buildService(DailyNotificationIntentService.class).create().get().onHandleWork(new Intent());

        Intent started;
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (started != null && !DateNotificationService.class.getName().equals(started.getComponent().getClassName()));
        assertNotNull(started);
        DateNotificationService service = Robolectric.buildService(DateNotificationService.class, started).create().startCommand(0, 1).get();
        assertEquals(3425, shadowOf(service).getLastForegroundNotificationId());
    }
}
