package com.smaato.sdk.interstitial;

import android.app.Activity;

/**
 * Stand-in for Smaato's InterstitialAd (com.smaato.android.sdk, not served by any registry); never handed out, since no ad loads.
 */
public abstract class InterstitialAd {
    public abstract void showAd(Activity activity);
}
