package com.twitter.sdk.android.core;

import android.content.Context;

/**
 * Stand-in for the Twitter Kit SDK's entry point (com.twitter.sdk.android:twitter-core), which no
 * registry serves: initialising it does nothing.
 */
public class Twitter {

    public static void initialize(Context context) {
    }
}
