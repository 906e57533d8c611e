/*
 * Wraps a TopOn interstitial as a FullScreenAd. On first use loadAds creates an ATInterstitial for
 * the unit, starts its load and installs a listener. That listener updates the shared status,
 * notifies the caller's NativeAdLoadListener and feeds NativeAdLoadingErrorTracker. The same
 * ATInterstitial is reused across loads until destroy removes its listener and clears it.
 * showFullScreenAd shows the ad only when the SDK reports it ready, and a close event reaches the
 * caller through onComplete.
 */
package com.norvofen.library.nativeads.pool

import android.app.Activity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.norvofen.library.util.LogUtils

class TopOnFullScreenAd(adUnit: String) : FullScreenAd(NativeAdType.TOPON_FULL_SCREEN)  {
    private val TAG = "NativeAdInfo/TopOnFullScreenAd"
    private val AD_NETWORK_NAME = "TopOn"

    /**
     * Kept across loads; after destroy clears it, the next loadAds builds a new instance.
     */
    var mInterstitialAd: ATInterstitial? = null

    init {
        this.adUnit = adUnit
    }

    override fun destroy() {
        super.destroy()
        mInterstitialAd?.setAdListener(null)
        mInterstitialAd = null
    }

    override fun loadAds(activity: Activity, listener: NativeAdLoadListener): Boolean {
        if (status == STATUS.LOADING) {
            LogUtils.LOGW(TAG, "Ad Already Loading")
            return false
        }
        // Stamped on each accepted request before the SDK is touched, so it records when this load
        // began.
        fetchedTime = System.currentTimeMillis()

        // Created lazily with the first Activity passed, so later loads reuse this instance even
        // when they are given another Activity.
        if (mInterstitialAd == null) {
            mInterstitialAd = ATInterstitial(activity, adUnit)
        }
        // Inside apply, load, setAdListener and checkAdStatus act on the interstitial. Each call
        // replaces the previous listener with one bound to the newest NativeAdLoadListener.
        mInterstitialAd?.apply {
            load()
            setAdListener(object : ATInterstitialListener {
                override fun onInterstitialAdClicked(adInfo: ATAdInfo) {
                    // A click overwrites SUCCESS, so after a click status no longer reads SUCCESS.
                    status = STATUS.CLICKED
                    LogUtils.logDebug(TAG, AD_NETWORK_NAME + "/" + adUnit + " onInterstitialAdClicked:"+
                            adInfo.toString())
                }

                // This path calls onLoadingSuccess on the error tracker, like the failure path
                // and the other ad types.
                override fun onInterstitialAdLoaded() {
                    LogUtils.logDebug(TAG, AD_NETWORK_NAME + "/" + adUnit + " onInterstitialAdLoaded:"+
                            checkAdStatus().toString())
                    status = STATUS.SUCCESS
                    listener.onSuccess(this@TopOnFullScreenAd)
                    NativeAdLoadingErrorTracker.getInstance().onLoadingSuccess(adUnit)
                }

                override fun onInterstitialAdLoadFail(adError: AdError) {
                    LogUtils.logDebug(TAG, AD_NETWORK_NAME + "/" + adUnit + " onInterstitialAdLoadFail: code = "+
                            adError.code +":: fullErrorInfo "+adError.fullErrorInfo)
                    status = STATUS.ERROR
                    listener.onFailed(this@TopOnFullScreenAd, 1)
                    NativeAdLoadingErrorTracker.getInstance().onLoadingError(adUnit)
                }

                // Video errors are only logged: status stays as it is and the caller is not
                // notified.
                override fun onInterstitialAdVideoError(adError: AdError){
                    LogUtils.logDebug(TAG, AD_NETWORK_NAME + "/" + adUnit + " onInterstitialAdVideoError: code = "+
                            adError.code +":: fullErrorInfo "+adError.fullErrorInfo)
                }

                // Unlike the other ad types, a show here does not increment the impression count.
                override fun onInterstitialAdShow(adInfo: ATAdInfo) {
                    LogUtils.logDebug(TAG, AD_NETWORK_NAME + "/" + adUnit + " onInterstitialAdShow:"+
                            adInfo.toString())
                }

                // onComplete is the caller's signal that the ad was dismissed, and status is left
                // as it was.
                override fun onInterstitialAdClose(adInfo: ATAdInfo) {
                    listener.onComplete(this@TopOnFullScreenAd)
                    LogUtils.logDebug(TAG, AD_NETWORK_NAME + "/" + adUnit + " onInterstitialAdClose:"+adInfo.toString())
                }

                override fun onInterstitialAdVideoStart(adInfo: ATAdInfo) {
                    LogUtils.logDebug(TAG, AD_NETWORK_NAME + "/" + adUnit + " onInterstitialAdVideoStart:"+
                            adInfo.toString())
                }

                override fun onInterstitialAdVideoEnd(adInfo: ATAdInfo) {
                    LogUtils.logDebug(TAG, AD_NETWORK_NAME + "/" + adUnit + " onInterstitialAdVideoEnd:"+adInfo.toString())
                }
            })
            // This runs inside apply, and the block always runs here because the null case was
            // filled just above.
            status = STATUS.LOADING
        }

        // true means a load was started, not that an ad arrived; the outcome comes through the
        // listener.
        return true
    }

    override fun showFullScreenAd(activity: Activity): Boolean {
        // show is called only when the instance holds a ready ad; otherwise nothing is shown and
        // false is returned.
        if (mInterstitialAd?.isAdReady == true) {
            mInterstitialAd!!.show(activity)
            return true
        }
        return false
    }
}
