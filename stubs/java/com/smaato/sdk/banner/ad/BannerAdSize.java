package com.smaato.sdk.banner.ad;

/**
 * Stand-in for Smaato's BannerAdSize (com.smaato.android.sdk, not served by any registry).
 */
public enum BannerAdSize {
    XX_LARGE_320x50
}
