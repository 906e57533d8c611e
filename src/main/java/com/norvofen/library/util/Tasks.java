package com.norvofen.library.util;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread on the app's shared background pool.
 */
public class Tasks {

    public static final ExecutorService executor = Executors.newCachedThreadPool();

    /** The same pool, for callers that take it as an Executor. */
    public static final Executor taskExecutor = executor;

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public static void runInBackground(Runnable runnable) {
        executor.execute(runnable);
    }
}
