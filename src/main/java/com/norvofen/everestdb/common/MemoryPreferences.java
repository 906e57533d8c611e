/*
 * Keeps SharedPreferences values in memory, with every value held as a String in one HashMap. The
 * editor's put methods turn each value into text at once: numbers and booleans go through
 * String.valueOf, and string sets become Gson JSON. The getters parse that text back, so a write
 * is visible before commit or apply is called. Nothing outlives the object, and change listeners
 * are accepted but never called.
 */
package com.norvofen.everestdb.common;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MemoryPreferences implements SharedPreferences {
    /**
     * Gson type for reading a stored JSON array back as a HashSet of strings.
     */
    public static final Type SET_STRING_TYPE_TOKEN = new TypeToken<HashSet<String>>() {
    }.getType();
    private Gson gson = new Gson();
    private Map<String, String> preferences = new HashMap<>();
    /**
     * Every edit() call gets this one editor, and it writes straight into preferences, so there is
     * no pending batch to discard.
     */
    private final PreferencesEditor editor = new PreferencesEditor();

    @Override
    public Map<String, ?> getAll() {
        // Returns a copy, so callers can't change stored entries through it. Values come back as
        // their stored strings: after putInt("n", 5), "n" maps to "5", not to an Integer.
        return new HashMap<>(preferences);
    }

    @Nullable
    @Override
    public String getString(String key, @Nullable String defValue) {
        // Checks containsKey, not null, so a key put with a null value counts as present and
        // returns null rather than defValue.
        if (preferences.containsKey(key)) {
            return preferences.get(key);
        }
        return defValue;
    }

    @Nullable
    @Override
    public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
        if (preferences.containsKey(key)) {
            // Parses the stored JSON into a new set on each call, so changing the returned set
            // leaves the stored text as it is.
            return gson.fromJson(preferences.get(key), SET_STRING_TYPE_TOKEN);
        }
        return defValues;
    }

    @Override
    public int getInt(String key, int defValue) {
        if (preferences.containsKey(key)) {
            // Parses the stored text, so a value written by putString that isn't a decimal integer
            // throws NumberFormatException.
            return Integer.valueOf(preferences.get(key));
        }
        return defValue;
    }

    @Override
    public long getLong(String key, long defValue) {
        if (preferences.containsKey(key)) {
            return Long.valueOf(preferences.get(key));
        }
        return defValue;
    }

    @Override
    public float getFloat(String key, float defValue) {
        if (preferences.containsKey(key)) {
            return Float.valueOf(preferences.get(key));
        }
        return defValue;
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        if (preferences.containsKey(key)) {
            // Any stored text other than "true", in any case, reads as false.
            return Boolean.parseBoolean(preferences.get(key));
        }
        return defValue;
    }

    @Override
    public boolean contains(String key) {
        return preferences.containsKey(key);
    }

    @Override
    public Editor edit() {
        return editor;
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        //ignore
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        //ignore
    }

    public class PreferencesEditor implements Editor {
        @Override
        public Editor putString(String key, @Nullable String value) {
            preferences.put(key, value);
            return this;
        }

        @Override
        public Editor putStringSet(String key, @Nullable Set<String> value) {
            preferences.put(key, gson.toJson(value));
            return this;
        }

        @Override
        public Editor putInt(String key, int value) {
            preferences.put(key, String.valueOf(value));
            return this;
        }

        @Override
        public Editor putLong(String key, long value) {
            preferences.put(key, String.valueOf(value));
            return this;
        }

        @Override
        public Editor putFloat(String key, float value) {
            preferences.put(key, String.valueOf(value));
            return this;
        }

        @Override
        public Editor putBoolean(String key, boolean value) {
            preferences.put(key, String.valueOf(value));
            return this;
        }

        @Override
        public Editor remove(String key) {
            preferences.remove(key);
            return this;
        }

        @Override
        public Editor clear() {
            preferences.clear();
            return this;
        }

        @Override
        public boolean commit() {
            //in memory, commit operation is always success
            return true;
        }

        @Override
        public void apply() {
            //ignore
        }
    }
}
