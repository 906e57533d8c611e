package com.smaato.sdk.interstitial;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Smaato's Interstitial (com.smaato.android.sdk, not served by any registry): every load answers "no ad available".
 */
public class Interstitial {
    public static void loadAd(String adSpaceId, final EventListener eventListener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                eventListener.onAdFailedToLoad(new InterstitialRequestError(InterstitialError.NO_AD_AVAILABLE));
            }
        });
    }
}
