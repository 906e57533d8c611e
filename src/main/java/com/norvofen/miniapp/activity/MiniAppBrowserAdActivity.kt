/*
 * Adds full-screen ad support to the mini-app browser. When ads are supported and the domain
 * config names an interstitial ad for the launched URL, onCreate builds a FullScreenAdHelper for a
 * matching placement. A back press that handleBackPressed does not consume then shows that ad
 * before the default back handling.
 */
package com.norvofen.miniapp.activity

import android.os.Bundle

import com.norvofen.library.nativeads.FullScreenAdHelper
import com.norvofen.library.nativeads.model.AdPlacementName

//Used when we need to show full screen ad.
open class MiniAppBrowserAdActivity : MiniAppBrowserActivity() {
    /**
     * Stays null when no ad applies, so the safe call in onBackPressed skips the ad.
     */
    private var fullScreenAdHelper: FullScreenAdHelper? = null

    override fun onBackPressed() {
        if (!handleBackPressed()) {
            fullScreenAdHelper?.displayAd()
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val url = checkAndGetUrl(intent)
        val interstiticalAdName = viewModel.domainConfigHandler.getInterstiticalAd(url)
        if (doesSupportInterstitialAds() && interstiticalAdName != null) {
            // Uses the first placement whose name contains the configured string, falling back to
            // DEFAULT when none matches.
            val adPlacementName: AdPlacementName = AdPlacementName.entries.toTypedArray()
                .firstOrNull { it.name.contains(interstiticalAdName) } ?: AdPlacementName.DEFAULT
            fullScreenAdHelper = FullScreenAdHelper(this, adPlacementName)
        }
    }
}
