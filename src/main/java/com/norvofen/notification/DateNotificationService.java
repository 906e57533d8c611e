/*
 * Keeps a foreground service with a persistent date notification. Its content comes from
 * TodayRemoteViewProvider and its small icon shows today's Nepali day number. A start with no
 * special action clears the manual-removal mark, enters the foreground and begins a once-a-minute
 * refresh loop on the main thread. While the screen is off the loop stops, and a single screen-on
 * receiver waits to restart the service, which resumes the loop. The delete action records when
 * the user removed the notification and stops the service; the update action redraws it once.
 */
package com.norvofen.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.crashlytics.android.Crashlytics;
import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.StickyNotificationUtils;
import com.norvofen.activities.MainActivity;
import com.norvofen.library.nepcal.NepaliDate;
import com.norvofen.library.util.HamroPreferenceManager;
import com.norvofen.library.util.LogUtils;
import com.norvofen.widget.TodayRemoteViewProvider;

public class DateNotificationService extends Service {
    /**
     * Bound to the thread that runs onCreate, so updateRunnable runs on that thread.
     */
    Handler handler;
    NotificationManager notificationManager;
    /**
     * Static so that at most one screen-on receiver is registered across service instances. Null
     * means none is pending.
     */
    private static BroadcastReceiver wakeReceiver;

    public DateNotificationService() {

    }

    private Context getAppContext() {
        return MyApplication.getAppContext();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Refresh loop. With the screen on it redraws and reschedules itself in 60 seconds. With the
     * screen off it does not reschedule and defers to the screen-on receiver instead.
     */
    private Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {

            LogUtils.logDebug("DateNotificationService", "Called on main thread");
            PowerManager powerManager = (PowerManager) getAppContext().getSystemService(Context.POWER_SERVICE);
            boolean isScreenOn = powerManager.isScreenOn();

            if (isScreenOn) {
                postNotification();
                // Removing pending callbacks before reposting keeps exactly one refresh queued, so
                // repeated posts from onStartCommand do not multiply the loop.
                handler.removeCallbacks(updateRunnable);
                handler.postDelayed(updateRunnable, 60 * 1000L);
            } else {
                registerWakeListener();
            }

        }
    };

    private Notification buildNotification() {
        RemoteViews remoteView = TodayRemoteViewProvider.buildStickyView(this);
        NotificationCompat.Builder builder = buildNotificationBuilder(this, remoteView);
        return builder.build();
    }

    /**
     * Picks the small icon from the day of the month in today's Nepali date.
     */
    private int getTodayIconRes() {
        NepaliDate today = NepaliDate.getToday();
        int day = today.getDay();
        return getNotificationIcon(day);
    }

    private static final String TAG = "DateNotificationService";

