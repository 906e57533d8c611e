/*
 * Runs a banner waterfall for one container. Construction registers the helper with the lifecycle
 * owner and starts the ad SDKs if needed. Unless ads are off or the list is empty, it then calls
 * loadNextAd, which walks adModelList by adIndex and loads one ad at a time with this helper as
 * listener. A failure destroys that ad and posts the next step; a success stores the ad as
 * loadedAd and moves its banner view into adContainer. Lifecycle callbacks pause, resume and
 * finally destroy the ad, and cancel any queued step.
 */
package com.norvofen.library.nativeads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdSize
import com.norvofen.library.nativeads.model.AdModel
import com.norvofen.library.nativeads.model.AdNetworkType
import com.norvofen.library.nativeads.model.AdPlacementName
import com.norvofen.library.nativeads.model.BannerAdModel
import com.norvofen.library.nativeads.pool.AdmobBannerAd
import com.norvofen.library.nativeads.pool.ApplovinBannerAd
import com.norvofen.library.nativeads.pool.BigoBannerAd
import com.norvofen.library.nativeads.pool.FacebookBannerAd
import com.norvofen.library.nativeads.pool.HamroBannerAd
import com.norvofen.library.nativeads.pool.InmobiBannerAd
import com.norvofen.library.nativeads.pool.MopubBannerAd
import com.norvofen.library.nativeads.pool.NativeAdInfo
import com.norvofen.library.nativeads.pool.NativeAdLoadListener
import com.norvofen.library.nativeads.pool.NativeAdRequest
import com.norvofen.library.nativeads.pool.NativeAdType
import com.norvofen.library.nativeads.pool.PubmaticBannerAd
import com.norvofen.library.nativeads.pool.SmaatoBannerAd
import com.norvofen.library.nativeads.pool.TopOnBannerAd
import com.norvofen.library.util.Utility

/**
 * Fills a container with one banner: the placement's ads (or the given requests) are tried in
 * waterfall order until one loads; when all fail, the waterfall starts again after the model's
 * retry delay, at most maxRetry times. Follows the lifecycle of the owner it is given.
 */
