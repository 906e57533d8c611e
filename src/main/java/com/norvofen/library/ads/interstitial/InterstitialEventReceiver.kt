/*
 * Holds one interstitial's lifecycle state, starting at STANDBY, and relays each ad callback to an
 * optional listener, dropping it while adListener is null.
 */
package com.norvofen.library.ads.interstitial

import com.norvofen.library.ads.interaction.InterstitialAdListener

class InterstitialEventReceiver: InterstitialAdListener() {
    var state: InterstitialState = InterstitialState.STANDBY

    /**
     * If an InterstitialAdListener is added, all the events will be forwarded to it
     */
    var adListener: InterstitialAdListener? = null

    override fun onInterstitialShown(adUnit: String) {
        adListener?.onInterstitialShown(adUnit)
    }

    override fun onInterstitialClicked(adUnit: String) {
        adListener?.onInterstitialClicked(adUnit)
    }

    override fun onInterstitialDismissed(adUnit: String) {
        adListener?.onInterstitialDismissed(adUnit)
    }

    override fun onInterstitialLoaded(adUnit: String) {
        adListener?.onInterstitialLoaded(adUnit)
    }

    override fun onInterstitialFailed(adUnit: String) {
        adListener?.onInterstitialFailed(adUnit)
    }

}
