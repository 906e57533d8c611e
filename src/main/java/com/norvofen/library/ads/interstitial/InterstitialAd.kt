package com.norvofen.library.ads.interstitial

import androidx.annotation.IntDef
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import coil.ImageLoader
import com.norvofen.library.ads.HamroAdNetwork
import com.norvofen.library.ads.creative.CreativeDownloader
import com.norvofen.library.ads.interaction.InterstitialAdListener
import com.norvofen.library.ads.request.AdRequest
import com.norvofen.library.ads.request.AdRequestController
import com.norvofen.library.ads.request.AdRequestListener

class InterstitialAd internal constructor(
    val parent: FragmentActivity,
    @FullscreenAdType val fullscreenAdType: Int,
    val adUnit: String
) : AdRequestListener, LifecycleObserver {

    companion object {
        /**
         * Request type for the normal, full screen.
         */
        const val FULLSCREEN_AD_INTERSTITIAL = 0

        /**
         * Request type for a roadblock, full screen.
         */
        const val FULLSCREEN_AD_ROADBLOCK = 1
    }

    @IntDef(FULLSCREEN_AD_INTERSTITIAL, FULLSCREEN_AD_ROADBLOCK)
    @Retention(AnnotationRetention.SOURCE)
    annotation class FullscreenAdType

    private val interstitialEventReceiver = InterstitialEventReceiver()
    /**
     * Derived from the host activity's class name, so every InterstitialAd in the same activity
     * class shares one id and one pool entry.
     */
    private val interstitialRequestId: Int get() = parent.componentName.className.hashCode()

    val eventReceiverPool by lazy {
        InterstitialEventReceiverPool.get()
    }

    /**
     * State lives on the event receiver so the pooled receiver and this instance always see the
     * same value.
     */
    private var state: InterstitialState
        get() = interstitialEventReceiver.state
        set(value) {
            interstitialEventReceiver.state = value
        }

    private val adImageLoader: ImageLoader by lazy { HamroAdNetwork.imageLoader.loader }

    private val adRequestController = AdRequestController(this@InterstitialAd)

    init {
        // Registers as a lifecycle observer of the host activity when constructed.
        parent.lifecycle.addObserver(this@InterstitialAd)
    }

    /**
     * Destroys the current instance.
     */
    fun destroy() {
        // State becomes DESTROYED only if a pool entry for this id was actually removed.
        if (eventReceiverPool.remove(interstitialRequestId)) {
            state = InterstitialState.DESTROYED
        }
    }

    /**
     * Determines whether the ad is ready to be shown.
     *
     * @return [Boolean] determining the readiness of the ad.
     */
    fun isReady() = interstitialEventReceiver.state == InterstitialState.LOADED

    /**
     * Pre-loads the interstitial, as well as its resources, and listens to the incoming events.
     */
    fun load() {
        // Create an entry for this instance for an event receiver :)
        eventReceiverPool.create(interstitialRequestId, interstitialRequestId, interstitialEventReceiver)
        // Try loading the ad.
        state = InterstitialState.LOADING
        // Results arrive through onAdLoaded or onAdLoadFailed on this instance.
        adRequestController.loadAd(adUnit)
    }

    override fun onAdLoadFailed(adRequest: AdRequest) {
        // Reset the state to being "standby."
        state = InterstitialState.STANDBY
        // Notifies the listener with this instance's ad unit, not the one from the request.
        interstitialEventReceiver.adListener?.onInterstitialFailed(adUnit)
    }

    /**
     * The state reaches LOADED only after the creative downloads; a download failure is handled as
     * a load failure.
     */
    override fun onAdLoaded(adRequest: AdRequest) {
        // Try downloading the creative first.
        CreativeDownloader.with(parent, adImageLoader)
            .download(adRequest, {
                // Set state to LOADED
                state = InterstitialState.LOADED
                // Notify listener
                interstitialEventReceiver.adListener?.onInterstitialLoaded(it.adUnit)
            }) {
                // Fail safe
                onAdLoadFailed(it)
            }
    }

    /**
     * Sets the event listeners for the interstitial.
     */
    var interstitialAdListener: InterstitialAdListener?
        get() = interstitialEventReceiver.adListener
        set(value) {
            interstitialEventReceiver.adListener = value
        }

    /**
     * Launches the activity to display the preloaded content.
     */
    fun show() {
        // Does nothing unless loaded, so calling show() too early is ignored without notice.
        if (interstitialEventReceiver.state != InterstitialState.LOADED)
            return
        AdDisplayController.start(
            parent,
            adUnit,
            fullscreenAdType,
            adRequestController.adRequest?.response?.creative!!,
            parent.componentName.className.hashCode()
        )
    }
}
