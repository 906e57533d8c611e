package com.norvofen.everestdb;

/**
 * A counter's value as the backend held it when read.
 */
public class CounterSnapshot {
    private final String key;
    private final long count;

    CounterSnapshot(String key, long count) {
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
