/*
 * Holds a partial wake lock while a background task runs and returns at once, then stops itself.
 * It stops immediately instead when background data is turned off.
 */
package com.norvofen.notification;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.IBinder;
import android.os.PowerManager;

public class NotificationService extends Service {

    private PowerManager.WakeLock wakeLock;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void startPolling(Intent intent) {
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The lock is made and acquired once per service instance and released in onDestroy.
        if (wakeLock == null) {
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Const.TAG");
            wakeLock.acquire();
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // When background data is off, the service stops before the task starts. The wake lock
        // stays held until onDestroy releases it.
        boolean backgroundDataEnabled = connectivityManager.getBackgroundDataSetting();
        if (!backgroundDataEnabled) {
            stopSelf();
            return;
        }
        new PollTask().execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        wakeLock.release();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        startPolling(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startPolling(intent);
        return START_NOT_STICKY;
    }

    /**
     * The background step does no work. onPostExecute runs on the main thread and stops the
     * service, which releases the wake lock in onDestroy.
     */
    private class PollTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            stopSelf();
        }
    }
}
