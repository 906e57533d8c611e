package com.smaato.sdk.banner.widget;

/**
 * Stand-in for Smaato's BannerError (com.smaato.android.sdk, not served by any registry).
 */
public enum BannerError {
    NO_AD_AVAILABLE
}
