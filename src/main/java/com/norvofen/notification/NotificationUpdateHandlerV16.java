/*
 * Schedules and cancels a repeating alarm that starts StickyNotificationIntentService with the
 * "update" action. Both methods build the PendingIntent the same way, with the same request code
 * and intent, so the cancel in showNotification matches the alarm set by refreshNotification.
 */
package com.norvofen.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.norvofen.MyApplication;

import java.util.Calendar;

public class NotificationUpdateHandlerV16 extends NotificationUpdateHandler {


    private final AlarmManager alarmManager;

    public NotificationUpdateHandlerV16(StickyNotificationIntentService service) {
        super(service);
        this.alarmManager = (AlarmManager) service.getSystemService(Context.ALARM_SERVICE);
    }

    private PendingIntent buildUpdatePendingIntent() {
        Intent intent = new Intent(MyApplication.getAppContext(), StickyNotificationIntentService.class);
        intent.setAction("update");
        return PendingIntent.getService(MyApplication.getAppContext(), 4325, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    void showNotification() {
        alarmManager.cancel(buildUpdatePendingIntent());
    }

    @Override
    void refreshNotification() {
        // The first alarm lands on the next whole minute. At 10:15:42.300, zeroing seconds and
        // milliseconds gives 10:15:00.000, and adding one minute gives 10:16:00.000. Later alarms
        // repeat every inherited updateIntervalMs, and RTC alarms do not wake a sleeping device.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.MINUTE, 1);
        alarmManager.setRepeating(AlarmManager.RTC, calendar.getTimeInMillis(), updateIntervalMs, buildUpdatePendingIntent());
    }
}
