/*
 * Keeps one full-screen ad ready for an activity by walking an ordered list of ad-network entries
 * taken from a placement's config, loading one entry at a time and falling through to the next
 * when a load fails. loadNextAd drives this waterfall. The shared listener's onFailed advances
 * adIndex and calls loadNextAd again, and onSuccess stores the loaded ad. Once the list is used
 * up, a new pass starts after a delay, up to a retry limit. Lifecycle callbacks start a one-second
 * timer two seconds after resume and stop it on pause, and that timer starts loads and discards
 * stale load sessions; displayAd shows the held ad when the session helper allows it.
 */
package com.norvofen.library.nativeads

import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.norvofen.library.ads.interstitial.InterstitialAd
import com.norvofen.Utilities
import com.norvofen.currentTimeInSec
import com.norvofen.util.launchDelay
import com.norvofen.util.launchPeriodic
import com.norvofen.library.nativeads.model.AdModel
import com.norvofen.library.nativeads.model.AdNetworkType
import com.norvofen.library.nativeads.model.AdPlacementName
import com.norvofen.library.nativeads.model.InterstitialAdModel
import com.norvofen.library.nativeads.pool.AdmobFullScreenAd
import com.norvofen.library.nativeads.pool.ApplovinFullScreenAd
import com.norvofen.library.nativeads.pool.BigoFullScreenAd
import com.norvofen.library.nativeads.pool.FacebookFullScreenAd
import com.norvofen.library.nativeads.pool.FullScreenAd
import com.norvofen.library.nativeads.pool.HamroFullScreenAd
import com.norvofen.library.nativeads.pool.InmobiFullScreenAd
import com.norvofen.library.nativeads.pool.NativeAdInfo
import com.norvofen.library.nativeads.pool.NativeAdLoadListener
import com.norvofen.library.nativeads.pool.NativeAdType
import com.norvofen.library.nativeads.pool.PubmaticFullScreenAd
import com.norvofen.library.nativeads.pool.TopOnFullScreenAd
import com.norvofen.library.util.Utility
import com.norvofen.logging.Logger
import com.norvofen.subscription.SubscriptionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * Construction registers the instance as an observer of the activity lifecycle, and onDestroy
 * removes it. Subclasses must supply the layout resource through getFullscreenAdType.
 */
