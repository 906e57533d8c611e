package com.norvofen.library.nativeads.pool;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts the load failures of each ad unit since its last success; an ad unit that failed
 * ERROR_LIMIT times in a row is replaced by a fallback (see AdManager.applyFallback).
 */
public class NativeAdLoadingErrorTracker {
    private static final int ERROR_LIMIT = 3;
    private static NativeAdLoadingErrorTracker sInstance;

    private final Map<String, Integer> errorCounts = new HashMap<>();

    public static synchronized NativeAdLoadingErrorTracker getInstance() {
        if (sInstance == null) {
            sInstance = new NativeAdLoadingErrorTracker();
        }
        return sInstance;
    }

    public synchronized void onLoadingError(String adUnitId) {
        Integer count = errorCounts.get(adUnitId);
        errorCounts.put(adUnitId, count == null ? 1 : count + 1);
    }

    public synchronized void onLoadingSuccess(String adUnitId) {
        errorCounts.remove(adUnitId);
    }

    public synchronized boolean hasExceededErrorLimit(NativeAdRequest request) {
        Integer count = errorCounts.get(request.getAdUnitId());
        return count != null && count >= ERROR_LIMIT;
    }
}
