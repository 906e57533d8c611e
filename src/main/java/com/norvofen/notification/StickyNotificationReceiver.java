/*
 * Maps an action string, from a broadcast or a direct call by StickyNotificationIntentService, to
 * work. Of the three actions, only "delete" has an effect here: it starts DateNotificationService
 * with the "delete" action. One static wake listener is shared by every instance, and release
 * unregisters it and clears it.
 */
package com.norvofen.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.norvofen.MyApplication;
import com.norvofen.library.util.LogUtils;

public class StickyNotificationReceiver extends BroadcastReceiver {
    private static BroadcastReceiver wakeListener;

    public static final String ACTION_SHOW = "show";
    public static final String ACTION_UPDATE = "update";
    public static final String ACTION_DELETE = "delete";


    /**
     * The service argument is not stored; this constructor only logs.
     */
    public StickyNotificationReceiver(StickyNotificationIntentService stickyNotificationIntentService) {
        LogUtils.logDebug("StickyNotificationReceiver", "Creating notification receiver");
    }

    /**
     * A public no-argument constructor is what the platform needs to create a receiver declared in
     * the manifest.
     */
    public StickyNotificationReceiver() {
    }

    private Context getContext() {
        return MyApplication.getAppContext();
    }

    private void releaseWakeListener() {
        if (wakeListener != null) {
            LogUtils.logDebug("StickyNotificationReceiver", "Releasing wake listener");
            try {
                // Unregistering a receiver that is not registered throws. Such failures are logged
                // and reported instead of propagating, and the field is cleared either way.
                getContext().unregisterReceiver(wakeListener);
            } catch (Exception e) {
                e.printStackTrace();
                Crashlytics.logException(e);
            }
        }
        wakeListener = null;
    }

    public void handleAction(String action) {
        // Any Throwable raised inside is logged and reported, so a failing action never escapes to
        // the caller.
        try {
            LogUtils.logDebug("StickyNotificationReceiver", "Handling action " + action);
            TextUtils.equals(action, ACTION_SHOW);
            boolean delete = TextUtils.equals(action, ACTION_DELETE);
            TextUtils.equals(action, ACTION_UPDATE);
            PowerManager powerManager = (PowerManager) MyApplication.getAppContext().getSystemService(Context.POWER_SERVICE);
            powerManager.isScreenOn();
            if (delete) {
                Intent intent = new Intent(MyApplication.getAppContext(), DateNotificationService.class);
                intent.setAction("delete");
                MyApplication.getAppContext().startService(intent);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            Crashlytics.logException(t);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent becomes an empty one. Its null action matches no constant, so no service
        // is started.
        if (intent == null) {
            intent = new Intent();
        }
        handleAction(intent.getAction());
    }

    public void release() {
        releaseWakeListener();
    }
}
