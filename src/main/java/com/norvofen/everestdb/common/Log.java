/*
 * Forwards debug, info and error messages to android.util.Log, passing each through String.valueOf
 * so a null message is logged as the text null.
 */
package com.norvofen.everestdb.common;

/**
 * The everestdb package's logger; writes to android.util.Log under the caller's tag.
 */
public final class Log {
    private Log() {
    }

    public static void d(String tag, String message) {
        android.util.Log.d(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        android.util.Log.i(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, String.valueOf(message));
    }

    public static void e(String tag, String message, Throwable throwable) {
        android.util.Log.e(tag, String.valueOf(message), throwable);
    }
}
