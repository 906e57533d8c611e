/*
 * Wraps an InMobi interstitial as a pooled full-screen ad. loadAds parses adUnit as a numeric
 * placement id and builds a new InMobiInterstitial. The interstitial's event listener turns SDK
 * callbacks into status changes, NativeAdLoadListener calls and NativeAdLoadingErrorTracker
 * updates. A fetch failure is handled like a load failure, and dismissal is the one event reported
 * as onComplete. showFullScreenAd depends on the interstitial stored by the last accepted loadAds,
 * and destroy drops it.
 */
package com.norvofen.library.nativeads.pool

import android.app.Activity

import com.norvofen.library.util.LogUtils.logDebug
import com.norvofen.library.util.LogUtils.LOGW
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.InterstitialAdEventListener

class InmobiFullScreenAd(adUnit: String): FullScreenAd(NativeAdType.INMOBI_FULL_SCREEN) {
    private val TAG: String = "NativeAdInfo/InmobiFullScreenAd"
    /**
     * Replaced on every accepted loadAds, so an earlier interstitial that was loaded but never
     * shown is no longer reachable.
     */
    private var mInterstitialAds: InMobiInterstitial? = null
    init {
        setAdUnit(adUnit)
    }

    override fun destroy() {
        super.destroy()
        // Only the reference is cleared; no SDK release call is made here. After this,
        // showFullScreenAd returns false.
        mInterstitialAds = null
    }

    override fun loadAds(activity: Activity, listener: NativeAdLoadListener): Boolean {
        if (status == STATUS.LOADING) {
            LOGW(TAG, "Ad Already Loading")
            return false
        }

        fetchedTime = System.currentTimeMillis()

        // A non-numeric adUnit makes toLong throw before the interstitial is created, with
        // fetchedTime already updated.
        val PLACEMENT_ID: Long = adUnit.toLong()
        mInterstitialAds = InMobiInterstitial(activity, PLACEMENT_ID, object : InterstitialAdEventListener() {
            override fun onAdLoadSucceeded(
                inMobiInterstitial: InMobiInterstitial,
                adMetaInfo: AdMetaInfo
            ) {
                logDebug(TAG, "[$adUnit] :onAdLoadSucceeded :bid:${adMetaInfo.bidInfo}")
                status = STATUS.SUCCESS
                listener.onSuccess(this@InmobiFullScreenAd);
                NativeAdLoadingErrorTracker.getInstance().onLoadingSuccess(adUnit);
            }

            override fun onAdLoadFailed(
                inMobiInterstitial: InMobiInterstitial,
                inMobiAdRequestStatus: InMobiAdRequestStatus
            ) {
                logDebug(TAG, "[$adUnit] :onAdLoadFailed :${inMobiAdRequestStatus.message}")
                status = STATUS.ERROR
                // The failure code is always 0 here, whatever the SDK status says; the SDK message
                // is only logged.
                listener.onFailed(this@InmobiFullScreenAd, 0);
                NativeAdLoadingErrorTracker.getInstance().onLoadingError(adUnit);
            }

            override fun onAdFetchSuccessful(
                inMobiInterstitial: InMobiInterstitial,
                adMetaInfo: AdMetaInfo
            ) {
                logDebug(TAG, "[$adUnit] :onAdFetchSuccessful :bid:${adMetaInfo.bidInfo}")
            }

            // Unlike the banner, a fetch failure ends the load: status becomes ERROR and the
            // listener and tracker are told, with code 0.
            override fun onAdFetchFailed(
                inMobiInterstitial: InMobiInterstitial,
                inMobiAdRequestStatus: InMobiAdRequestStatus
            ) {
                logDebug(TAG, "[$adUnit] :onAdFetchFailed :${inMobiAdRequestStatus.message}")
                status = STATUS.ERROR
                listener.onFailed(this@InmobiFullScreenAd, 0);
                NativeAdLoadingErrorTracker.getInstance().onLoadingError(adUnit);
            }

            override fun onAdWillDisplay(inMobiInterstitial: InMobiInterstitial) {
                logDebug(TAG, "[$adUnit] :onAdWillDisplay")
            }

            override fun onAdDisplayed(
                inMobiInterstitial: InMobiInterstitial,
                adMetaInfo: AdMetaInfo
            ) {
                logDebug(TAG, "[$adUnit] :onAdDisplayed :bid:${adMetaInfo.bidInfo}")
            }

            // A failed display only logs; status and the listener are left as they were.
            override fun onAdDisplayFailed(inMobiInterstitial: InMobiInterstitial) {
                logDebug(TAG, "[$adUnit] :onAdDisplayFailed")
            }
            override fun onAdDismissed(inMobiInterstitial: InMobiInterstitial) {
                // The listener is called first and the log line follows; this is the only path
                // that reports onComplete.
                listener.onComplete(this@InmobiFullScreenAd)
                logDebug(TAG, "[$adUnit] :onAdDismissed")
            }

            override fun onAdClicked(
                inMobiInterstitial: InMobiInterstitial,
                map: Map<Any, Any>?
            ) {
                // CLICKED overwrites SUCCESS, and that also lets a new loadAds pass the LOADING
                // guard.
                status = STATUS.CLICKED;
                logDebug(TAG, "[$adUnit] :onAdClicked")
            }

            override fun onAdImpression(inMobiInterstitial: InMobiInterstitial) {
                // Counted once per SDK impression callback; the log line shows the count after the
                // increment.
                incrementImpressionCount()
                logDebug(TAG, "[$adUnit] :onAdImpression :CURRENT_IMPRESSION_COUNT:$impressionCount")
            }

            override fun onUserLeftApplication(inMobiInterstitial: InMobiInterstitial) {
                logDebug(TAG, "[$adUnit] :onUserLeftApplication")
            }
        });
        // LOADING is set before load, so a callback delivered synchronously during load keeps its
        // result.
        status = NativeAdInfo.STATUS.LOADING

        mInterstitialAds?.load();

        return true
    }

    /**
     * Returns true only when an interstitial exists, is ready and was shown; false otherwise,
     * including before a load or after destroy.
     */
    override fun showFullScreenAd(activity: Activity?): Boolean {
        mInterstitialAds?.let {
            // A stored interstitial that is not yet ready is not shown, and false is returned.
            if (it.isReady()) {
                it.show()
                return true
            }
            return false
        } ?: run {
            return false
        }
    }

}
