package com.norvofen.library.sync;

/**
 * Bus event of KeyValueLoader: the raw JSON stored for key, read before it is parsed.
 */
public class KeyValueDBLoadEvent {
    private final String key;
    private final String json;

    public KeyValueDBLoadEvent(String key, String json) {
        this.key = key;
        this.json = json;
    }
}
