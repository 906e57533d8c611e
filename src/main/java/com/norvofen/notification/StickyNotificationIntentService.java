/*
 * Drives notification updates as both a bound and a started service. onCreate builds the handler
 * and the receiver, has the receiver handle the show action and then calls the handler's
 * refreshNotification. Each started intent with the "update" action passes a 30-second throttle
 * before it reaches the receiver. onDestroy calls the handler's showNotification and then releases
 * the receiver.
 */
package com.norvofen.notification;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.norvofen.library.util.LogUtils;

@Deprecated
public class StickyNotificationIntentService extends Service {
    private NotificationUpdateHandler handler;
    private StickyNotificationReceiver receiver;
    /**
     * Zero lets the first update always pass the throttle, because the gap from the current epoch
     * time is far above 30000 ms.
     */
    private long lastUpdateTime = 0;

    public class StickyNotificationServiceBinder extends Binder {

    }

    private StickyNotificationServiceBinder binder = new StickyNotificationServiceBinder();

    public void updateNotification() {
        LogUtils.logDebug("StickyNotificationService", "Time updated, updating notification");
        long currentTime = System.currentTimeMillis();
        // Ignore updates arriving within 30 seconds of the previous one
        if (currentTime - lastUpdateTime < 30000) {
            LogUtils.logDebug("StickyNotificationService", "StickyNotificationIntentService:update - too frequent: Time diff(ms) =" + (currentTime - lastUpdateTime));
            Crashlytics.log("StickyNotificationIntentService:update - too frequent: Time diff(ms) =" + (currentTime - lastUpdateTime));
            return;
        }
        // Only accepted updates move the window. With updates at 0 s, 20 s and 35 s, the one at 20
        // s is dropped and the one at 35 s passes, because 35 - 0 >= 30.
        this.lastUpdateTime = currentTime;
        receiver.handleAction(StickyNotificationReceiver.ACTION_UPDATE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        handler = new NotificationUpdateCompatHandler(this);
        receiver = new StickyNotificationReceiver(this);
        receiver.handleAction(StickyNotificationReceiver.ACTION_SHOW);
        handler.refreshNotification();
    }

    @Override
    public void onDestroy() {
        handler.showNotification();
        receiver.release();
        binder = null;
        LogUtils.logDebug("StickyNotificationService", "Stopped service");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null when the system restarts the service, so it is checked before the
        // action is read.
        if (intent != null && TextUtils.equals(intent.getAction(), StickyNotificationReceiver.ACTION_UPDATE)) {
            updateNotification();
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