    /**
     * The receiver is registered on the application context, so it outlives this service. When it
     * fires, it restarts the service as a foreground service and unregisters itself.
     */
    private void registerWakeListener() {

        // A second call while a receiver is pending only logs, so screen-off checks never register
        // twice.
        if (wakeReceiver == null) {
            wakeReceiver = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    LogUtils.logDebug(TAG, "Device woke up, updating notification");
                    Intent serviceIntent = new Intent(getAppContext(), DateNotificationService.class);
                    ContextCompat.startForegroundService(getAppContext(), serviceIntent);
                    unregisterWakeListener();
                }
            };
            IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
            getAppContext().registerReceiver(wakeReceiver, filter);
            LogUtils.logDebug(TAG, "Notification deferring successful");
        } else {
            LogUtils.logDebug(TAG, "Notification already queued");
        }
    }

    /**
     * The reference is cleared even when unregistering throws, so a later screen-off can register
     * a fresh receiver. The error is reported to Crashlytics.
     */
    private void unregisterWakeListener() {
        if (wakeReceiver != null) {
            LogUtils.logDebug(TAG, "Releasing wake listener");
            try {
                getAppContext().unregisterReceiver(wakeReceiver);
            } catch (Exception e) {
                e.printStackTrace();
                Crashlytics.logException(e);
            }
        }
        wakeReceiver = null;
    }

    @Override
    public void onCreate() {
        LogUtils.logDebug(TAG, "debug: Creating service");
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        handler = new Handler(); // Post to the main thread
    }

    @Override
    public void onDestroy() {
        LogUtils.logDebug(TAG, "onDestroy");
        // Stops the refresh loop so no refresh runs after the service is gone, and clears the
        // shared running flag.
        handler.removeCallbacks(updateRunnable);
        StickyNotificationUtils.isServiceRunning = false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as on a sticky restart, does nothing here and keeps the service sticky.
        if (intent != null) {
            String action = intent.getAction();
            LogUtils.logDebug("DateNotificationService", "action =" + action);
            // Saves the current time as the manual-removal mark. It returns START_NOT_STICKY so
            // the system does not recreate the service.
            if ("delete".equals(action)) {

                new HamroPreferenceManager(this)
                        .saveValue("MANUAL_REMOVE_TIMESTAMP", System.currentTimeMillis());
                stopSelf();
                return START_NOT_STICKY;
            } else if ("update".equals(action)) {
                updateNotification();
            } else {
                // Any other action resets the mark to 0 before entering the foreground and
                // starting the loop.
                new HamroPreferenceManager(this)
                        .saveValue("MANUAL_REMOVE_TIMESTAMP", 0L);

                startForegroundNotification();
                handler.post(updateRunnable);
            }
        }

        return START_STICKY;
    }

    /**
     * Uses id 3425, the same id postNotification notifies under, so each refresh replaces the
     * foreground notification instead of adding a second one.
     */
    void startForegroundNotification() {
        StickyNotificationUtils.isServiceRunning = true;
        startForeground(3425, buildNotification());
    }


    public void updateNotification() {
        postNotification();
    }

    void postNotification() {
        notificationManager.notify(3425, buildNotification());
    }


    /***
     * Builds the sticky notification around the given remote views
     * @param context
     * @param rv
     */
    private NotificationCompat.Builder buildNotificationBuilder(Context context, RemoteViews rv) {
        String CHANNEL_ID = context.getString(R.string.notification_channel_date_id);
        int notificationIcon = getTodayIconRes();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
        builder.setSmallIcon(notificationIcon);
        builder.setColor(context.getResources().getColor(R.color.colorPrimary));
        builder.setContent(rv);
        builder.setAutoCancel(false);
        Intent launchAppIntent = new Intent(context, MainActivity.class);
        launchAppIntent.putExtra("medium", "sticky_notification");
        launchAppIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_CANCEL_CURRENT recreates the tap intent on each build. SINGLE_TOP reuses
        // MainActivity when it is already on top.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 3425, launchAppIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);
        // Removing the notification tells StickyNotificationReceiver, which stops this service.
        builder.setDeleteIntent(PendingIntent.getBroadcast(context, 3425, new Intent(context, StickyNotificationReceiver.class)
                .setAction(StickyNotificationReceiver.ACTION_DELETE), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        builder.setPriority(Notification.PRIORITY_HIGH);
        builder.setGroup("sticky-daily-notification");
        return builder;
    }


    /**
     * Maps days 1 to 32 onto icons 1 to 32; for example, day 15 uses index 14, ic_notification_15.
     * A day of 0 or anything above 32 gets the plain icon.
     */
    private int getNotificationIcon(int date) {
        int[] notificationIcons = new int[]{
                R.drawable.ic_notification_1,
                R.drawable.ic_notification_2,
                R.drawable.ic_notification_3,
                R.drawable.ic_notification_4,
                R.drawable.ic_notification_5,
                R.drawable.ic_notification_6,
                R.drawable.ic_notification_7,
                R.drawable.ic_notification_8,
                R.drawable.ic_notification_9,
                R.drawable.ic_notification_10,
                R.drawable.ic_notification_11,
                R.drawable.ic_notification_12,
                R.drawable.ic_notification_13,
                R.drawable.ic_notification_14,
                R.drawable.ic_notification_15,
                R.drawable.ic_notification_16,
                R.drawable.ic_notification_17,
                R.drawable.ic_notification_18,
                R.drawable.ic_notification_19,
                R.drawable.ic_notification_20,
                R.drawable.ic_notification_21,
                R.drawable.ic_notification_22,
                R.drawable.ic_notification_23,
                R.drawable.ic_notification_24,
                R.drawable.ic_notification_25,
                R.drawable.ic_notification_26,
                R.drawable.ic_notification_27,
                R.drawable.ic_notification_28,
                R.drawable.ic_notification_29,
                R.drawable.ic_notification_30,
                R.drawable.ic_notification_31,
                R.drawable.ic_notification_32,
        };
        if (date > 0 && date <= 32) {
            return notificationIcons[date - 1];
        }
        return R.drawable.ic_notification;
    }
}
