package com.smaato.sdk.interstitial;

/**
 * Stand-in for Smaato's InterstitialError (com.smaato.android.sdk, not served by any registry).
 */
public enum InterstitialError {
    NO_AD_AVAILABLE
}
