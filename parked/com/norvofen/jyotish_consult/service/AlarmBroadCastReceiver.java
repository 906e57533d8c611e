/*
 * Wakes the device when its broadcast arrives. It turns the screen on under a dim wake lock,
 * starts ConsultantOnlineService through the wakeful-receiver helper, which holds its own wake
 * lock for the service start, and then drops the screen lock.
 */
package com.norvofen.jyotish_consult.service;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.legacy.content.WakefulBroadcastReceiver;

public class AlarmBroadCastReceiver extends WakefulBroadcastReceiver {
    public PowerManager.WakeLock screenWakeLock;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (screenWakeLock == null) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // ACQUIRE_CAUSES_WAKEUP makes acquiring switch the screen on rather than only keep an
            // already lit screen on.
            screenWakeLock = powerManager.newWakeLock(
                    PowerManager.SCREEN_DIM_WAKE_LOCK |
                            PowerManager.ACQUIRE_CAUSES_WAKEUP,
                    AlarmBroadCastReceiver.class.getSimpleName());
            screenWakeLock.acquire();
        }
        startWakefulService(context,
                new Intent(context, ConsultantOnlineService.class));
        if (screenWakeLock != null) {
            screenWakeLock.release();
        }
    }
}
