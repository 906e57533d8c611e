/*
 * Supplies one shared Otto event bus whose post delivers each event on the main thread, whichever
 * thread calls it.
 */
package com.norvofen.library;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

public class BusProvider {

    private static final Bus bus;

    static {
        new Bus(ThreadEnforcer.ANY);
        bus = new BackgroundAwareBus();
    }

    public static Bus getBus() {
        return bus;
    }

    public static class BackgroundAwareBus extends Bus {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void post(final Object event) {
            // When the caller is already on the main thread, the event is delivered at once
            // through Otto.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                super.post(event);
            } else {
                // Other threads hand the event to the main looper. The re-posted call then finds
                // itself on the main looper and takes the first branch.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        post(event);
                    }
                });
            }
        }
    }
}
