/*
 * Shows one MREC ad inside an Activity's container, stepping through an ordered list of ad
 * configurations until one loads. Construction looks up the placement's MrecAdModel and AdModel
 * list, then calls loadNextAd, which runs on a main-thread coroutine, checks subscription, enable
 * flags and connectivity, and picks the entry at adIndex. Only APPLOVIN entries get a MaxAdView; a
 * load or display failure calls loadNextAd again to move on, and a successful load puts the view
 * into adContainerView. Lifecycle callbacks pause and resume auto refresh, reload on resume, and
 * tear everything down on destroy.
 */
package com.norvofen.library.nativeads

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.norvofen.library.nativeads.model.AdModel
import com.norvofen.library.nativeads.model.AdNetworkType
import com.norvofen.library.nativeads.model.AdPlacementName
import com.norvofen.library.nativeads.model.MrecAdModel
import com.norvofen.library.util.Utility
import com.norvofen.logging.Logger
import com.norvofen.subscription.SubscriptionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class MrecAdHelper(
    val parent: Activity,
    val lifecycle: Lifecycle,
    val adPlacementName: AdPlacementName,
    val adContainerView: ViewGroup,
    val adContainerViewParent: ViewGroup
) : DefaultLifecycleObserver {
    /**
     * Ordered fallback chain; adIndex points at the next entry to try and only ever grows, so an
     * entry is never retried once passed.
     */
    private var adModelList: List<AdModel>
    private var adIndex = 0

    /**
     * Set on the first run of loadNextAd, even when it returns early, so loadAd from onResume does
     * nothing before construction has run one pass.
     */
    private var isInitialized = false

    /**
     * Entry currently in use; stays null while every run returns before choosing one, such as when
     * offline.
     */
    private var adModel: AdModel? = null

    // Network Ads
    private var maxAdView: MaxAdView? = null

    private var adView: View? = null
    /**
     * SupervisorJob keeps one failing coroutine from cancelling the scope; onDestroy cancels it so
     * no queued run touches views afterwards.
     */
    private var coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private val mrecAdModel: MrecAdModel

    /**
     * The observer is registered before loading starts, so a destroy that comes before the first
     * ad still cancels the pending coroutine.
     */
    init {
        AdNetworks.initIfRequired(parent)
        lifecycle.addObserver(this)
        mrecAdModel = AdHelper.getMrecAdModel(adPlacementName)
        adModelList = AdHelper.getAdModelList(mrecAdModel)
        loadNextAd()
    }

    /**
     * Clearing first means a repeated onAdLoaded can re-add the same view, which addView would
     * refuse while it still had a parent.
     */
    private fun displayAd() {
        adContainerView.removeAllViews()
        adContainerView.addView(adView)
    }

    private fun initApplovinAd() {
        adModel?.let {
            // The view from a failed earlier entry is destroyed so it stops loading before its
            // replacement is made.
            maxAdView?.destroy()
            maxAdView = MaxAdView(it.adUnitId, MaxAdFormat.MREC, parent)
            adView = maxAdView
            maxAdView?.setListener(object : MaxAdViewAdListener {
                override fun onAdExpanded(ad: MaxAd) {}
                override fun onAdCollapsed(ad: MaxAd) {}
                override fun onAdClicked(ad: MaxAd) {
                    print(
                        TAG,
                        String.format("onADClicked for %s: %s", ad.adUnitId, ad)
                    )
                }

                override fun onAdLoaded(ad: MaxAd) {
                    print(
                        TAG,
                        String.format("onAdLoaded for %s: %s", ad.adUnitId, ad)
                    )
                    displayAd()
                }

                override fun onAdDisplayed(ad: MaxAd) {
                    print(
                        TAG,
                        String.format("onAdDisplayed for %s: %s", ad.adUnitId, ad)
                    )
                }

                override fun onAdHidden(ad: MaxAd) {
                    print(
                        TAG,
                        String.format("onAdHidden for %s: %s", ad.adUnitId, ad)
                    )
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    print(
                        TAG,
                        String.format(
                            "onAdLoadFailed for %s: %s",
                            adUnitId,
                            error.toString()
                        )
                    )
                    // Moves to the next entry; once the list is used up, loadNextAd only logs.
                    loadNextAd()
                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    print(
                        TAG,
                        String.format("onAdLoadFailed for %s: %s", ad.adUnitId, error.toString())
                    )
                    loadNextAd()
                }
            })
            maxAdView?.let {
                it.loadAd()
            }
        } ?: run {
            print(TAG, "cannot init mrec ads because adModel is null")
        }
    }

    /**
     * Gates run in order: a subscriber or a disabled ad hides the parent container, while offline
     * leaves it visible and keeps adIndex unchanged, so a later call retries the same entry.
     */
    private fun loadNextAd() {
        coroutineScope.launch {
            isInitialized = true
            if (SubscriptionManager.isNativeAdFree()) {
                Logger.d(TAG, "Not loading ads as user has take subscription")
                adContainerViewParent.visibility = View.GONE
                return@launch
            }
            if (!AdNetworks.isAdEnabled() || mrecAdModel.disableAd) {
                print(TAG, "Not loading ads as ad is not enabled")
                adContainerViewParent.visibility = View.GONE
                return@launch
            } else {
                adContainerViewParent.visibility = View.VISIBLE
            }
            if (!Utility.isNetworkConnected(parent)) {
                print(TAG, "Not loading ads as device doesn't seem to be online.")
                return@launch
            }
            print(TAG, "LoadNextAds")
            if (adIndex < adModelList.size) {
                adModel = adModelList[adIndex]
                adModel?.let {
                    if (it.adNetworkType == AdNetworkType.APPLOVIN) {
                        initApplovinAd()
                    } else {
                        print(
                            TAG,
                            "cannot init mrec ad because adNetworkType is " + adModel?.adNetworkType.toString(),
                            null
                        )
                        // The new coroutine is queued on the main dispatcher and runs after this
                        // one, so it sees adIndex already increased. With [other, APPLOVIN], index
                        // 0 is skipped, index 1 is loaded, and a failure then finds index 2 equal
                        // to the size.
                        loadNextAd()
                    }
                } ?: run {
                    loadNextAd()
                    print(TAG, "cannot init mrec ad because adModel is null")
                }
                adIndex++
            } else {
                print(TAG, "adModel finished")
            }
        }
    }

    /**
     * Reloads the current entry's view without moving along the list; with no entry chosen yet it
     * asks loadNextAd to try again.
     */
    fun loadAd() {
        if (!isInitialized) {
            return
        }
        adModel?.let {
            if (it.adNetworkType == AdNetworkType.APPLOVIN) {
                maxAdView?.loadAd()
            } else {
                print(
                    TAG,
                    "cannot load mrec ad because adNetworkType is " + adModel?.adNetworkType.toString(),
                    null
                )
            }
        } ?: run {
            loadNextAd()
            print(TAG, "cannot load mrec ad because adModel is null")
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        print(TAG, "onCreate")
        super.onCreate(owner)
    }

    /**
     * The scope is cancelled before the views are destroyed and removed, so no pending run can add
     * a view after teardown.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        print(TAG, "onDestroy")
        coroutineScope.cancel()
        maxAdView?.destroy()
        adContainerView.removeAllViews()
        adContainerViewParent.removeAllViews()
        lifecycle.removeObserver(this)
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        print(TAG, "onPause")
        // Asks the SDK to pause auto refresh at once rather than after a refresh in progress.
        maxAdView?.setExtraParameter("allow_pause_auto_refresh_immediately","true")
        maxAdView?.stopAutoRefresh()
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        print(TAG, "onResume")
        // On the first resume maxAdView may still be null, so only loadAd's checks apply.
        maxAdView?.startAutoRefresh()
        loadAd()
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        print(TAG, "onStart")
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        print(TAG, "onStop")
        super.onStop(owner)
    }

    companion object {
        private const val TAG = "MrecAdsHelper"
    }
}
