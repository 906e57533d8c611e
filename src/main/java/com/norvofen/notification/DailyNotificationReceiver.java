/*
 * Schedules the daily morning alarms and forwards each alarm broadcast to
 * DailyNotificationIntentService. checkRebootAndSchedule first decides whether the device has
 * rebooted since the last check, using the platform boot count where available and the computed
 * boot time otherwise. On a new boot it starts RadioReminderIntentService and records the boot.
 * The Context constructor then replaces two inexact daily alarms set for about 7:00 Nepal time
 * plus a per-device delay: one comes back to this receiver and one goes to
 * RadioReminderIntentService.
 */
package com.norvofen.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.norvofen.library.JobIntentManager;
import com.norvofen.library.util.LogUtils;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Random;
import java.util.TimeZone;

import net.sourceforge.tordatia.notification.RadioReminderIntentService;

public class DailyNotificationReceiver extends BroadcastReceiver {

    /**
     * All scheduling is computed in this zone, so the 7:00 target is Nepal time whatever zone the
     * device uses.
     */
    private static TimeZone katmanduZone = TimeZone.getTimeZone("Asia/Katmandu");

    public DailyNotificationReceiver() {

    }

    /**
     * With updateTime false the boot check is skipped and the alarms are always rescheduled. With
     * updateTime true, a matching boot returns early and leaves the existing alarms untouched. A
     * new boot starts the reminder service, saves the boot time and count, and then reschedules.
     */
    public static void checkRebootAndSchedule(Context context, boolean updateTime) {
        try {
            //check if its a quick reboot
            {
                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);

                if (updateTime) {
                    //compare last reboot time and reboot time
                    long preLastRestartTime = pref.getLong("DAILY_DEVICE_LAST_REBOOOT", 0);
                    String pre = " pre_lastRestart=" + preLastRestartTime;
                    // Boot time is now minus time since boot; it may drift by a few ms between
                    // calls, so values within 2 ms count as the same boot. Where the platform
                    // keeps a boot count, that count decides instead.
                    long latest = System.currentTimeMillis() - SystemClock.elapsedRealtime();
                    String lRestart = " latest_restart=" + latest;
                    int bootCount = getBootCount(context);
                    // On first run the stored count is -1, so any real count, such as 5, differs
                    // and is treated as a new boot.
                    boolean sameBoot = bootCount >= 0
                            ? bootCount == pref.getInt("DAILY_DEVICE_LAST_BOOT_COUNT", -1)
                            : Math.abs(latest - preLastRestartTime) < 2;
                    if (sameBoot) {
                        //same boot as before, nothing to reschedule
                        return;
                    } else {
                        Intent intent = new Intent(context, RadioReminderIntentService.class);
                        intent.setAction("daily");
                        RadioReminderIntentService.startService(context, intent);
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putLong("DAILY_DEVICE_LAST_REBOOOT", latest);
                        editor.putInt("DAILY_DEVICE_LAST_BOOT_COUNT", bootCount);
                        editor.apply();
                    }
                }
            }

            new DailyNotificationReceiver(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns -1 below API 24 or when the setting is absent, which selects the time-based
     * comparison.
     */
    private static int getBootCount(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return -1;
        }
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.BOOT_COUNT, -1);
    }

    /**
     * Each alarm broadcast, including the one set below with request code 1256, is handed with its
     * intent to the job service.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        DailyNotificationIntentService.startService(context, intent);
    }

    public DailyNotificationReceiver(Context context) {
        //cancel pending alarms
        try {

            AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // Cancelling with an equal PendingIntent removes any alarm set earlier for request
            // code 1256. FLAG_CANCEL_CURRENT then replaces the old PendingIntent itself, so
            // repeated calls do not stack alarms.
            alarms.cancel(PendingIntent.getBroadcast(context, 1256, new Intent(context, DailyNotificationReceiver.class), PendingIntent.FLAG_IMMUTABLE));
            PendingIntent pIntent = PendingIntent.getBroadcast(context, 1256, new Intent(context, DailyNotificationReceiver.class), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            GregorianCalendar today = new GregorianCalendar(katmanduZone);

            int currentMin = ((today.get(Calendar.HOUR_OF_DAY) * 60) + today.get(Calendar.MINUTE));
            int targetMin = 7 * 60;//set at 7 am
            // Only strictly later times move to tomorrow. At 7:00 (420 minutes) today is kept,
            // while at 7:01 (421) the date advances one day.
            if (currentMin > targetMin) {
                //if its after 7am set it for tomorrow
                today.add(Calendar.DATE, 1);
            }
            //random jitter of up to ~10 minutes, stored once per device
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            int jitter = sharedPreferences.getInt("DAILY_NOTIFICATION_DELAY", -1);
            if (jitter == -1) {
                // nextInt(599) gives 0 to 598 seconds. The value is saved, so the device fires at
                // the same offset every day; for example, 300 seconds gives 7:05:00.
                jitter = new Random().nextInt(599);
                PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("DAILY_NOTIFICATION_DELAY", jitter).apply();
            }
            LogUtils.logDebug("DAILY_ALARM_SERVICE", " Jitter is :" + jitter);
            //set time as 7:00 am
            today.set(Calendar.HOUR_OF_DAY, 7);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.add(Calendar.SECOND, jitter);
            // An inexact repeating alarm lets the system shift delivery to batch wakeups, with an
            // interval of one day.
            alarms.setInexactRepeating(AlarmManager.RTC_WAKEUP, today.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pIntent);

            // The second alarm uses request code 0 and the same trigger time. Its service intent
            // is wrapped by JobIntentManager for delivery as a broadcast.
            Intent serviceIntent = new Intent("daily", null, context, RadioReminderIntentService.class);
            serviceIntent = JobIntentManager.wrapForReceiver(context, serviceIntent);

            PendingIntent intent = PendingIntent.getBroadcast(context, 0, serviceIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            alarms.cancel(intent);
            alarms.setInexactRepeating(AlarmManager.RTC_WAKEUP, today.getTimeInMillis(), AlarmManager.INTERVAL_DAY, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
