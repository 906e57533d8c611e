/*
 * Loads an AppLovin MAX banner into a view that spans the full width and uses the banner_height
 * dimension as its height. loadAds refuses a second call while a load is running and marks the ad
 * LOADING. It stores the view through setApplovinBannerAd before loading, then posts the actual
 * loadAd to the main thread. The listener moves the inherited status to SUCCESS, ERROR or CLICKED,
 * and forwards success and failure to the caller's NativeAdLoadListener.
 */
package com.norvofen.library.nativeads.pool

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.norvofen.library.R
import com.norvofen.library.util.LogUtils

/**
 * placementName appears only in log messages, while placementId becomes the ad unit through
 * setAdUnit.
 */
class ApplovinBannerAd(placementId: String?, val placementName: String?) : NativeAdInfo(NativeAdType.APPLOVIN_BANNER_AD) {

    private val TAG = "NativeAdInfo/ApplovinBanner"

    init {
        setAdUnit(placementId)
    }

    /**
     * Bound to the main looper, so posted work runs on the UI thread whatever thread calls
     * loadAds.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Returns false only when a load is already running. Otherwise it returns true as soon as the
     * request is scheduled, before any result arrives.
     */
    override fun loadAds(activity: Activity, listener: NativeAdLoadListener): Boolean {
        try {
            if (status === STATUS.LOADING) {
                LogUtils.LOGW(TAG, "Ad already loading")
                return false
            }
            setStatus(STATUS.LOADING)
            // Records when this load started, in epoch milliseconds.
            fetchedTime = System.currentTimeMillis()
            val adView = MaxAdView(adUnit, activity)
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val heightPx = activity.resources.getDimensionPixelSize(R.dimen.banner_height)
            adView.layoutParams = FrameLayout.LayoutParams(width, heightPx)
            // The view is stored before it has an ad, so it can be referenced while the load is
            // still in flight.
            setApplovinBannerAd(adView)

            adView.setListener(object : MaxAdViewAdListener {
                override fun onAdLoaded(ad: MaxAd) {
                    LogUtils.logDebug(TAG, "Applovin '$placementName'($adUnit): banner ad loaded.\nNetwork:${ad.networkName}\nPlacement:${ad.networkPlacement}\nRevenue:${ad.revenue}\nRevenue Precision:${ad.revenuePrecision}")
                    // Stores the same view again now that it holds a loaded ad.
                    setApplovinBannerAd(adView)
                    setStatus(STATUS.SUCCESS)
                    listener.onSuccess(this@ApplovinBannerAd)
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    LogUtils.logDebug(TAG, "Applovin '$placementName'($adUnit): banner ad failed to load.\nError: $error")
                    setStatus(STATUS.ERROR)
                    listener.onFailed(this@ApplovinBannerAd, error.code)
                }

                override fun onAdClicked(ad: MaxAd) {
                    // A click replaces SUCCESS with CLICKED, and nothing in this listener sets it
                    // back.
                    setStatus(STATUS.CLICKED)
                }

                override fun onAdDisplayed(ad: MaxAd) {}
                override fun onAdHidden(ad: MaxAd) {}
                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    LogUtils.logDebug(TAG, "Applovin '$placementName'($adUnit): banner ad failed to display.\nError: $error")
                }

                override fun onAdExpanded(ad: MaxAd) {}
                override fun onAdCollapsed(ad: MaxAd) {}
            })

            // Start loading on the main thread
            mHandler.post { adView.loadAd() }
        } catch (ignored: Exception) {
        }
        return true
    }

}
