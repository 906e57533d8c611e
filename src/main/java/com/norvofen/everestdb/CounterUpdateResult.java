package com.norvofen.everestdb;

/**
 * A counter's value after an update was written.
 */
public class CounterUpdateResult {
    private final String key;
    private final long count;

    CounterUpdateResult(String key, long count) {
        this.key = key;
        this.count = count;
    }

    public String getKey() {
        return key;
    }

    public long getCount() {
        return count;
    }
}
