/*
 * Interstitial activity variant whose only change is to supply the standard interstitial layout.
 */
package com.norvofen.library.ads.interstitial

import com.norvofen.library.R

internal class FullscreenAdActivity : InterstitialAdActivity() {

    override fun getLayoutId() = R.layout.activity_interstitial_ad
}
