/*
 * Supplies the chat server's domain, host, port and API URL. Each comes from a JVM system property
 * when one is set, and otherwise from the saved preferences; the group host comes only from
 * preferences.
 */
package com.talvotra.utils;

import android.content.Context;

/**
 * Chat server addresses, as saved from the server configuration.
 */
public class Constants {

    public static String getDomain(Context context) {
        // When neither source holds a value, the result is an empty string rather than null,
        // because SharedPreferenceManager.getString falls back to "".
        return System.getProperty("chat.xmpp.domain", SharedPreferenceManager.getString("xmppDomain"));
    }

    public static String getChatDomain(Context context) {
        return System.getProperty("chat.xmpp.host", SharedPreferenceManager.getString("xmppHost"));
    }

    public static String getChatPort(Context context) {
        return System.getProperty("chat.xmpp.port", SharedPreferenceManager.getString("xmppPort"));
    }

    public static String getGroupHost() {
        return SharedPreferenceManager.getString("groupHost");
    }

    public static String getBaseUrl(Context context) {
        return System.getProperty("chat.api.url", SharedPreferenceManager.getString("baseUrl"));
    }
}
