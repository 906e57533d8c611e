package com.twitter.sdk.android.core;

/**
 * Stand-in for Twitter Kit's call result (com.twitter.sdk.android:twitter-core), which no registry
 * serves.
 */
public class Result<T> {
    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
