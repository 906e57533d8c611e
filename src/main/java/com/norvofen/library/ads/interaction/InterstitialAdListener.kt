package com.norvofen.library.ads.interaction

/**
 * Events of an in-house interstitial, each with the ad unit it belongs to; all optional.
 */
abstract class InterstitialAdListener {
    open fun onInterstitialLoaded(adUnit: String) {}

    open fun onInterstitialFailed(adUnit: String) {}

    open fun onInterstitialShown(adUnit: String) {}

    open fun onInterstitialClicked(adUnit: String) {}

    open fun onInterstitialDismissed(adUnit: String) {}
}
