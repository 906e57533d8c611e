package com.norvofen.library.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.net.URL;

/**
 * Sharing to social networks.
 */
public class ShareUtils {

    /**
     * Opens a tweet with the text and link, in the Twitter app or else the browser.
     */
    public static void shareOnTwitter(Activity activity, String text, URL url) {
        Uri tweet = Uri.parse("https://twitter.com/intent/tweet").buildUpon()
                .appendQueryParameter("text", text)
                .appendQueryParameter("url", url.toString())
                .build();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, tweet));
    }
}
