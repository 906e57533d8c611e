/*
 * Wraps a Smaato interstitial as a FullScreenAd. loadAds requests an ad for the unit and keeps the
 * InterstitialAd the SDK returns, and showFullScreenAd then displays that stored ad. The SDK
 * callbacks drive the shared status field through LOADING, SUCCESS, ERROR and CLICKED. They also
 * report outcomes to the caller's NativeAdLoadListener and update NativeAdLoadingErrorTracker for
 * the unit. A load has to succeed before showFullScreenAd can show anything, and destroy drops the
 * stored ad so that later show calls return false.
 */
package com.norvofen.library.nativeads.pool

import android.app.Activity
import com.norvofen.library.util.LogUtils
import com.smaato.sdk.interstitial.EventListener
import com.smaato.sdk.interstitial.Interstitial
import com.smaato.sdk.interstitial.InterstitialAd
import com.smaato.sdk.interstitial.InterstitialError
import com.smaato.sdk.interstitial.InterstitialRequestError

class SmaatoFullScreenAd(adUnit: String) : FullScreenAd(NativeAdType.SMAATO_FULL_SCREEN) {
    private val TAG = "NativeAdInfo/SmaatoFullScreenAd"
    /**
     * Set only in onAdLoaded and cleared by destroy, so a non-null value means a loaded ad is
     * ready to pass to showAd.
     */
    private var mInterstitialAds: InterstitialAd? = null

    init {
        this.adUnit = adUnit
    }

    override fun destroy() {
        super.destroy()
        mInterstitialAds = null
    }

    override fun loadAds(activity: Activity, listener: NativeAdLoadListener): Boolean {
        // Rejects overlapping requests: a second call while one is pending returns false and
        // reaches neither the listener nor the tracker.
        if (status == STATUS.LOADING) {
            LogUtils.LOGW(TAG, "Ad Already Loading")
            return false
        }
        // Stamped on each accepted request before any callback can run, so it records when loading
        // began.
        fetchedTime = System.currentTimeMillis()
        // LOADING is set before the request is issued, so a callback that fires synchronously
        // inside loadAd keeps its SUCCESS or ERROR.
        status = STATUS.LOADING
        Interstitial.loadAd(adUnit, object : EventListener {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                LogUtils.logDebug(TAG, adUnit + " Ad Loaded " + interstitialAd.toString() + " ")
                mInterstitialAds = interstitialAd
                status = STATUS.SUCCESS
                listener.onSuccess(this@SmaatoFullScreenAd)
                NativeAdLoadingErrorTracker.getInstance().onLoadingSuccess(adUnit)
            }

            override fun onAdFailedToLoad(interstitialRequestError: InterstitialRequestError) {
                LogUtils.logDebug(
                    TAG,
                    adUnit + " Failed To Load Interstitial: " + interstitialRequestError.interstitialError.toString()
                )
                status = STATUS.ERROR
                listener.onFailed(this@SmaatoFullScreenAd, 0)
                NativeAdLoadingErrorTracker.getInstance().onLoadingError(adUnit)
            }

            // An error on an already loaded ad is treated like a load failure: status becomes
            // ERROR, the listener gets onFailed and the tracker counts an error, but
            // mInterstitialAds stays set.
            override fun onAdError(
                interstitialAd: InterstitialAd,
                interstitialError: InterstitialError
            ) {
                LogUtils.logDebug(TAG, adUnit + " Failed To Show Interstitial: " + interstitialError.toString())
                status = STATUS.ERROR
                listener.onFailed(this@SmaatoFullScreenAd, 0)
                NativeAdLoadingErrorTracker.getInstance().onLoadingError(adUnit)
            }

            // The log reads impressionCount before the increment below, so the first impression
            // logs 0.
            override fun onAdImpression(interstitialAd: InterstitialAd) {
                LogUtils.logDebug(
                    TAG,
                    adUnit + " Interstitial Has Shown: impression count -> " + impressionCount
                )
                incrementImpressionCount()
            }

            override fun onAdClicked(interstitialAd: InterstitialAd) {
                // CLICKED replaces SUCCESS, so after a click status no longer reads SUCCESS.
                status = STATUS.CLICKED
                LogUtils.logDebug(TAG, "$adUnit Interstitial Has Been Clicked: status = $status")
            }

            override fun onAdClosed(interstitialAd: InterstitialAd) {
                LogUtils.logDebug(TAG, "$adUnit onAdClosed: status = $status")
                // onComplete is how the caller learns that the ad was dismissed, and status is not
                // changed here.
                listener.onComplete(this@SmaatoFullScreenAd)
            }

            override fun onAdTTLExpired(interstitialAd: InterstitialAd) {
                LogUtils.logDebug(TAG, adUnit + " Interstitial Has Expired: status = " + status)
            }

            override fun onAdOpened(interstitialAd: InterstitialAd) {
                LogUtils.logDebug(TAG, adUnit + " Interstitial Has Opened: status = " + status)
            }
        })
        return true
    }

    override fun showFullScreenAd(activity: Activity): Boolean {
        // Returning true only means showAd was called; a failure to display arrives later through
        // onAdError.
        if (mInterstitialAds != null) {
            mInterstitialAds!!.showAd(activity)
            return true
        }
        return false
    }
}
