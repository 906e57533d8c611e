/*
 * Loads a native ad for one unit in two steps. The request controller fetches the ad, then its
 * creative image is downloaded, and only after that is the listener told the ad loaded. The caller
 * sets the text, image and button views and the layout, then calls displayAd, which fills them
 * from the controller's latest request.
 */
package com.norvofen.library.ads.nativead

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import coil.request.ImageRequest
import com.norvofen.library.ads.HamroAdNetwork
import com.norvofen.library.ads.creative.CreativeDownloader
import com.norvofen.library.ads.interaction.AdInteraction
import com.norvofen.library.ads.interaction.AdInteractionListener
import com.norvofen.library.ads.request.AdRequest
import com.norvofen.library.ads.request.AdRequestController
import com.norvofen.library.ads.request.AdRequestListener
import com.norvofen.library.ads.request.AdType

/**
 * An in-house native ad: loads its creative, then fills the views it is given in displayAd. The
 * first display counts as the impression.
 */
class NativeAd(private val context: Context, private val adUnit: String) : AdRequestListener {
    var adListener: AdInteractionListener? = null
    var nativeAdLayout: NativeAdLayout? = null
    var titleView: TextView? = null
    var bodyView: TextView? = null
    var imageView: ImageView? = null
    var cta: Button? = null

    private val adRequestController = AdRequestController(this, AdType.NATIVE)
    private var impressionCounted = false

    fun loadAd() {
        adRequestController.loadAd(adUnit)
    }

    override fun onAdLoaded(adRequest: AdRequest) {
        // Each new load resets the flag, so the first display of the new creative counts its own
        // impression.
        impressionCounted = false
        CreativeDownloader.with(context, HamroAdNetwork.imageLoader.loader)
            .download(adRequest, { adListener?.onAdLoaded(adUnit) }) { onAdLoadFailed(it) }
    }

    override fun onAdLoadFailed(adRequest: AdRequest) {
        adListener?.onAdLoadError(adUnit)
    }

    fun displayAd() {
        // Until a response with a creative has arrived there is nothing to show, and the views are
        // left as they are.
        val creative = adRequestController.adRequest?.response?.creative ?: return
        titleView?.text = creative.title
        bodyView?.text = creative.body
        cta?.text = creative.callToAction
        imageView?.let {
            HamroAdNetwork.imageLoader.loader.enqueue(ImageRequest.Builder(context).data(creative.creativeImage?.image).target(it).build())
        }
        // Each click view given to the layout opens the creative and reports the click. Views set
        // on the layout after this call get no listener until displayAd runs again.
        nativeAdLayout?.clickViews?.forEach { view ->
            view.setOnClickListener {
                AdInteraction.click(it, adUnit, creative, AdType.NATIVE, null)
                adListener?.onAdClick(adUnit)
            }
        }
        if (!impressionCounted) {
            impressionCounted = true
            AdInteraction.impression(context, adUnit, creative, AdType.NATIVE, null)
            adListener?.onAdImpression(adUnit)
        }
    }
}
