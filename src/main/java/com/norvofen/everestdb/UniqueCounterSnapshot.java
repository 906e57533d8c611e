package com.norvofen.everestdb;

/**
 * A user-unique counter's value as read, and whether the signed-in user is one of those counted.
 */
public class UniqueCounterSnapshot {
    private final String key;
    private final long count;
    private final boolean countedByMe;

    UniqueCounterSnapshot(String key, long count, boolean countedByMe) {
        this.key = key;
        this.count = count;
        this.countedByMe = countedByMe;
    }

    public String getKey() {
        return key;
    }

    public long getCount() {
        return count;
    }

    public boolean isCountedByMe() {
        return countedByMe;
    }
}
