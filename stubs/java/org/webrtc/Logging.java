package org.webrtc;

import android.util.Log;

/**
 * Stand-in for WebRTC's Logging (org.webrtc, not served): writes to the Android log.
 */
public class Logging {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
