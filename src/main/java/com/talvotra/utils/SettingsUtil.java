package com.talvotra.utils;

import com.google.gson.Gson;

/**
 * The chat's media settings, which the media download task holds.
 */
public class SettingsUtil {

    /** Reads the media download settings saved as JSON. */
    public final Gson gson = new Gson();
}
