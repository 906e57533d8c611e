package com.facebook.messenger;

import android.content.Context;

/**
 * Stand-in for the Facebook Messenger SDK's helper (com.facebook.android:messenger), which no
 * registry serves: Messenger is never reported installed.
 */
public class MessengerUtils {

    public static boolean hasMessengerInstalled(Context context) {
        return false;
    }
}
