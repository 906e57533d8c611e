/*
 * Keeps the user's preferences as strings in two places: a private SharedPreferences file and a
 * backend collection for each user. loadSettings copies the backend collection into the local
 * file. The typed getters then read only the local file; each parses the stored text and falls
 * back to its own default when the key is absent. Writes go through set, which updates the local
 * file first and then the backend document named by the key. The getters make no network calls, so
 * they return whatever the last load or set left locally.
 */
package com.norvofen.library.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.norvofen.everestdb.CollectionReference;
import com.norvofen.everestdb.DocumentSnapshot;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.everestdb.EverestDB;
import com.norvofen.everestdb.QuerySnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's settings, kept as strings in the local settings preferences and in the signed-in
 * user's settings collection on the backend (one document a setting, its "value" field).
 */
public class UserSettings {
    public static final String LOCAL_SETTINGS_PREFERENCES = "local-settings";
    public static final String USER_SETTINGS_COLLECTION = "users/~/settings";
    public static final String USER_SETTINGS_STICKY_NOTIFICATION = "sticky_notification";
    public static final String USER_SETTINGS_NEWS_NOTIFICATION = "news_notification";
    public static final String USER_SETTINGS_EVENT_NOTIFICATION = "event_notification";
    public static final String USER_SETTINGS_NEWS_NOTIFICATION_SOUND_ENABLED = "PlaySoundOnBreakingNews";
    public static final String USER_SETTINGS_NOTE_NOTIFICATION = "note_notification";
    public static final String USER_SETTINGS_HOROSCOPE_NOTIFICATION = "pref_show_rashifal_notification";
    public static final String USER_SETTINGS_DAILY_NOTIFICATION = "pref_show_news_notification";
    public static final String USER_SETTINGS_HOROSCOPE = "HoroscopeFragment.selected.str";

    private final SharedPreferences data;

    public UserSettings(Context context) {
        data = context.getSharedPreferences(LOCAL_SETTINGS_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Syncs the user's settings collection, stores each setting locally and gives the keys
     * loaded; with nobody signed in it gives an empty list at once and makes no backend call.
     */
    public Task<List<String>> loadSettings() {
        if (EverestBackendAuth.getInstance().getCurrentUser() == null) {
            return Tasks.forResult(Collections.emptyList());
        }
        CollectionReference settings = EverestDB.getInstance().collection(USER_SETTINGS_COLLECTION);
        // The get is chained after the sync, so it reads the collection only once the sync is
        // done. A failed sync passes its exception on instead of reading. If either step fails,
        // getResult in the last step throws, and the returned task fails instead of giving a list.
        return settings.sync()
                .continueWithTask(task -> {
                    if (!task.isSuccessful()) {
                        return Tasks.forException(task.getException());
                    }
                    return settings.get();
                })
                .continueWith(task -> setData(task.getResult()));
    }

    private List<String> setData(QuerySnapshot querySnapshot) {
        List<String> keys = new ArrayList<>();
        // One editor collects every document in the snapshot and is applied once, so all keys are
        // written together asynchronously.
        SharedPreferences.Editor editor = data.edit();
        for (DocumentSnapshot document : querySnapshot.getDocuments()) {
            keys.add(document.getKey());
            // If the value comes back null, SharedPreferences treats putString with null as
            // removing the key, so the getters fall back to their defaults.
            editor.putString(document.getKey(), document.getString("value"));
        }
        editor.apply();
        return keys;
    }

    private boolean getBoolean(String key, boolean defaultValue) {
        String value = data.getString(key, null);
        // Boolean.parseBoolean gives true only for "true" in any letter case. Any other stored
        // text reads as false, not as the default.
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    private int getInt(String key, int defaultValue) {
        String value = data.getString(key, null);
        if (value == null) {
            return defaultValue;
        }
        try {
            // Stored text "3" gives 3, while "abc" or an empty string falls back to the default.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Stored locally at once, and in the user's settings collection when someone is signed in.
     */
    private void set(String key, String value) {
        // The local write comes first and does not wait for the backend, so the getters see the
        // new value at once, even when nobody is signed in.
        data.edit().putString(key, value).apply();
        if (EverestBackendAuth.getInstance().getCurrentUser() != null) {
            Map<String, Object> document = new HashMap<>();
            document.put("value", value);
            // The document id is the setting key, and its one "value" field holds the string,
            // which is the same shape setData reads back.
            EverestDB.getInstance().collection(USER_SETTINGS_COLLECTION).document(key).set(document);
        }
    }

    /**
     * Each setting has its own default. Sticky, news, events, daily note and daily news default to
     * on; news sound and horoscope default to off.
     */
    public boolean isStickyNotificationEnabled() {
        return getBoolean(USER_SETTINGS_STICKY_NOTIFICATION, true);
    }

    public void setStickyNotificationEnabled(boolean enabled) {
        set(USER_SETTINGS_STICKY_NOTIFICATION, String.valueOf(enabled));
    }

    public boolean isNewsNotificationEnabled() {
        return getBoolean(USER_SETTINGS_NEWS_NOTIFICATION, true);
    }

    public boolean isEventsNotificationEnabled() {
        return getBoolean(USER_SETTINGS_EVENT_NOTIFICATION, true);
    }

    public boolean isNewsSoundEnabled() {
        return getBoolean(USER_SETTINGS_NEWS_NOTIFICATION_SOUND_ENABLED, false);
    }

    public boolean isDailyNoteEnabled() {
        return getBoolean(USER_SETTINGS_NOTE_NOTIFICATION, true);
    }

    public boolean isDailyHoroscopeEnabled() {
        return getBoolean(USER_SETTINGS_HOROSCOPE_NOTIFICATION, false);
    }

    public boolean isDailyNewsEnabled() {
        return getBoolean(USER_SETTINGS_DAILY_NOTIFICATION, true);
    }

    /**
     * The rashi chosen for the daily horoscope, 0 when none was chosen.
     */
    public int getHoroscopeIndex() {
        return getInt(USER_SETTINGS_HOROSCOPE, 0);
    }
}
