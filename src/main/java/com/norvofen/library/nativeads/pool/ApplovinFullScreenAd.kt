/*
 * Loads and shows an AppLovin MAX interstitial, keeping at most one MaxInterstitialAd per
 * instance. loadAds must report success before showFullScreenAd can show anything. Each new load
 * destroys and detaches the previous interstitial before creating a fresh one. Status moves from
 * LOADING to SUCCESS or ERROR, and the caller's listener gets onSuccess, onFailed, or onComplete
 * once a shown ad is hidden. destroy releases the interstitial and clears the reference.
 */
package com.norvofen.library.nativeads.pool

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.norvofen.library.util.LogUtils

/**
 * placementName is used only in the load-success log message.
 */
class ApplovinFullScreenAd(placementId: String?, val placementName: String?) : FullScreenAd(NativeAdType.APPLOVIN_FULL_SCREEN) {
    private val TAG = "NativeAdInfo/ApplovinFullScreenAd"
    /**
     * Null until the first load and after destroy, and replaced on every load.
     */
    private var mInterstitialAd: MaxInterstitialAd? = null

    init {
        setAdUnit(placementId)
    }

    override fun destroy() {
        super.destroy()
        mInterstitialAd?.apply {
            destroy()
            setListener(null)
        }
        mInterstitialAd = null
    }

    /**
     * Returns false when nothing is loaded, the ad is not ready yet, or destroy has run. True only
     * means showAd was called, not that the ad was displayed.
     */
    override fun showFullScreenAd(activity: Activity): Boolean {
        if (mInterstitialAd != null && mInterstitialAd!!.isReady) {
            mInterstitialAd!!.showAd()
            return true
        }
        return false
    }

    /**
     * The listener may be null, in which case each callback only updates the status and logs.
     */
    override fun loadAds(activity: Activity, listener: NativeAdLoadListener?): Boolean {
        if (this.status === STATUS.LOADING) {
            LogUtils.LOGW(TAG, "Ad Already Loading")
            return false
        }
        setStatus(STATUS.LOADING)
        fetchedTime = System.currentTimeMillis()

        // Releases the interstitial from an earlier load and detaches its listener, so only the
        // new instance reports back.
        mInterstitialAd?.apply {
            destroy()
            setListener(null)
        }

        mInterstitialAd = MaxInterstitialAd(adUnit, activity)
        mInterstitialAd?.apply {
            setExtraParameter("allow_skip", "true")
            setListener(object : MaxAdListener {
                override fun onAdLoaded(ad: MaxAd) {
                    LogUtils.logDebug(TAG, "Applovin '$placementName'($adUnit): fullscreen ad loaded.\nNetwork:${ad.networkName}\nPlacement:${ad.networkPlacement}\nRevenue:${ad.revenue}\nRevenue Precision:${ad.revenuePrecision}")
                    setStatus(STATUS.SUCCESS)
                    listener?.onSuccess(this@ApplovinFullScreenAd)
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    LogUtils.logDebug(TAG, "Applovin ($adUnit): fullscreen ad failed to load:  $error")
                    setStatus(STATUS.ERROR)
                    // The reported code is the AppLovin error code.
                    listener?.onFailed(this@ApplovinFullScreenAd, error.code)
                }

                override fun onAdDisplayed(ad: MaxAd) {
                    LogUtils.logDebug(TAG, "Applovin ($adUnit): fullscreen ad displayed.")
                }

                override fun onAdHidden(ad: MaxAd) {
                    // Hiding the ad is reported as completion, and the status stays at SUCCESS.
                    listener?.onComplete(this@ApplovinFullScreenAd)
                    LogUtils.logDebug(TAG, "Applovin ($adUnit): fullscreen ad hidden.")
                }

                override fun onAdClicked(ad: MaxAd) {
                    LogUtils.logDebug(TAG, "Applovin ($adUnit): fullscreen ad clicked.")

                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    LogUtils.logDebug(TAG, "Applovin ($adUnit): fullscreen ad failed to display:  $error")
                    // A display failure turns an already loaded ad into ERROR.
                    setStatus(STATUS.ERROR)
                    listener?.onFailed(this@ApplovinFullScreenAd, error.hashCode())
                }
            })
        }
        mInterstitialAd?.loadAd()
        return true
    }
}
