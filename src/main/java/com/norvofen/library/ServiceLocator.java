/*
 * Keeps one process-wide instance. It hands out three executors, made together with the instance,
 * and a radio status repository, made on the first request for it. Every call returns the same
 * executor objects. Disk work therefore runs one task at a time in the order it was given, while
 * network work shares at most five threads.
 */
package com.norvofen.library;

import android.content.Context;

import com.norvofen.radio.repositories.RadioStatusCacheRepo;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app-wide executors: one thread for disk work, a pool for network work, and a pool for
 * other background work; and the one radio status repository.
 */
public class ServiceLocator {
    private static volatile ServiceLocator instance;

    private final Executor diskIOExecutor = Executors.newSingleThreadExecutor();
    private final Executor networkIOExecutor = Executors.newFixedThreadPool(5);
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private RadioStatusCacheRepo radioRepository;

    private ServiceLocator() {
    }

    /**
     * The volatile field lets the unlocked first check see a fully built instance. The second
     * check, inside the lock, stops two threads that both saw null from each making an instance.
     */
    public static ServiceLocator getInstance(Context context) {
        if (instance == null) {
            synchronized (ServiceLocator.class) {
                if (instance == null) {
                    instance = new ServiceLocator();
                }
            }
        }
        return instance;
    }

    public Executor getDiskIOExecutor() {
        return diskIOExecutor;
    }

    public Executor getNetworkIOExecutor() {
        return networkIOExecutor;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    public synchronized RadioStatusCacheRepo getRadioRepository() {
        if (radioRepository == null) {
            radioRepository = new RadioStatusCacheRepo();
        }
        return radioRepository;
    }
}
