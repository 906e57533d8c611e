/*
 * Loads an AppLovin MAX native ad into a view built from the library's default binding layout.
 * Each loadAds call creates a new MaxNativeAdLoader, registers a listener, and starts the load
 * with a freshly built MaxNativeAdView. It then stores the loader through setApplovinNativeLoader.
 * On success, any previously held ad is destroyed through the stored loader before the new ad and
 * view are stored. Both outcomes update the status, notify the caller and report to
 * NativeAdLoadingErrorTracker.
 */
package com.norvofen.library.nativeads.pool

import android.app.Activity
import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.norvofen.library.R
import com.norvofen.library.util.LogUtils

class ApplovinNativeAd(adUnit: String) : NativeAdInfo(NativeAdType.APPLOVIN) {
    private val TAG = "NativeAdInfo/ApplovinNativeAd"

    init {
        setAdUnit(adUnit)
    }

    /**
     * Maps the layout's title, body, media, options and call-to-action ids onto a new
     * MaxNativeAdView; a separate view is built for every load.
     */
    private fun createApplovinNativeAdView(context: Context): MaxNativeAdView {
        val binder = MaxNativeAdViewBinder.Builder(R.layout.native_ad_applovin_bind_default)
            .setTitleTextViewId(R.id.native_ad_title)
            .setBodyTextViewId(R.id.native_ad_body)
            .setMediaContentViewGroupId(R.id.native_ad_media_container)
            .setOptionsContentViewGroupId(R.id.native_ad_choices_container)
            .setCallToActionButtonId(R.id.native_ad_call_to_action)
            .build()
        return MaxNativeAdView(binder, context)
    }

    /**
     * Returns false only while a load is running, and true once the request has started.
     */
    override fun loadAds(activity: Activity, listener: NativeAdLoadListener?): Boolean {
        if (this.status === STATUS.LOADING) {
            LogUtils.LOGW(TAG, "Ad Already Loading")
            return false
        }
        fetchedTime = System.currentTimeMillis()
        setStatus(STATUS.LOADING)

        val nativeLoader = MaxNativeAdLoader(adUnit, activity)
        nativeLoader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(adView: MaxNativeAdView?, ad: MaxAd) {
                LogUtils.logDebug(TAG, "Applovin '$adUnit': native ad loaded.")
                // Releases the ad from an earlier load before its reference is overwritten below.
                applovinNativeAd?.let { applovinNativeLoader.destroy(it) }

                setApplovinNativeAd(ad)
                setApplovinNativeAdView(adView)

                setStatus(STATUS.SUCCESS)
                listener?.onSuccess(this@ApplovinNativeAd)
                // Reports success for this ad unit to the shared tracker, while the failure path
                // reports onLoadingError instead.
                NativeAdLoadingErrorTracker.getInstance().onLoadingSuccess(adUnit)

                super.onNativeAdLoaded(adView, ad)
            }

            // This adUnit parameter shadows the inherited property, so the log and the tracker use
            // the id the SDK passes back.
            override fun onNativeAdLoadFailed(adUnit: String, error: MaxError) {
                LogUtils.logDebug(TAG, "Applovin '$adUnit': native ad failed to load:  $error")
                setStatus(STATUS.ERROR)
                listener?.onFailed(this@ApplovinNativeAd, error.code)
                NativeAdLoadingErrorTracker.getInstance().onLoadingError(adUnit)
                super.onNativeAdLoadFailed(adUnit, error)
            }

            override fun onNativeAdClicked(ad: MaxAd) {
                super.onNativeAdClicked(ad)
            }
        })
        nativeLoader.loadAd(createApplovinNativeAdView(activity))
        // The loader is kept so that a later successful load can destroy this load's ad through
        // it.
        setApplovinNativeLoader(nativeLoader)
        return true
    }
}
