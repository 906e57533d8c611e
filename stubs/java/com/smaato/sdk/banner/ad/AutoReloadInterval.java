package com.smaato.sdk.banner.ad;

/**
 * Stand-in for Smaato's AutoReloadInterval (com.smaato.android.sdk, not served by any registry).
 */
public enum AutoReloadInterval {
    SHORT
}
