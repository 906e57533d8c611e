package com.norvofen.everestdb;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The executors everestdb runs its work on: one thread for the local store, a small pool for
 * blocking backend calls, so neither runs on the main thread.
 */
public class AppExecutors {
    private final ExecutorService diskIO;
    private final ExecutorService networkExecutor;

    public AppExecutors() {
        this.diskIO = Executors.newSingleThreadExecutor();
        this.networkExecutor = Executors.newFixedThreadPool(3);
    }

    public Executor diskIO() {
        return diskIO;
    }

    public Executor networkExecutor() {
        return networkExecutor;
    }
}
