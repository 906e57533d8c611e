package com.hypertrack.hyperlog;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for HyperTrack's HyperLog (com.hypertrack:hyperlog, not served by any registry): hands
 * the logs on to android.util.Log at or above the level set.
 */
public class HyperLog {

    private static int logLevel = Log.WARN;

    public static void initialize(Context context, LogFormat logFormat) {
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void v(String tag, String message) {
        if (logLevel <= Log.VERBOSE) Log.v(tag, message);
    }
}
