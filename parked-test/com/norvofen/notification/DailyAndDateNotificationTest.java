package com.norvofen.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * The daily alarm and its receiver (the sticky date notification is tested in src/test; this
 * joins it when DailyNotificationReceiver and DailyNotificationIntentService compile).
 */
@RunWith(RobolectricTestRunner.class)
public class DailyAndDateNotificationTest {

    @Test
    public void dailyAlarmFiresTheReceiverWhichQueuesTheDailyJob() throws Exception {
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

        PendingIntent operation = dailyAlarm.operation;
        new DailyNotificationReceiver().onReceive(context, shadowOf(operation).getSavedIntent());

        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo job = jobScheduler.getPendingJob(Math.abs(DailyNotificationIntentService.class.getName().hashCode()));
        assertNotNull(job);
        assertEquals(DailyNotificationIntentService.class.getName(), job.getService().getClassName());
    }
}
