package com.facebook.ads;

/**
 * Stand-in for Meta Audience Network's NativeAdListener (com.facebook.android:audience-network-sdk, not served by any registry).
 */
public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
