package com.twitter.sdk.android.tweetui;

import android.content.Context;
import android.widget.LinearLayout;

import com.twitter.sdk.android.core.models.Tweet;

/**
 * Stand-in for Twitter Kit's tweet view (com.twitter.sdk.android:tweet-ui), which no registry
 * serves: an empty view.
 */
public class TweetView extends LinearLayout {

    public TweetView(Context context, Tweet tweet) {
        super(context);
    }
}
