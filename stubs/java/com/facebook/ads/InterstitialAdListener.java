package com.facebook.ads;

/**
 * Stand-in for Meta Audience Network's InterstitialAdListener (com.facebook.android:audience-network-sdk, not served by any registry).
 */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
