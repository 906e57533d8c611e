package com.twitter.sdk.android.core.models;

/**
 * Stand-in for Twitter Kit's tweet model (com.twitter.sdk.android:twitter-core), which no registry
 * serves.
 */
public class Tweet {
}
