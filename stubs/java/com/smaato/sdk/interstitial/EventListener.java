package com.smaato.sdk.interstitial;

/**
 * Stand-in for Smaato's interstitial EventListener (com.smaato.android.sdk, not served by any registry).
 */
public interface EventListener {
    void onAdLoaded(InterstitialAd interstitialAd);

    void onAdFailedToLoad(InterstitialRequestError interstitialRequestError);

    void onAdError(InterstitialAd interstitialAd, InterstitialError interstitialError);

    void onAdOpened(InterstitialAd interstitialAd);

    void onAdClosed(InterstitialAd interstitialAd);

    void onAdClicked(InterstitialAd interstitialAd);

    void onAdImpression(InterstitialAd interstitialAd);

    void onAdTTLExpired(InterstitialAd interstitialAd);
}
