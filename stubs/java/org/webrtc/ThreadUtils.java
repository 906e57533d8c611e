package org.webrtc;

import android.os.Looper;

/**
 * Stand-in for WebRTC's ThreadUtils (org.webrtc, not served): the main-thread check.
 */
public class ThreadUtils {
    public static void checkIsOnMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not on main thread!");
        }
    }
}
