package com.norvofen.library.nativeads

import androidx.fragment.app.FragmentActivity
import com.norvofen.library.ads.interstitial.InterstitialAd
import com.norvofen.library.nativeads.model.AdPlacementName

/**
 * The interstitial of a placement: loads through the placement's waterfall and shows with
 * displayAd when the session allows it.
 */
class FullScreenAdHelper(parent: FragmentActivity, adPlacementName: AdPlacementName) :
    InterstitialAdHelper(parent, adPlacementName) {

    override fun getFullscreenAdType() = InterstitialAd.FULLSCREEN_AD_INTERSTITIAL
}
