package com.twitter.sdk.android.tweetui;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;

/**
 * Stand-in for Twitter Kit's tweet loader (com.twitter.sdk.android:tweet-ui), which no registry
 * serves: every load fails.
 */
public class TweetUtils {

    public static void loadTweet(long tweetId, Callback<Tweet> callback) {
        callback.failure(new TwitterException("Twitter Kit is not available"));
    }
}
