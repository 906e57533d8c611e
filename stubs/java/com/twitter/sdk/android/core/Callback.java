package com.twitter.sdk.android.core;

/**
 * Stand-in for Twitter Kit's result callback (com.twitter.sdk.android:twitter-core), which no
 * registry serves.
 */
public abstract class Callback<T> {

    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
