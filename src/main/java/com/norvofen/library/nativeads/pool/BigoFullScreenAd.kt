/*
 * Wraps a Bigo interstitial as a pooled full-screen ad. loadAds builds a slot request and a
 * loader, marks the ad LOADING and starts the load. The loader's callbacks then store the
 * InterstitialAd, set status to SUCCESS or ERROR, and report to both the caller's
 * NativeAdLoadListener and NativeAdLoadingErrorTracker. showFullScreenAd works only after a
 * successful load has stored mInterstitialAd, and destroy clears it again. The interaction
 * callbacks share status with the load path and can later overwrite SUCCESS with CLICKED or ERROR.
 */
package com.norvofen.library.nativeads.pool

import android.app.Activity

import com.norvofen.library.util.LogUtils.logDebug
import com.norvofen.library.util.LogUtils.LOGW

import sg.bigo.ads.api.AdError
import sg.bigo.ads.api.AdInteractionListener
import sg.bigo.ads.api.AdLoadListener
import sg.bigo.ads.api.InterstitialAd
import sg.bigo.ads.api.InterstitialAdLoader
import sg.bigo.ads.api.InterstitialAdRequest

class BigoFullScreenAd(adUnit: String) : FullScreenAd(NativeAdType.BIGO_FULL_SCREEN) {
    private val TAG = "NativeAdInfo/BigoFullScreenAd";
    /**
     * Stays null until onAdLoaded runs, and is null again after destroy; showFullScreenAd keys its
     * result off this field.
     */
    var mInterstitialAd: InterstitialAd? = null
    init {
        setAdUnit(adUnit)
    }

    override fun destroy() {
        super.destroy()
        // The SDK ad is released before the reference is dropped, so a later showFullScreenAd
        // returns false instead of showing a destroyed ad.
        mInterstitialAd?.destroy()
        mInterstitialAd?.setAdInteractionListener(null)
        mInterstitialAd = null
    }

    override fun loadAds(activity: Activity, listener: NativeAdLoadListener): Boolean {
        // Only LOADING blocks a new load; SUCCESS, ERROR and CLICKED all allow a reload, and a
        // successful reload replaces mInterstitialAd. The listener is not called when false is
        // returned.
        if (status == STATUS.LOADING) {
            LOGW(TAG, "Ad Already Loading")
            return false
        }
        // Records when this load attempt started, before the request is even built.
        fetchedTime = System.currentTimeMillis()
        val interstitialAdRequest: InterstitialAdRequest = InterstitialAdRequest.Builder()
                .withSlotId(adUnit)
                    .withActivatedTime(System.currentTimeMillis())
                .build()

        val interstitialAdLoader = InterstitialAdLoader.Builder()
                .withAdLoadListener(object : AdLoadListener<InterstitialAd> {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        mInterstitialAd = ad
                        // The interaction listener is attached before status becomes SUCCESS and
                        // onSuccess runs, so a caller that shows the ad straight from onSuccess
                        // still gets impressions and clicks counted.
                        mInterstitialAd?.setAdInteractionListener(object: AdInteractionListener {
                            override fun onAdClicked() {
                                status = STATUS.CLICKED
                                logDebug(TAG, "[$adUnit] :onAdClicked")
                            }

                            override fun onAdClosed() {
                                logDebug(TAG, "[$adUnit] :onAdClosed")
                            }

                            // A display-time error goes through the same onFailed and tracker path
                            // as a load failure, so one load can produce onSuccess followed later
                            // by onFailed.
                            override fun onAdError(error: AdError) {
                                logDebug(TAG, "[$adUnit] :OnLoadError :${error.message}")
                                status = STATUS.ERROR
                                listener.onFailed(this@BigoFullScreenAd, error.code)
                                NativeAdLoadingErrorTracker.getInstance().onLoadingError(adUnit);
                            }

                            override fun onAdImpression() {
                                incrementImpressionCount()
                                logDebug(TAG, "[$adUnit] :onAdClicked :CURRENT_IMPRESSION_COUNT:$impressionCount")
                            }

                            override fun onAdOpened() {
                                logDebug(TAG, "[$adUnit] :onAdOpened")
                            }

                        })
                        logDebug(TAG, "[$adUnit] :onAdLoaded :bid:${ad.bid}")
                        status = STATUS.SUCCESS
                        // Status is already SUCCESS here, so the listener sees the final state
                        // when it is called.
                        listener.onSuccess(this@BigoFullScreenAd);
                        NativeAdLoadingErrorTracker.getInstance().onLoadingSuccess(adUnit)
                    }

                    override fun onError(error: AdError) {
                        logDebug(TAG, "[$adUnit] :OnLoadError :${error.message}")
                        status = STATUS.ERROR
                        // The SDK's own error code is passed through unchanged.
                        listener.onFailed(this@BigoFullScreenAd, error.code)
                        NativeAdLoadingErrorTracker.getInstance().onLoadingError(adUnit);
                    }

                }).build()
        
        // LOADING is set before loadAd, so a callback delivered synchronously inside loadAd keeps
        // its result.
        status = NativeAdInfo.STATUS.LOADING

        interstitialAdLoader.loadAd(interstitialAdRequest)

        return true
    }

    /**
     * The activity argument is not used. True means only that a stored ad had show() called on it;
     * it does not reflect whether the SDK actually displayed it.
     */
    override fun showFullScreenAd(activity: Activity?): Boolean {
        mInterstitialAd?.let {
            it.show()
            return true
        } ?: run {
            return false
        }
    }
}
