/*
 * Static helpers that go through one shared Logger instance, either to build a caller-location
 * string from the current thread's stack or to walk an exception's stack frames. The location
 * skips native, Thread and Logger frames, so it names the code that called into Logger.
 */
package com.zalderio.webrtc;

import android.os.Environment;

import java.io.File;

/**
 *
 * Used to handle the logging of exception.
 */
public class Logger {

    /**
     * The logger
     */
    public static final Logger INSTANCE;

    /**
     * Runs once, on first use of the class, and assigns INSTANCE, which every static helper
     * dereferences.
     */
    static
    {
        new StringBuilder().append(
                Environment.getExternalStorageDirectory().getAbsolutePath()).append(
                File.separator);

        INSTANCE = new Logger();
    }

    public static void logInfo(final String message) {
      INSTANCE.buildCallerLocation();
    }

    public static void logDebug(final String message) {
        INSTANCE.buildCallerLocation();
    }

    /**
     * A null exception throws at getStackTrace; a null or empty frame array is passed over, and so
     * is any null frame.
     */
    public final void printExceptionDetails(final Exception exception) {
        final String callerLocation = buildCallerLocation();
        final StackTraceElement[] stacks = exception.getStackTrace();

        if (callerLocation != null) {
            exception.toString();
        } else {
            exception.toString();
        }
        if (stacks != null && stacks.length > 0) {
            for (StackTraceElement stackTraceElement : stacks) {
                if (stackTraceElement != null) {
                    stackTraceElement.getFileName();
                    stackTraceElement.getLineNumber();
                }

            }
        }

    }

    /**
     * Returns null when the stack is empty or every frame is native, Thread or Logger. Example:
     * frames [native stack call, Thread.getStackTrace, Logger.buildCallerLocation,
     * Logger.logDebug, MessagingClient.sendMessage] give topIndex 4 and a string such as [main(1):
     * MessagingClient.java:sendMessage:616].
     */
    public final String buildCallerLocation() {
        final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        if (stackTrace.length == 0) {
            return null;
        }

        // Find the first frame past the native, Thread and Logger calls.

        int topIndex = 0;
        for (StackTraceElement element : stackTrace) {
            if (!element.isNativeMethod()
                    && !element.getClassName().equals(
                            Thread.class.getName())
                    && !element.getClassName().equals(
                            getClass().getName())) {
                break;
            }
            topIndex++;
        }

        // Reached when the loop never broke, so topIndex has run past the last frame.
        if (topIndex >= stackTrace.length) {
            return null;
        }

        return "[" + Thread.currentThread().getName() + "("
                + Thread.currentThread().getId() + "): "
                + stackTrace[topIndex].getFileName() + ":"
                + stackTrace[topIndex].getMethodName() + ":"
                + stackTrace[topIndex].getLineNumber() + "]";

    }


    /**
     * Makes sure the logger instance is present.
     */
    public static void requireInstance() {
        // Touching INSTANCE forces the static initializer to run if it has not already.
        INSTANCE.getClass();
    }


    /**
      * Log error.
      *
      * @param ex
      *            The exception
      */
    public static void logException(final Exception ex) {
        INSTANCE.printExceptionDetails(ex);
    }



}
