package com.norvofen.library.ads.interaction

/**
 * Events of an in-house banner or native ad, each with its ad unit.
 */
interface AdInteractionListener {
    fun onAdLoaded(adUnit: String)

    fun onAdLoadError(adUnit: String)

    fun onAdImpression(adUnit: String)

    fun onAdClick(adUnit: String)
}
