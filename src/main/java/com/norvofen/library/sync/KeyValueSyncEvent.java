package com.norvofen.library.sync;

/**
 * Bus event of KeyValueUpdateService: a sync of these keys is starting, succeeded or failed.
 */
public class KeyValueSyncEvent {
    public enum Status {
        STARTING, SUCCESS, FAILED
    }

    private final String[] keys;
    private final Status status;
    private final String message;

    public KeyValueSyncEvent(String[] keys, Status status, String message) {
        this.keys = keys;
        this.status = status;
        this.message = message;
    }
}
