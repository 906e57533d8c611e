/*
 * Opens one private preferences file by fixed name, so every caller shares the same settings.
 */
package com.norvofen.everestdb;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The social layer's own settings file.
 */
public class SocialLayerPreferences {
    private static final String PREFERENCES = "social-layer-preferences";

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
