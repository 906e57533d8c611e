/*
 * Logs each impression and click with its ad type and unit. An impression sends the creative's
 * impression URL as a background ping, when the creative has one. A click first tells the
 * interstitial listener, if one is given, and then opens the click URL in any app that can view
 * it.
 */
package com.norvofen.library.ads.interaction

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.norvofen.library.ads.fulfilment.Creative
import com.norvofen.library.ads.request.AdRequestExecutor
import com.norvofen.library.ads.request.AdType
import com.norvofen.logging.Logger

/**
 * Reports what the user did with an in-house creative: an impression pings the creative's
 * impression URL; a click opens its click URL.
 */
object AdInteraction {
    private const val TAG = "AdInteraction"

    fun impression(context: Context, adUnit: String, creative: Creative, adType: AdType, listener: InterstitialAdListener?) {
        Logger.d(TAG, "impression $adType $adUnit")
        creative.impressionUrl?.let { AdRequestExecutor.ping(it) }
    }

    fun click(view: View, adUnit: String, creative: Creative, adType: AdType, listener: InterstitialAdListener?) {
        Logger.d(TAG, "click $adType $adUnit")
        listener?.onInterstitialClicked(adUnit)
        val clickUrl = creative.clickUrl ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl))
        // A context that is not an activity cannot start an activity inside an existing task, so
        // the new-task flag is added.
        if (view.context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            view.context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger.d(TAG, "no app opens $clickUrl", e)
        }
    }
}
