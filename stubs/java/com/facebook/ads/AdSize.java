package com.facebook.ads;

/**
 * Stand-in for Meta Audience Network's AdSize (com.facebook.android:audience-network-sdk, not served by any registry).
 */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
    public static final AdSize RECTANGLE_HEIGHT_250 = new AdSize();

    private AdSize() {
    }
}
