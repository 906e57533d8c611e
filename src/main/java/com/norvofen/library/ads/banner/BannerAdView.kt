/*
 * A frame that holds one image view for an ad unit's creative. loadAd asks the request controller
 * for the unit set in adUnit. When a load is reported, the creative image is loaded into the view.
 * Only a successful image load reports the ad as loaded and counts the impression; a missing
 * creative or an image error reports a load error instead. Clicks are handled on the whole frame.
 */
package com.norvofen.library.ads.banner

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import coil.request.ImageRequest
import com.norvofen.library.ads.HamroAdNetwork
import com.norvofen.library.ads.interaction.AdInteraction
import com.norvofen.library.ads.interaction.AdInteractionListener
import com.norvofen.library.ads.request.AdRequest
import com.norvofen.library.ads.request.AdRequestController
import com.norvofen.library.ads.request.AdRequestListener
import com.norvofen.library.ads.request.AdType

/**
 * An in-house banner: the creative image of the ad unit, counted as an impression once shown and
 * opening the creative's link on a click.
 */
class BannerAdView(context: Context) : FrameLayout(context), AdRequestListener {
    var adUnit: String = ""
    var adInteractionListener: AdInteractionListener? = null

    private val imageView = ImageView(context).apply { adjustViewBounds = true }
    private val adRequestController = AdRequestController(this, AdType.BANNER)

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun loadAd() {
        adRequestController.loadAd(adUnit)
    }

    override fun onAdLoaded(adRequest: AdRequest) {
        // A load that has no creative is handled as a failure, and nothing more is done for it.
        val creative = adRequest.response?.creative ?: return onAdLoadFailed(adRequest)
        HamroAdNetwork.imageLoader.loader.enqueue(
            ImageRequest.Builder(context)
                .data(creative.creativeImage?.image)
                .target(imageView)
                .listener(
                    onSuccess = { _, _ ->
                        adInteractionListener?.onAdLoaded(adUnit)
                        AdInteraction.impression(context, adUnit, creative, AdType.BANNER, null)
                        adInteractionListener?.onAdImpression(adUnit)
                    },
                    onError = { _, _ -> onAdLoadFailed(adRequest) })
                .build()
        )
        // The click listener is set on the frame itself, so a tap anywhere on the banner opens the
        // creative's link. A later load replaces this listener with one for the newer creative.
        setOnClickListener {
            AdInteraction.click(it, adUnit, creative, AdType.BANNER, null)
            adInteractionListener?.onAdClick(adUnit)
        }
    }

    override fun onAdLoadFailed(adRequest: AdRequest) {
        adInteractionListener?.onAdLoadError(adUnit)
    }
}
