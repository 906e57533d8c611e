package com.google.android.gms.cast.framework;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/**
 * Stand-in for Google Cast's CastContext (play-services-cast-framework, not served by the
 * registries here): a device with no cast receivers in reach, so the state stays
 * NO_DEVICES_AVAILABLE and no session starts.
 */
public class CastContext {
    private static CastContext instance;

    public static synchronized Task<CastContext> getSharedInstance(Context context, Executor executor) {
        if (instance == null) {
            instance = new CastContext();
        }
        return Tasks.forResult(instance);
    }

    public int getCastState() {
        return CastState.NO_DEVICES_AVAILABLE;
    }

    public void addCastStateListener(CastStateListener listener) {
    }

    public void removeCastStateListener(CastStateListener listener) {
    }
}
