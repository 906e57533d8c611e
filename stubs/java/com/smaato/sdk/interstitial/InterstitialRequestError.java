package com.smaato.sdk.interstitial;

/**
 * Stand-in for Smaato's InterstitialRequestError (com.smaato.android.sdk, not served by any registry).
 */
public class InterstitialRequestError {
    private final InterstitialError interstitialError;

    InterstitialRequestError(InterstitialError interstitialError) {
        this.interstitialError = interstitialError;
    }

    public InterstitialError getInterstitialError() {
        return interstitialError;
    }
}
