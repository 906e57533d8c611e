package com.facebook.ads;

/**
 * Stand-in for Meta Audience Network's Ad (com.facebook.android:audience-network-sdk, not served by any registry): an ad of one placement.
 */
public interface Ad {
    String getPlacementId();

    void loadAd();

    void destroy();
}
