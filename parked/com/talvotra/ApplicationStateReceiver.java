package com.talvotra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

/**
 * A {@link BroadcastReceiver} that schedules a delayed application state check on every broadcast.
 */
public class ApplicationStateReceiver extends BroadcastReceiver {

    /**
     * The no-argument Handler binds to the looper of the thread that creates this receiver.
     */
    public final Handler handler = new Handler();

    public Runnable pendingStateRunnable;

    /**
     * The default application state.
     */
    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        /*
         * Cancel the previously scheduled check.
         */
        if (pendingStateRunnable != null) {
            handler.removeCallbacks(pendingStateRunnable);
        }
        // For example, broadcasts at 0, 400 and 900 ms give a single check at 1900 ms, using the
        // last broadcast's context.
        pendingStateRunnable = () -> AppLifeCycleHandler.checkAndNotifyState(context);

        /*
         * Only the last broadcast within one second leads to a state check.
         */
        handler.postDelayed(pendingStateRunnable, 1000L);
    }
}
