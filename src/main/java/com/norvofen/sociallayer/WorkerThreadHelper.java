/*
 * One instance, created when the class loads, holds a single-thread worker executor and a
 * main-thread executor. The main-thread executor posts each task to a Handler on the main looper.
 * SimpleAsyncTask runs its work on the first and then hands the follow-up to the second.
 */
package com.norvofen.sociallayer;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The social layer's two threads of work: one background worker and the main thread.
 */
public class WorkerThreadHelper {
    private static final WorkerThreadHelper instance = new WorkerThreadHelper();

    /**
     * With a single thread, background tasks run one at a time in the order they were submitted.
     */
    private final Executor workerExecutor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Executing is just posting, so a task runs after the work already queued on the main thread.
     */
    private final Executor mainThreadExecutor = mainHandler::post;

    public static WorkerThreadHelper getInstance() {
        return instance;
    }

    public Executor getWorkerExecutor() {
        return workerExecutor;
    }

    public Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }
}
