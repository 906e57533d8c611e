package com.norvofen.library.sync;

/**
 * One entry of the key/value store, as the endpoint sends it (key, value, status, lastUpdated) and
 * as KeyValueAdaptor reads it back (with lastSynced and lastError).
 */
public class KeyValue {
    private String key;
    private String value;
    private String status;
    private long lastUpdated;
    private long lastSynced;
    private long lastError;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getStatus() {
        return status;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public long getLastSynced() {
        return lastSynced;
    }

    public void setLastSynced(long lastSynced) {
        this.lastSynced = lastSynced;
    }

    public long getLastError() {
        return lastError;
    }

    public void setLastError(long lastError) {
        this.lastError = lastError;
    }
}
