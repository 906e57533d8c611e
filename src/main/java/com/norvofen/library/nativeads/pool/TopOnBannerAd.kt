/*
 * Wraps a TopOn banner view as a NativeAdInfo. loadAds builds an ATBannerView for the unit,
 * attaches a listener, stores the view in the inherited topOnBannerAd field and starts loading.
 * Listener callbacks update the shared status, notify the caller's NativeAdLoadListener, feed
 * NativeAdLoadingErrorTracker and send Analytics events for clicks and shows. destroy detaches the
 * listener and destroys the stored view, which ends the callbacks from that view into this object.
 */
package com.norvofen.library.nativeads.pool

import android.app.Activity
import android.view.ViewGroup
import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.util.LogUtils

class TopOnBannerAd(adUnit: String) : NativeAdInfo(NativeAdType.TOPON_BANNER_AD) {
    private val TAG = "NativeAdInfo/TopOnBannerAd"
    private val AD_NETWORK_NAME = "TopOn"

    init {
        this.adUnit = adUnit
    }
    override fun destroy() {
        super.destroy()
        //Remove AD Listner
        topOnBannerAd?.setBannerAdListener(null)
        // The listener is detached before destroy, so any callback arriving during or after
        // teardown does not run against this object.
        topOnBannerAd?.destroy()
        // Nulling the field means the next loadAds starts without an old view, and the ?. calls
        // make destroy skip the view when none was ever built.
        topOnBannerAd = null
    }

    /**
     * Returns false while a load is in flight. Each accepted call builds a new ATBannerView, and
     * any earlier view has its listener detached and is destroyed before being replaced.
     */
    override fun loadAds(activity: Activity, listener: NativeAdLoadListener): Boolean {
        if (status == STATUS.LOADING) {
            LogUtils.LOGW(TAG, "Ad Already Loading")
            return false
        }
        // Stamped on each accepted request before the view is built, so it marks when this load
        // started.
        fetchedTime = System.currentTimeMillis()

        topOnBannerAd?.setBannerAdListener(null)
        topOnBannerAd?.destroy()
        // Each load builds a new view bound to the Activity passed in, so a view already placed in
        // a layout is never reused.
        val bannerView = ATBannerView(activity)
        bannerView.setPlacementId(adUnit)
        bannerView.setBannerAdListener(object : ATBannerListener {

            // bannerView is captured by this closure, so checkAdStatus reads the view this
            // listener belongs to even if topOnBannerAd has since been replaced.
            override fun onBannerLoaded() {
                LogUtils.logDebug(
                    TAG, AD_NETWORK_NAME + "/" + adUnit + " Banner Ad onBannerLoaded:" +
                            bannerView.checkAdStatus().toString()
                )
                status = STATUS.SUCCESS
                listener.onSuccess(this@TopOnBannerAd)
                NativeAdLoadingErrorTracker.getInstance().onLoadingSuccess(adUnit)



            }
            override fun onBannerFailed(adError: AdError) {
                LogUtils.logDebug(
                    TAG, AD_NETWORK_NAME + "/" + adUnit + " Banner Ad onBannerFailed: code = " +
                            adError.code + ":: fullErrorInfo " + adError.fullErrorInfo
                )
                status = STATUS.ERROR
                // Both TopOn ad types pass 1 as the second onFailed argument, where the Smaato ad
                // passes 0.
                listener.onFailed(this@TopOnBannerAd, 1)
                NativeAdLoadingErrorTracker.getInstance().onLoadingError(adUnit)
            }

            override fun onBannerClicked(adInfo: ATAdInfo) {
                // A click overwrites SUCCESS, and Analytics records the click under the unit name.
                status = STATUS.CLICKED
                Analytics.trackGoogleAdClick(adUnit)
                LogUtils.logDebug(
                    TAG, AD_NETWORK_NAME + "/" + adUnit + " Banner Ad onBannerClicked:" +
                            adInfo.toString()
                )
            }

            override fun onBannerShow(adInfo: ATAdInfo) {
                // The count rises before it is logged, so the logged value already includes this
                // show: the first show logs 1.
                incrementImpressionCount()
                LogUtils.logDebug(
                    TAG, AD_NETWORK_NAME + "/" + adUnit + " Banner Ad has shown. " +
                            "Impression Count: " + getImpressionCount()
                )
                LogUtils.logDebug(
                    TAG, AD_NETWORK_NAME + "/" + adUnit + " Banner Ad onBannerShow:" +
                            adInfo.toString()
                )
                // Each show also reports a medium banner impression to Analytics under the unit
                // name.
                Analytics.sendAdmobMediumBannerImpression(adUnit)
            }

            override fun onBannerClose(adInfo: ATAdInfo) {
                LogUtils.logDebug(
                    TAG, AD_NETWORK_NAME + "/" + adUnit + " Banner Ad onBannerClose:" +
                            adInfo.toString()
                )
                // On close the view removes itself from the ViewGroup that holds it, and the
                // parent check skips the cast when the view is detached. The view is not
                // destroyed, and topOnBannerAd still refers to it.
                if (bannerView.parent != null)
                    (bannerView.parent as ViewGroup).removeView(bannerView)

            }

            // Auto-refresh results are only logged, so status, listener and tracker keep the
            // values set by the first load.
            override fun onBannerAutoRefreshFail(adError: AdError) {
                LogUtils.logDebug(
                    TAG, AD_NETWORK_NAME + "/" + adUnit + " Banner Ad onBannerAutoRefreshFail: code = " +
                            adError.code + ":: fullErrorInfo " + adError.fullErrorInfo
                )
            }

            override fun onBannerAutoRefreshed(adInfo: ATAdInfo) {
                LogUtils.logDebug(
                    TAG, AD_NETWORK_NAME + "/" + adUnit + " Banner Ad onBannerAutoRefreshed:" +
                            adInfo.toString()
                )
            }

        })
        // The field is assigned before loadAd, so when any callback runs the stored view is
        // already the new one.
        topOnBannerAd = bannerView
        bannerView.loadAd()
        return true
    }
}
