package com.norvofen.library.sync;

/**
 * Bus event: the stored value of key changed (value is the new one).
 */
public class KeyValueUpdatedEvent {
    private final String key;
    private final String value;

    public KeyValueUpdatedEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
