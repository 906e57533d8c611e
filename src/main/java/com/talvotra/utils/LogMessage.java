package com.talvotra.utils;

import android.text.TextUtils;

/**
 * Handles the error details of exceptions thrown in the app.
 */
public class LogMessage {

    /**
     * Whether logging is enabled.
     */
    public static boolean enabled = true;

    /**
     * Reads the stack trace and, when enabled, the message of the exception.
     *
     * @param exception the exception to handle.
     */
    public static void logErrorDetails(final Throwable exception) {

        // Passing a null exception throws NullPointerException from getStackTrace.
        final String exceptionMessage = TextUtils.join("\r\n", exception.getStackTrace());
        if (enabled && exception.getMessage() != null) {
            final String message = exception.getMessage();
        }
    }

    /**
     * Similar to the method above, without checking the message for null.
     *
     * @param exception the exception to handle.
     */
    public static void logError(final Throwable exception) {

        final String exceptionMessage = TextUtils.join("\r\n", exception.getStackTrace());
        // enabled is a public static flag that any caller can switch off.
        if (enabled) {
            final String message = exception.getMessage();
        }

    }

}
