package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Firebase Remote Config (firebase-config, not served by Maven Central): nothing is
 * fetched, so every value is the default the app set, or the static default ("", 0, false).
 */
public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0D;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int LAST_FETCH_STATUS_NO_FETCH_YET = 0;

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final FirebaseRemoteConfigInfo info = new FirebaseRemoteConfigInfo() {
        @Override
        public long getFetchTimeMillis() {
            return -1;
        }

        @Override
        public int getLastFetchStatus() {
            return LAST_FETCH_STATUS_NO_FETCH_YET;
        }
    };

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    public Task<FirebaseRemoteConfigInfo> ensureInitialized() {
        return Tasks.forResult(info);
    }

    /**
     * Nothing is fetched, and the task succeeds at once, whereas Firebase contacts its backend and
     * the task can fail.
     */
    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (String key : defaults.keySet()) {
            all.put(key, getValue(key));
        }
        return all;
    }

    public boolean getBoolean(String key) {
        return getValue(key).asBoolean();
    }

    public double getDouble(String key) {
        return getValue(key).asDouble();
    }

    public long getLong(String key) {
        return getValue(key).asLong();
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return info;
    }

    public synchronized Set<String> getKeysByPrefix(String prefix) {
        Set<String> keys = new HashSet<>();
        for (String key : defaults.keySet()) {
            if (key.startsWith(prefix == null ? "" : prefix)) {
                keys.add(key);
            }
        }
        return keys;
    }

    public synchronized FirebaseRemoteConfigValue getValue(String key) {
        final String value = defaults.get(key);
        final int source = value == null ? VALUE_SOURCE_STATIC : VALUE_SOURCE_DEFAULT;
        return new FirebaseRemoteConfigValue() {
            @Override
            public String asString() {
                return value == null ? DEFAULT_VALUE_FOR_STRING : value;
            }

            @Override
            public long asLong() {
                return value == null ? DEFAULT_VALUE_FOR_LONG : Long.parseLong(value.trim());
            }

            @Override
            public double asDouble() {
                return value == null ? DEFAULT_VALUE_FOR_DOUBLE : Double.parseDouble(value.trim());
            }

            @Override
            public boolean asBoolean() {
                // A value that matches none of these words gives false here, whereas Firebase
                // throws IllegalArgumentException for text that is neither a true nor a false
                // word.
                return value == null ? DEFAULT_VALUE_FOR_BOOLEAN
                        : value.trim().matches("(?i)1|true|t|yes|y|on");
            }

            @Override
            public int getSource() {
                return source;
            }
        };
    }

    public synchronized Task<Void> reset() {
        defaults.clear();
        return Tasks.forResult(null);
    }

    /**
     * The settings are dropped here, whereas Firebase keeps them and applies their fetch interval
     * and timeout.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        setDefaults(defaults);
        return Tasks.forResult(null);
    }

    public synchronized void setDefaults(Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            // A byte array value is stored as its Object toString text here, whereas Firebase
            // decodes the bytes as a string.
            this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    /**
     * Reads a defaults XML resource: a defaultsMap of entry elements, each with a key and a value.
     */
    public synchronized Task<Void> setDefaultsAsync(int resourceId) {
        return setDefaultsAsync(new HashMap<String, Object>(DefaultsXmlParser.getDefaultsFromXml(FirebaseApp.getInstance().getApplicationContext(), resourceId)));
    }
}
