package com.norvofen.football;

import android.content.Context;

/**
 * The football settings ("notification", "notification_sound"), kept in the app's "football"
 * preferences; a setting never changed has its default.
 */
public class FootballSharedPreferences {
    private static final String NAME = "football";

    public static boolean getBooleanProperty(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }
}
