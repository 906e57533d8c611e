package com.crashlytics.android;

import android.util.Log;

/**
 * Stand-in for Fabric's Crashlytics (com.crashlytics.sdk.android:crashlytics, not served by any
 * registry): what the code reports is written to the log only.
 */
public class Crashlytics {
    private static final String TAG = "Crashlytics";

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void logException(Throwable throwable) {
        Log.w(TAG, throwable);
    }
}
