/*
 * Loads a Smaato 320x50 banner for one ad unit and reports the outcome to a NativeAdLoadListener.
 * Each loadAds call destroys the view held in smaatoBannerAd, creates a new BannerView with short
 * auto reload and stores it. It then registers an event listener that updates the shared status
 * and notifies the caller, NativeAdLoadingErrorTracker and Analytics.
 */
package com.norvofen.library.nativeads.pool

import android.app.Activity
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.util.LogUtils
import com.smaato.sdk.banner.ad.AutoReloadInterval
import com.smaato.sdk.banner.ad.BannerAdSize
import com.smaato.sdk.banner.widget.BannerError
import com.smaato.sdk.banner.widget.BannerView

class SmaatoBannerAd(adUnit: String):
    NativeAdInfo(NativeAdType.SMAATO_BANNER_AD) {
    private val TAG = "NativeAdInfo/" + SmaatoBannerAd::class.java.simpleName

    init {
        this.setAdUnit(adUnit)
    }

    override fun loadAds(activity: Activity, listener: NativeAdLoadListener): Boolean {
        if (status == STATUS.LOADING) {
            LogUtils.LOGW(TAG, "Ad Already Loading")
            return false
        }
        this.setFetchedTime(System.currentTimeMillis())


        // The previous view is destroyed before it is replaced, so each instance keeps one live
        // BannerView.
        smaatoBannerAd?.destroy()
        val bannerView = BannerView(activity)
        // With auto reload on, onAdLoaded, and with it listener.onSuccess, can fire again for
        // later reloads of the same view.
        bannerView.setAutoReloadInterval(AutoReloadInterval.SHORT)
        setSmaatoBannerAd(bannerView)
        bannerView.setEventListener(object: BannerView.EventListener{
            override fun onAdLoaded(bannerView: BannerView) {
                super.onAdLoaded(bannerView)
                // Reassigns the view that reported the load, which is the same view stored before
                // loading began.
                smaatoBannerAd = bannerView
                status = STATUS.SUCCESS
                listener.onSuccess(this@SmaatoBannerAd)
                NativeAdLoadingErrorTracker.getInstance().onLoadingSuccess(adUnit)
            }

            override fun onAdFailedToLoad(
                bannerView: BannerView,
                bannerError: BannerError
            ) {
                super.onAdFailedToLoad(bannerView, bannerError)
                status = STATUS.ERROR
                // The BannerError is not passed on; every failure reaches the listener with the
                // code 0.
                listener.onFailed(this@SmaatoBannerAd, 0)
                NativeAdLoadingErrorTracker.getInstance().onLoadingError(adUnit)
            }

            override fun onAdImpression(bannerView: BannerView) {
                super.onAdImpression(bannerView)
                incrementImpressionCount()
                Analytics.sendAdmobMediumBannerImpression(adUnit)
            }

            override fun onAdClicked(bannerView: BannerView) {
                super.onAdClicked(bannerView)
                status = STATUS.CLICKED
                Analytics.trackGoogleAdClick(adUnit)
            }

        })
        // Status changes before loadAd, so a synchronous callback from loadAd keeps its result.
        this.status = STATUS.LOADING
        // The ad unit and size are given here at load time, whereas the PubMatic classes pass them
        // to the SDK constructor.
        bannerView.loadAd(adUnit, BannerAdSize.XX_LARGE_320x50)
        return true
    }
}
