/*
 * Loads a standard-size Bigo banner for one slot and tracks its lifecycle in the inherited status.
 * loadAds builds a BannerAdRequest and a BannerAdLoader. On success, the loader's listener
 * attaches an interaction listener, stores the banner through setBigoBannerAd, sets SUCCESS and
 * notifies the caller; on error it sets ERROR. Impressions raise the impression count and go to
 * Analytics, while clicks set CLICKED and are tracked. Load errors and later ad errors both call
 * onFailed and report onLoadingError to NativeAdLoadingErrorTracker. destroy detaches the
 * interaction listener and releases the banner.
 */
package com.norvofen.library.nativeads.pool

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.ui.UiUitils
import com.norvofen.library.util.LogUtils
import sg.bigo.ads.api.AdBid
import sg.bigo.ads.api.AdError
import sg.bigo.ads.api.AdInteractionListener
import sg.bigo.ads.api.AdLoadListener
import sg.bigo.ads.api.AdSize
import sg.bigo.ads.api.BannerAd
import sg.bigo.ads.api.BannerAdLoader
import sg.bigo.ads.api.BannerAdRequest

class BigoBannerAd(adUnit: String) : NativeAdInfo(NativeAdType.BIGO_BANNER_AD) {
    private val TAG = "NativeAdInfo/BigoBannerAd"

    init {
        setAdUnit(adUnit)
    }

    /**
     * Gives the banner view a fixed 320 by 50 dp size, centred in a FrameLayout parent; at a
     * density of 2.0 that becomes 640 by 100 pixels.
     */
    private fun setBannerLayoutParams(context: Context, bannerAd: BannerAd) {
        val bannerWidth = UiUitils.dpToPixel(context, 320f).toInt()
        val bannerHeight = UiUitils.dpToPixel(context, 50f).toInt()
        val layoutParams = FrameLayout.LayoutParams(
                bannerWidth,
                bannerHeight
        ).run {
            height = bannerHeight
            width = bannerWidth
            gravity = Gravity.CENTER
            this
        }
        bannerAd.adView().layoutParams = layoutParams
    }

    /**
     * When no banner has loaded, only the superclass cleanup runs, because both calls are
     * null-guarded.
     */
    override fun destroy() {
        super.destroy()
        bigoBannerAd?.let { it.setAdInteractionListener(null) }
        bigoBannerAd?.let { it.destroy() }
        bigoBannerAd = null
    }

    /**
     * Returns false only while the status is LOADING. Otherwise it returns true after handing the
     * request to the loader, whatever the outcome.
     */
    override fun loadAds(activity: Activity, listener: NativeAdLoadListener): Boolean {
        if (status === STATUS.LOADING) {
            LogUtils.LOGW(TAG, "Ad Already Loading")
            return false
        }
        fetchedTime = System.currentTimeMillis()
        val bannerAdRequest: BannerAdRequest = BannerAdRequest.Builder()
                .withSlotId(adUnit)
                .withAdSizes(AdSize.BANNER).withActivatedTime(System.currentTimeMillis())
                .build()
        val bigoBannerAdLoader = BannerAdLoader.Builder().withAdLoadListener(object : AdLoadListener<BannerAd> {
            override fun onError(adError: AdError) {
                LogUtils.logDebug(TAG, "Bigo banner Ad LoadFailed: $adUnit")
                LogUtils.logDebug(TAG, "adError: ${adError.message}")
                setStatus(STATUS.ERROR)
                listener.onFailed(this@BigoBannerAd, adError.code)
                NativeAdLoadingErrorTracker.getInstance().onLoadingError(adUnit)
            }

            // The parameter shadows the inherited bigoBannerAd property, so inside this method the
            // name means the newly loaded banner until setBigoBannerAd stores it.
            override fun onAdLoaded(bigoBannerAd: BannerAd) {
                val adBid: AdBid? = bigoBannerAd.bid
                // The bid may be null, so its price is logged only when one is present.
                if (null != adBid) {
                    LogUtils.logDebug(TAG, "adBid: " + adBid.price)
                }
                bigoBannerAd.setAdInteractionListener(object : AdInteractionListener {
                    // Errors after loading reuse the failure path, so the caller can get onFailed
                    // after already receiving onSuccess for the same ad.
                    override fun onAdError(adError: AdError) {
                        LogUtils.logDebug(TAG, "Bigo banner Ad LoadFailed: $adUnit")
                        LogUtils.logDebug(TAG, "adError: ${adError.message}")
                        setStatus(STATUS.ERROR)
                        listener.onFailed(this@BigoBannerAd, adError.code)
                        NativeAdLoadingErrorTracker.getInstance().onLoadingError(adUnit)
                    }

                    override fun onAdImpression() {
                        // Counts every impression reported for this object, readable through
                        // impressionCount.
                        incrementImpressionCount()
                        LogUtils.logDebug(TAG, "Bigo banner Ad Impression: $adUnit Count:${impressionCount}")
                        Analytics.sendAdmobMediumBannerImpression(adUnit)
                    }

                    override fun onAdClicked() {
                        // A click replaces SUCCESS with CLICKED.
                        setStatus(STATUS.CLICKED)
                        Analytics.trackGoogleAdClick(adUnit)
                        LogUtils.logDebug(TAG, "Bigo banner Ad Clicked: $adUnit")
                    }

                    override fun onAdOpened() {
                        LogUtils.logDebug(TAG, "Bigo Native Ad Opened: $adUnit")
                    }

                    override fun onAdClosed() {
                        LogUtils.logDebug(TAG, "Bigo Native Ad Closed: $adUnit")
                    }
                })
                setBigoBannerAd(bigoBannerAd)
                setStatus(STATUS.SUCCESS)
                listener.onSuccess(this@BigoBannerAd)
                NativeAdLoadingErrorTracker.getInstance().onLoadingSuccess(adUnit)
            }
        }).build()
        bigoBannerAdLoader.loadAd(bannerAdRequest)
        setStatus(STATUS.LOADING)
        return true
    }
}
