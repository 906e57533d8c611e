package com.norvofen.library.config;

import android.text.TextUtils;

/**
 * Server addresses the app talks to. Each one is read from a system property when it is set
 * (appconfig.server, appconfig.keyvalue, appconfig.wc2022), so that a build or a test can point
 * the app at its own servers; otherwise the default below is used.
 */
public class AppConfig {

    private static final String DEFAULT_SERVER = "https://app-server.example/";
    private static final String DEFAULT_KEY_VALUE_END_POINT = "https://sync.example/kv";
    private static final String DEFAULT_WC_2022_BASE_URL = "https://wc2022.example/";

    /**
     * Base url of the app server, ending in "/": request paths are appended to it.
     */
    public static final String appServerBase = setting("appconfig.server", DEFAULT_SERVER);

    /**
     * Base url of the football world cup backend.
     */
    public static final String WC_2022_BASE_URL = setting("appconfig.wc2022", DEFAULT_WC_2022_BASE_URL);

    /**
     * The key/value endpoint: key::version pairs are appended to it as a path segment.
     */
    public static String getKeyValueEndPointUrl() {
        return setting("appconfig.keyvalue", DEFAULT_KEY_VALUE_END_POINT);
    }

    private static String setting(String property, String defaultValue) {
        String value = System.getProperty(property);
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }
}
