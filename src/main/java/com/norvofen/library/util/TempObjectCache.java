package com.norvofen.library.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands objects too large for an intent from one screen to the next within the process: the
 * sender puts them under a key it passes along, the receiver gets and removes them.
 */
public class TempObjectCache {

    private static final TempObjectCache instance = new TempObjectCache();

    private final Map<String, Object> objects = new HashMap<>();

    public static TempObjectCache getInstance() {
        return instance;
    }

    public synchronized void put(String key, Object value) {
        objects.put(key, value);
    }

    public synchronized Object get(String key) {
        return objects.get(key);
    }

    public synchronized void remove(String key) {
        objects.remove(key);
    }
}
