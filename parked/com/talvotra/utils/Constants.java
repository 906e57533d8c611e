package com.talvotra.utils;

import android.content.Context;

/**
 * Chat server addresses, as saved from the server configuration.
 */
public class Constants {

    public static String getDomain(Context context) {
        return SharedPreferenceManager.getString("xmppDomain");
    }

    public static String getChatDomain(Context context) {
        return SharedPreferenceManager.getString("xmppHost");
    }

    public static String getChatPort(Context context) {
        return SharedPreferenceManager.getString("xmppPort");
    }

    public static String getBaseUrl(Context context) {
        return SharedPreferenceManager.getString("baseUrl");
    }
}
