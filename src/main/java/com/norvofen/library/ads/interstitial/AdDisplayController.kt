/*
 * Opens the fullscreen ad screen for an interstitial. It picks the activity class from the ad type
 * and passes the unit, creative and request id as extras. The new activity is not kept in the back
 * stack after the user leaves it, and it opens without animation.
 */
package com.norvofen.library.ads.interstitial

import android.app.Activity
import android.content.Intent
import com.norvofen.library.ads.fulfilment.Creative

internal object AdDisplayController {

    /**
     * Starts the adController activity.
     */
    fun start(parent: Activity, adUnit: String, fullscreenAdType: Int, creative: Creative, interstitialRequestId: Int) {
        // Only the interstitial type maps to FullscreenAdActivity; roadblock and any other value
        // open RoadblockAdActivity.
        val adControllerClazz = when (fullscreenAdType) {
            InterstitialAd.FULLSCREEN_AD_INTERSTITIAL -> FullscreenAdActivity::class.java
            else -> RoadblockAdActivity::class.java
        }

        parent.startActivity(
            Intent(parent, adControllerClazz)
                .putExtra("unit", adUnit)
                .putExtra("creative", creative)
                .putExtra("requestId", interstitialRequestId)
                .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NO_ANIMATION)
        )
        // Passing zero for both resources removes the transition animation for this launch.
        parent.overridePendingTransition(0, 0)
    }

}