abstract class InterstitialAdHelper(
    private val parent: FragmentActivity,
    adPlacementName: AdPlacementName
) : DefaultLifecycleObserver {
    companion object {
        private const val TAG = "FullScreenAdHelper"
        const val KEY = "ads_interstitial_android"
        private const val NEXT_TIME_2_SHOW = "FULL_SCREEN_AD_TIMESTAMP"
        const val LAST_AD_DISPLAYED_TIMESTAMP = "lastAdDisplayedTimeStamp"
    }

    /**
     * The waterfall order; adIndex points at the entry to try next, and a value equal to the size
     * means the pass is exhausted.
     */
    private val adModelList: List<AdModel>
    /**
     * Counts passes that ended with no ad loaded; only the periodic refresh in
     * startLoadInterstitialAdTimer resets it to zero.
     */
    private var retryCount = 0
    private var adIndex = 0
    private val MAX_RETRY: Int
    /**
     * Seconds timestamp of the last load start, compared with MAX_AD_REFRESH_SESSION_IN_SEC to
     * decide whether the load session is stale.
     */
    private var currentAdSessionTimeStampInSec: Long
    private val RETRY_DELAY_IN_SEC: Long
    private val MAX_AD_REFRESH_SESSION_IN_SEC: Int
    private var loadInterstitialAdTimer: Job? = null
    private var adDelayTimer: Job? = null
    private var resumeDelayTimer: Job? = null

    /**
     * The ad being loaded or already loaded; while it is non-null, loadNextAd refuses to start
     * another load.
     */
    private var activeAdInfo: FullScreenAd? = null
    private var adLifecycleState: AdLifecycleState
    private var adState: AdState
    internal var fragmentOwner: LifecycleOwner? = null

    /**
     * Internal listener given to every ad; adLoadListener is the optional outside listener it
     * forwards to after its own handling.
     */
    private val _adLoadListener: NativeAdLoadListener
    private var adLoadListener: NativeAdLoadListener? = null

    private val interstitialAdModel: InterstitialAdModel

    init {
        // Config values are copied into vals here, so this instance keeps the same retry and
        // refresh limits for its whole life.
        interstitialAdModel = AdHelper.getInterstitialAdModel(adPlacementName)
        adModelList = AdHelper.getAdModelList(interstitialAdModel)
        MAX_RETRY = interstitialAdModel.maxRetry
        RETRY_DELAY_IN_SEC = interstitialAdModel.retryDelayInSec.toLong()
        MAX_AD_REFRESH_SESSION_IN_SEC = interstitialAdModel.maxAdRefreshSessionInSec
        currentAdSessionTimeStampInSec = currentTimeInSec()
        adLifecycleState = AdLifecycleState.RESUMED
        adState = AdState.LOAD
        parent.lifecycle.addObserver(this)
        AdNetworks.initIfRequired(parent)
        // The threshold is assigned through the type, not an instance, so each newly built helper
        // overwrites the value set by the one before.
        FullscreenAdSessionHelper.FULLSCREEN_SESSION_THRESHOLD = interstitialAdModel.maxAdRenewSessionInSec

        _adLoadListener = object : NativeAdLoadListener {
            override fun onComplete(adInfo: NativeAdInfo?) {
                val type = adInfo?.type
                val adUnit = adInfo?.adUnit
                Logger.d(TAG, "Ad complete for $type: $adUnit")
            }

            // Sets FAILED so the state guard in loadNextAd lets the next attempt run, then
            // detaches and destroys the failed ad before moving on. For example, with three
            // entries a failure at index 0 sets adIndex to 1 and loads entry 1. The outside
            // listener hears of the failure only after that next load has been scheduled.
            override fun onFailed(adInfo: NativeAdInfo, errorCode: Int) {
                setAdState(AdState.FAILED)
                val type: NativeAdType = adInfo.type
                val adUnit = adInfo.adUnit
                Logger.w(TAG, "Ad load failed for $type:$adUnit")
                ++adIndex
                adInfo.setAdLoadListener(null)
                adInfo.destroy()
                activeAdInfo = null
                loadNextAd()
                adLoadListener?.onFailed(adInfo, errorCode)
            }

            // Destroys any different ad still held, so the helper owns at most one ad object. The
            // cast holds because loadNextAd registers this listener only on FullScreenAd
            // instances.
            override fun onSuccess(adInfo: NativeAdInfo) {
                setAdState(AdState.LOADED)
                val type: NativeAdType = adInfo.type
                val adUnit = adInfo.adUnit
                Logger.d(TAG, "Ad load success for $type: $adUnit")
                if (activeAdInfo != adInfo) {
                    activeAdInfo?.destroy()
                }
                activeAdInfo = adInfo as FullScreenAd
                adLoadListener?.onSuccess(adInfo)
            }
        }
    }

    private fun isTimeToShowInterstitialAds(): Boolean {
        return FullscreenAdSessionHelper.canShowFullscreenAd(interstitialAdModel.displayTimeThresholdInSec)
    }

    /**
     * Runs on the main thread in the activity's lifecycleScope, so every change to adIndex,
     * retryCount and state happens on one thread and stops once the activity is destroyed.
     */
    internal fun loadNextAd() {
        parent.lifecycleScope.launch(Dispatchers.Main) {
            // LOADING blocks a second load that would overlap, LOADED keeps the ready ad, and
            // PAUSED defers work until onResume starts the timer again.
            if (adState == AdState.LOADING || adState == AdState.LOADED || adLifecycleState == AdLifecycleState.PAUSED) {
                Logger.d(
                    TAG,
                    "${interstitialAdModel.adPlacementName?.name}: Not loading interstitial ads as ad is in ${adState.name} state"
                )
                return@launch
            }
            val isAdEnabled: Boolean = AdNetworks.isAdEnabled()
            val adDisableMsg: String? =
                if (isAdEnabled && !interstitialAdModel.disableAd) null else "Not loading ads as ad is not enabled on device"
            val isOnline: Boolean = Utility.isNetworkConnected(parent)
            val noInternetMsg: String? =
                if (isOnline) null else "Not loading ads as device doesn't seem to be online"
            val hasExistingLoadedAd: Boolean = activeAdInfo != null
            val isMeteredNetwork: Boolean = Utilities.isMeteredNetwork(parent)
            val shouldLoadAd: String? =
                if (hasExistingLoadedAd) "Ad already available, no need to load ad" else null
            val isSubscriber: Boolean = SubscriptionManager.isInterstitialAdFree()
            if (isSubscriber) {
                Logger.d(TAG, "Not loading ads as user has take subscription")
                return@launch
            }
            // The reasons take precedence in this order: ads disabled, then offline, then an ad
            // already held.
            val disableAdReason: String? = adDisableMsg ?: noInternetMsg ?: shouldLoadAd
            if (disableAdReason != null) {
                Logger.d(TAG, disableAdReason)
                return@launch
            }
            // With two entries and MAX_RETRY 2, the first exhausted pass makes retryCount 1 and
            // the second makes it 2, and each time a new pass starts after the delay. The third
            // makes it 3 and stops. adIndex then stays at the list size, so later calls only raise
            // retryCount again until the periodic refresh resets both counters.
            if (adIndex >= adModelList.size) {
                ++retryCount
                Logger.w(
                    TAG,
                    "load interstitial ad after $RETRY_DELAY_IN_SEC, retryCount: $retryCount"
                )
                if (retryCount <= MAX_RETRY) {
                    adIndex = 0
                    stopAdDelayTimer()
                    // The delay runs on IO, but loadNextAd relaunches itself on Main, so the state
                    // is still touched only on the main thread.
                    adDelayTimer = parent.lifecycleScope.launchDelay(
                        Dispatchers.IO,
                        TimeUnit.SECONDS.toMillis(RETRY_DELAY_IN_SEC)
                    ) {
                        loadNextAd()
                    }
                } else {
                    Logger.w(
                        TAG,
                        "cannot load interstitial ad because max retry count is reached: $retryCount"
                    )
                }
            } else {
                val adModel = adModelList[adIndex]
                Logger.d(TAG, "loadNextAds for $adModel")
                // An entry without a unit id or network type is skipped and the next entry is tried.
                if (adModel.adUnitId == null || adModel.adNetworkType == null) {
                    ++adIndex
                    loadNextAd()
                    return@launch
                }
                var ad: FullScreenAd? = null
                // Each network type maps to its own wrapper. UNKNOWN and any unlisted type leave
                // ad null, which falls through to the next entry below.
                when (adModel.adNetworkType) {
                    AdNetworkType.ADMOB -> ad = AdmobFullScreenAd(adModel.adUnitId)
                    AdNetworkType.INMOBI -> ad = InmobiFullScreenAd(adModel.adUnitId)
                    AdNetworkType.BIGO -> ad = BigoFullScreenAd(adModel.adUnitId)
                    AdNetworkType.PUBMATIC -> ad = PubmaticFullScreenAd(adModel.adUnitId)
                    AdNetworkType.TOPON -> ad = TopOnFullScreenAd(adModel.adUnitId)
                    AdNetworkType.APPLOVIN ->
                        ad = ApplovinFullScreenAd(
                            adModel.adUnitId,
                            interstitialAdModel.adPlacementName?.name
                        )

                    AdNetworkType.FACEBOOK -> ad = FacebookFullScreenAd(adModel.adUnitId)
                    AdNetworkType.HAMRO_AD -> ad = HamroFullScreenAd(adModel.adUnitId, InterstitialAd.FULLSCREEN_AD_INTERSTITIAL)
                    AdNetworkType.HAMRO_ROADBLOCK -> ad = HamroFullScreenAd(adModel.adUnitId, InterstitialAd.FULLSCREEN_AD_ROADBLOCK)
                    AdNetworkType.UNKNOWN -> print(
                        TAG,
                        "cannot load interstitial ad because adNetworkType is " + adModel.adNetworkType
                    )

                    else -> {}
                }
                if (ad == null) {
                    ++adIndex
                    loadNextAd()
                } else {
                    this@InterstitialAdHelper.setAdState(AdState.LOADING)
                    Logger.d(
                        TAG,
                        "${interstitialAdModel.adPlacementName?.name}: Loading ads for $adModel"
                    )
                    // The refresh age is measured from the start of the load, not from when the ad
                    // was shown.
                    currentAdSessionTimeStampInSec = currentTimeInSec()
                    // Assigned before loadAds, so if onFailed fires synchronously inside loadAds
                    // its reset to null is kept and the failed ad is not referenced.
                    activeAdInfo = ad
                    ad.loadAds(parent, _adLoadListener)
                }
            }
        }
    }

    private fun setAdState(value: AdState) {
        adState = value
        Logger.d(TAG, "${interstitialAdModel.adPlacementName?.name}: adState: ${adState.name}")
    }

    /**
     * Restarts the timer, and only while the activity is resumed. The immediate load runs only if
     * the current load session is still fresh and the display threshold allows an ad.
     */
    private fun startLoadInterstitialAdTimer() {
        stopLoadInterstitialAdTimer()
        if (adLifecycleState == AdLifecycleState.RESUMED) {
            if (currentTimeInSec() - currentAdSessionTimeStampInSec <= MAX_AD_REFRESH_SESSION_IN_SEC && isTimeToShowInterstitialAds()
            ) {
                loadNextAd()
            }
            loadInterstitialAdTimer = parent.lifecycleScope.launchPeriodic(
                TimeUnit.SECONDS.toMillis(1)
            ) {
                // A loaded ad is never discarded by age. Otherwise, once a session is older than
                // the limit, everything is reset and a fresh pass begins. For example, with a
                // limit of 3600 and a failed load that started at t=1000, the reset happens at the
                // first tick after t=4600. Short of that, the timer loads again only from the LOAD
                // state, so a FAILED pass that has hit its retry limit waits for the reset.
                if (adState != AdState.LOADED
                    && currentTimeInSec() - currentAdSessionTimeStampInSec > MAX_AD_REFRESH_SESSION_IN_SEC
                    && isTimeToShowInterstitialAds()
                ) {
                    Logger.d(TAG, "loadNextAd interstitial periodic")
                    retryCount = 0
                    adIndex = 0
                    this@InterstitialAdHelper.setAdState(AdState.LOAD)
                    activeAdInfo?.destroy()
                    activeAdInfo = null
                    loadNextAd()
                } else if (adState == AdState.LOAD && isTimeToShowInterstitialAds()) {
                    loadNextAd()
                }
            }
        }
    }

    /**
     * Cancels any pending retry pass so that only one delayed loadNextAd is queued at a time.
     */
    private fun stopAdDelayTimer() {
        adDelayTimer?.cancel()
        adDelayTimer = null
    }

    private fun stopLoadInterstitialAdTimer() {
        loadInterstitialAdTimer?.cancel()
        loadInterstitialAdTimer = null
    }

    /**
     * The subscription check comes first and then the display threshold. A new session is recorded
     * only when the ad reports that it was actually shown.
     */
    open fun displayAd() {
        parent.lifecycleScope.launch(Dispatchers.Main) {
            val isSubscriber: Boolean = SubscriptionManager.isInterstitialAdFree()
            if (isSubscriber) {
                Logger.d(TAG, "Not loading ads as user has take subscription")
                return@launch
            }
            if (!isTimeToShowInterstitialAds()) {
                Logger.d(TAG, "Time to show Ad not been reached")
                return@launch
            }
            activeAdInfo?.let {
                if (it.showFullScreenAd(parent)) {
                    FullscreenAdSessionHelper.setNewSession()
                }
            }
        }
    }

    /**
     * Layout resource that subclasses pick for their full-screen ad.
     */
    @LayoutRes
    abstract fun getFullscreenAdType(): Int

    fun getAdLoadListener(): NativeAdLoadListener? {
        return adLoadListener
    }

    fun getParent(): FragmentActivity {
        return parent
    }

    /**
     * Declared final, so subclasses cannot change creation handling.
     */
    final override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        // Resume work runs 2000 ms later on the main thread. The returned job is stored so a
        // pause within that window cancels it.
        resumeDelayTimer?.cancel()
        resumeDelayTimer = parent.lifecycleScope.launchDelay(
            Dispatchers.Main.immediate,
            delayMillis = 2000,
            action = {
                Logger.d(TAG, "onResume")
                if (adState != AdState.LOADED) {
                    // The session check is skipped while a loaded ad is waiting to be shown.
                    FullscreenAdSessionHelper.checkAndSetNewSession()
                }
                adLifecycleState = AdLifecycleState.RESUMED
                activeAdInfo?.resume()
                startLoadInterstitialAdTimer()
            })
        super.onResume(owner)
    }

    /**
     * Cancelling the pending resume job stops it from marking the helper RESUMED after the pause.
     * PAUSED makes loadNextAd skip new loads, but a load already running continues and still
     * reports to the listener.
     */
    override fun onPause(owner: LifecycleOwner) {
        Logger.d(TAG, "onPause")
        resumeDelayTimer?.cancel()
        resumeDelayTimer = null
        adLifecycleState = AdLifecycleState.PAUSED
        activeAdInfo?.pause()
        stopLoadInterstitialAdTimer()
    }

    override fun onStop(owner: LifecycleOwner) {
        Logger.d(TAG, "onStop")
    }

    /**
     * Releases the held ad and both load timers, then unregisters so the activity no longer calls
     * back into this helper.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        Logger.d(TAG, "onDestroy")
        activeAdInfo?.destroy()
        activeAdInfo = null
        stopLoadInterstitialAdTimer()
        stopAdDelayTimer()
        parent.lifecycle.removeObserver(this)
    }

    /**
     * The outside listener receives onSuccess and onFailed after the helper's own handling;
     * onComplete is only logged and is never forwarded.
     */
    fun setAdLoadListener(adLoadListener: NativeAdLoadListener?) {
        this.adLoadListener = adLoadListener
    }
}
