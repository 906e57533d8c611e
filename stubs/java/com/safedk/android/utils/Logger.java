package com.safedk.android.utils;

import android.util.Log;

/**
 * Stand-in for SafeDK's Logger (the SafeDK SDK's instrumentation log, not served by any
 * registry): messages go to the log.
 */
public class Logger {
    private static final String TAG = "SafeDK";

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
