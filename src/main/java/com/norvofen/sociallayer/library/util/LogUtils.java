/*
 * Thin static wrappers over Log. Debug output is gated by a flag that starts true, while info and
 * error messages pass straight through.
 */
package com.norvofen.sociallayer.library.util;

import com.norvofen.everestdb.common.Log;

public class LogUtils {


    private static boolean debugEnabled = true;

    public static void logDebug(String tag, String msg) {
        if (debugEnabled) {
            Log.d(tag, msg);
        }
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logError(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
