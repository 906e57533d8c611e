package com.norvofen.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * From Oreo on, alarms may not start a background service, so the running service listens for
 * the system's minute tick itself.
 */
public class NotificationUpdateHandlerV26 extends NotificationUpdateHandler {
    private BroadcastReceiver timeTickReceiver;

    public NotificationUpdateHandlerV26(StickyNotificationIntentService service) {
        super(service);
    }

    @Override
    void showNotification() {
        // Like the V16 handler, this only stops the minute updates.
        StickyNotificationIntentService service = getService();
        if (timeTickReceiver != null && service != null) {
            service.unregisterReceiver(timeTickReceiver);
        }
        timeTickReceiver = null;
    }

    @Override
    void refreshNotification() {
        StickyNotificationIntentService service = getService();
        if (service == null || timeTickReceiver != null) {
            return;
        }
        timeTickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                StickyNotificationIntentService current = getService();
                if (current != null) {
                    current.updateNotification();
                }
            }
        };
        service.registerReceiver(timeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
    }
}
