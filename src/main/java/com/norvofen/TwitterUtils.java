package com.norvofen;

import com.twitter.sdk.android.core.Twitter;

/**
 * Sets up the Twitter SDK before tweets are loaded.
 */
public class TwitterUtils {

    public static void init() {
        Twitter.initialize(MyApplication.getAppContext());
    }
}
