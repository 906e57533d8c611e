package com.norvofen.library.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's default shared preferences.
 */
public class HamroPreferenceManager {

    private final SharedPreferences preferences;

    public HamroPreferenceManager(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** The stored text, or null. */
    public String getValue(String key) {
        return preferences.getString(key, null);
    }

    public String getValueOrDefault(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public long getValue(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    /** The stored flag, or false. */
    public boolean getBooleanValue(String key) {
        return getBooleanValue(key, false);
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /** The default currency starred on the forex detail screen; null or empty when none is. */
    public String getSelectedSymbol() {
        return getValue("market_segment_forex_starred");
    }

    public void saveValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void saveValue(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void saveValue(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