class BannerAdHelper private constructor(
    private val activity: Activity?,
    lifecycleOwner: LifecycleOwner?,
    private val bannerAdModel: BannerAdModel,
    val adModelList: List<AdModel>,
    adContainer: ViewGroup?
) : DefaultLifecycleObserver, NativeAdLoadListener {

    @JvmOverloads
    constructor(activity: Activity?, adPlacementName: AdPlacementName, adContainer: ViewGroup?, categoryName: String? = null) :
            this(activity, activity as? LifecycleOwner, AdHelper.getBannerAdModel(adPlacementName), adContainer, categoryName)

    private constructor(activity: Activity?, lifecycleOwner: LifecycleOwner?, model: BannerAdModel, adContainer: ViewGroup?, categoryName: String?) :
            this(activity, lifecycleOwner, model, AdHelper.getAdModelList(model, categoryName), adContainer)

    constructor(activity: Activity?, adRequests: List<NativeAdRequest?>, adContainer: ViewGroup?) :
            this(activity, activity as? LifecycleOwner, adRequests, adContainer)

    /**
     * Requests whose type has no banner network are dropped by mapNotNull. A list of only such
     * requests leaves adModelList empty, which hides the container.
     */
    constructor(activity: Activity?, lifecycleOwner: LifecycleOwner?, adRequests: List<NativeAdRequest?>, adContainer: ViewGroup?) :
            this(activity, lifecycleOwner, BannerAdModel(), adRequests.mapNotNull { it?.toAdModel() }, adContainer)

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Position of the next model to try in adModelList. loadNextAd advances it before the load,
     * and it goes back to 0 when a new pass starts.
     */
    private var adIndex = 0
    private var retryCount = 0
    /**
     * The ad whose callbacks are still awaited; callbacks from any other NativeAdInfo are ignored.
     */
    private var currentAd: NativeAdInfo? = null
    private var loadedAd: NativeAdInfo? = null
    /**
     * Set in onDestroy; after that, no load starts and no callback shows anything.
     */
    private var destroyed = false

    /**
     * The container the loaded banner is shown in; one set later receives the banner already loaded.
     */
    var adContainer: ViewGroup? = adContainer
        set(value) {
            field = value
            // Property initializers do not call setters, so the container from the constructor is
            // only stored. A later assignment shows an already loaded banner at once.
            loadedAd?.let { showAd(it) }
        }

    /**
     * Must stay below the fields, because Kotlin runs initializers in order and loadNextAd reads
     * handler, adIndex and destroyed.
     */
    init {
        // With a null owner no observer is added, so pause, resume and destroy are never forwarded
        // to the ad.
        lifecycleOwner?.lifecycle?.addObserver(this)
        if (activity != null) {
            AdNetworks.initIfRequired(activity)
            if (!AdNetworks.isAdEnabled() || bannerAdModel.disableAd || adModelList.isEmpty()) {
                adContainer?.visibility = View.GONE
            } else {
                loadNextAd()
            }
        }
    }

    private fun loadNextAd() {
        val activity = activity ?: return
        // When offline, the walk simply stops here without scheduling anything.
        if (destroyed || !Utility.isNetworkConnected(activity)) {
            return
        }
        // End of a pass. Example with 3 models and maxRetry 2: passes run with retryCount 0, 1 and
        // 2, so at most 9 loads happen, each new pass after retryDelayInSec seconds (30 gives
        // 30000 ms). After the third pass nothing more is scheduled.
        if (adIndex >= adModelList.size) {
            print(TAG, "all banner ads failed, retry ${retryCount + 1} of ${bannerAdModel.maxRetry}")
            if (retryCount < bannerAdModel.maxRetry) {
                retryCount++
                adIndex = 0
                handler.postDelayed({ loadNextAd() }, bannerAdModel.retryDelayInSec * 1000L)
            }
            return
        }
        // Post-increment: the model at the old index is used, and adIndex already points at the
        // next one for the following call.
        val adModel = adModelList[adIndex++]
        val bannerAd = createBannerAd(adModel)
        if (bannerAd == null) {
            print(TAG, "no banner ad for ${adModel.adNetworkType}")
            // A model with no ad unit or an unsupported network is skipped at once, recursively,
            // without waiting for a callback.
            loadNextAd()
            return
        }
        currentAd = bannerAd
        bannerAd.loadAds(activity, this)
    }

    private fun createBannerAd(adModel: AdModel): NativeAdInfo? {
        // A model without an ad unit id gives no ad. Otherwise the network type picks the banner
        // class, and AdMob and Facebook are asked for their standard banner sizes.
        val adUnit = adModel.adUnitId ?: return null
        return when (adModel.adNetworkType) {
            AdNetworkType.ADMOB -> AdmobBannerAd(adUnit, AdSize.BANNER)
            AdNetworkType.FACEBOOK -> FacebookBannerAd(adUnit, com.facebook.ads.AdSize.BANNER_HEIGHT_50)
            AdNetworkType.MOPUB -> MopubBannerAd(adUnit)
            AdNetworkType.HAMRO_AD -> HamroBannerAd(adUnit)
            // AppLovin is the only network also given the placement name, when the model has one.
            AdNetworkType.APPLOVIN -> ApplovinBannerAd(adUnit, bannerAdModel.adPlacementName?.name)
            AdNetworkType.BIGO -> BigoBannerAd(adUnit)
            AdNetworkType.INMOBI -> InmobiBannerAd(adUnit)
            AdNetworkType.PUBMATIC -> PubmaticBannerAd(adUnit)
            AdNetworkType.SMAATO -> SmaatoBannerAd(adUnit)
            AdNetworkType.TOPON -> TopOnBannerAd(adUnit)
            else -> null
        }
    }

    override fun onSuccess(nativeAdInfo: NativeAdInfo) {
        if (destroyed || nativeAdInfo !== currentAd) {
            return
        }
        // Kept apart from currentAd so that lifecycle calls and later container changes act on the
        // ad that actually loaded.
        loadedAd = nativeAdInfo
        showAd(nativeAdInfo)
    }

    override fun onFailed(nativeAdInfo: NativeAdInfo, errorCode: Int) {
        if (destroyed || nativeAdInfo !== currentAd) {
            return
        }
        print(TAG, "banner ad failed: $nativeAdInfo ($errorCode)")
        nativeAdInfo.destroy()
        currentAd = null
        // Posted rather than called, so the next load runs after this callback returns, and
        // onDestroy can still cancel it through removeCallbacksAndMessages.
        handler.post { loadNextAd() }
    }

    private fun showAd(adInfo: NativeAdInfo) {
        val container = adContainer ?: return
        val bannerView = adInfo.bannerView() ?: return
        // The banner is already in this container, so nothing is done; repeated binds of the same
        // container do not re-add the view.
        if (bannerView.parent === container) {
            return
        }
        (bannerView.parent as? ViewGroup)?.removeView(bannerView)
        container.removeAllViews()
        container.addView(bannerView)
        container.visibility = View.VISIBLE
    }

    override fun onResume(owner: LifecycleOwner) {
        loadedAd?.resume()
    }

    override fun onPause(owner: LifecycleOwner) {
        loadedAd?.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        destroyed = true
        // Drops a queued retry or next step, so nothing loads after destroy.
        handler.removeCallbacksAndMessages(null)
        // After a success currentAd is the loaded ad, so this also destroys the banner being
        // shown.
        currentAd?.destroy()
        adContainer?.removeAllViews()
        owner.lifecycle.removeObserver(this)
    }

    companion object {
        private const val TAG = "BannerAdHelper"

        /**
         * Maps a request's banner type to its network. Any other type yields null, and the request
         * is dropped.
         */
        private fun NativeAdRequest.toAdModel(): AdModel? {
            val network = when (type) {
                NativeAdType.ADMOB_BANNER_AD -> AdNetworkType.ADMOB
                NativeAdType.FACEBOOK_BANNER_AD -> AdNetworkType.FACEBOOK
                NativeAdType.MOPUB_BANNER_AD -> AdNetworkType.MOPUB
                NativeAdType.HAMRO_BANNER_AD -> AdNetworkType.HAMRO_AD
                NativeAdType.APPLOVIN_BANNER_AD -> AdNetworkType.APPLOVIN
                NativeAdType.BIGO_BANNER_AD -> AdNetworkType.BIGO
                NativeAdType.INMOBI_BANNER_AD -> AdNetworkType.INMOBI
                NativeAdType.PUBMATIC_BANNER_AD -> AdNetworkType.PUBMATIC
                NativeAdType.SMAATO_BANNER_AD -> AdNetworkType.SMAATO
                NativeAdType.TOPON_BANNER_AD -> AdNetworkType.TOPON
                else -> return null
            }
            return AdModel(adUnitId, network)
        }

        /**
         * The view to put into the container for each banner type. A type without a case yields
         * null, and showAd then leaves the container unchanged.
         */
        private fun NativeAdInfo.bannerView(): View? = when (type) {
            NativeAdType.ADMOB_BANNER_AD -> admobBannerAd
            NativeAdType.FACEBOOK_BANNER_AD -> facebookBannerAd
            NativeAdType.HAMRO_BANNER_AD -> hamroBannerAd
            NativeAdType.APPLOVIN_BANNER_AD -> applovinBannerAd
            NativeAdType.BIGO_BANNER_AD -> bigoBannerAd?.adView()
            NativeAdType.INMOBI_BANNER_AD -> inmobiBannerAd
            NativeAdType.PUBMATIC_BANNER_AD -> pubmaticBannerAd
            NativeAdType.SMAATO_BANNER_AD -> smaatoBannerAd
            NativeAdType.TOPON_BANNER_AD -> topOnBannerAd
            else -> null
        }
    }
}
