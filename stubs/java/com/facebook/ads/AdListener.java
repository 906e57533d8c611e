package com.facebook.ads;

/**
 * Stand-in for Meta Audience Network's AdListener (com.facebook.android:audience-network-sdk, not served by any registry).
 */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
