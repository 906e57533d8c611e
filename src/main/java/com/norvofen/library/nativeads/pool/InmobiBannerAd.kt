/*
 * Loads an InMobi banner sized 320x50 dp and centred, with auto-refresh every 30 seconds, and
 * hands it to the base class through setInmobiBannerAd before loading starts. The adUnit is parsed
 * as a numeric placement id. Banner callbacks drive status, report to the caller's
 * NativeAdLoadListener and to NativeAdLoadingErrorTracker, and send Analytics events on click and
 * impression. Only onAdLoadSucceeded and onAdLoadFailed end the LOADING state. The fetch callbacks
 * log, and clicks and impressions are tracked but never end LOADING.
 */
package com.norvofen.library.nativeads.pool

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout

import com.norvofen.library.analytics.Analytics
import com.norvofen.library.ui.UiUitils
import com.norvofen.library.util.LogUtils.logDebug
import com.norvofen.library.util.LogUtils.LOGW
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiBanner
import com.inmobi.ads.listeners.BannerAdEventListener

class InmobiBannerAd(adUnit: String): NativeAdInfo(NativeAdType.INMOBI_BANNER_AD) {
    private val TAG: String = "NativeAdInfo/InmobiBannerAd"

    init {
        setAdUnit(adUnit)
    }

    /**
     * Sets the size both in the LayoutParams constructor and on its fields, from dp values
     * converted by UiUitils.dpToPixel and truncated by toInt(); a conversion result of 960.9
     * becomes 960 px.
     */
    private fun setBannerLayoutParams(context: Context, inmobiBanner: InMobiBanner) {
        val width = UiUitils.dpToPixel(context, 320F).toInt()
        val height = UiUitils.dpToPixel(context, 50F).toInt()
        val layoutParams = FrameLayout.LayoutParams(width, height)
        layoutParams.height = height
        layoutParams.width = width
        val gravity = Gravity.CENTER
        layoutParams.gravity = gravity
        inmobiBanner.layoutParams = layoutParams
        // Gravity is applied to the layout params, which place the banner in a FrameLayout parent,
        // and also to the banner view itself.
        inmobiBanner.gravity = gravity
    }

    override fun loadAds(activity: Activity, listener: NativeAdLoadListener): Boolean {
        // Same re-entry guard as the other pool ads: only a load already in flight is refused,
        // with false and no listener call.
        if (status == STATUS.LOADING) {
            LOGW(TAG, "Ad Already Loading")
            return false
        }

        fetchedTime = System.currentTimeMillis()

        // Create InMobiBanner
        val PLACEMENT_ID: Long = adUnit.toLong()
        val inmobiBanner = InMobiBanner(activity, PLACEMENT_ID);
        setBannerLayoutParams(activity, inmobiBanner)
        inmobiBanner.setEnableAutoRefresh(true);
        // The refresh interval is given in seconds to the SDK, 30 here.
        inmobiBanner.setRefreshInterval(30);
        inmobiBanner.setAnimationType(InMobiBanner.AnimationType.ANIMATION_ALPHA)


        // The banner is registered with the base class before load, so it is reachable while
        // loading; onAdLoadSucceeded registers it again.
        setInmobiBannerAd(inmobiBanner)


        // Set the listener on the banner
        inmobiBanner.setListener(object : BannerAdEventListener() {
            override fun onAdDisplayed(inMobiBanner: InMobiBanner) {
                logDebug(TAG, "[$adUnit] :onAdDisplayed")
                super.onAdDisplayed(inMobiBanner)
            }



            // A fetch failure only logs. It does not change status or notify the listener, so
            // status stays LOADING until a load callback arrives.
            override fun onAdFetchFailed(
                inMobiBanner: InMobiBanner,
                requestStatus: InMobiAdRequestStatus
            ) {
                super.onAdFetchFailed(inMobiBanner, requestStatus)
                logDebug(TAG, "[$adUnit] :onAdFetchFailed: ${requestStatus.message}.")
            }

            override fun onRequestPayloadCreated(bytes: ByteArray?) {
                super.onRequestPayloadCreated(bytes)
            }



            override fun onRewardsUnlocked(
                inMobiBanner: InMobiBanner,
                extras: MutableMap<Any, Any>?
            ) {
                super.onRewardsUnlocked(inMobiBanner, extras)
            }

            override fun onAdClicked(inMobiBanner: InMobiBanner, extras: MutableMap<Any, Any>?) {
                super.onAdClicked(inMobiBanner, extras)
                // A click overwrites SUCCESS with CLICKED, which also lets a new loadAds through
                // the LOADING guard.
                status = STATUS.CLICKED
                Analytics.trackGoogleAdClick(adUnit)
                logDebug(TAG, "[$adUnit] :onAdClicked")
            }

            override fun onAdFetchSuccessful(inMobiBanner: InMobiBanner, adMetaInfo: AdMetaInfo) {
                super.onAdFetchSuccessful(inMobiBanner, adMetaInfo)
                logDebug(TAG, "[$adUnit] :onAdFetchSuccessful :bid:${adMetaInfo.bidInfo}")
            }

            override fun onAdImpression(ad: InMobiBanner) {
                super.onAdImpression(ad)
                // Each impression callback adds one to the base-class count before it is logged
                // and sent to Analytics.
                incrementImpressionCount()
                logDebug(TAG, "[$adUnit] :onAdImpression :CURRENT_IMPRESSION_COUNT:$impressionCount")
                Analytics.sendAdmobMediumBannerImpression(adUnit)
            }

            override fun onAdLoadSucceeded(inMobiBanner: InMobiBanner, adMetaInfo: AdMetaInfo) {
                super.onAdLoadSucceeded(inMobiBanner, adMetaInfo)

                logDebug(TAG, "[$adUnit] :onAdLoadSucceeded :bid:${adMetaInfo.bidInfo}")
                // Registers the banner given by the callback, re-applies the size to the banner
                // built above, and only then sets SUCCESS and notifies the listener and tracker.
                inmobiBanner?.let {
                    setInmobiBannerAd(inMobiBanner)
                    setBannerLayoutParams(activity, inmobiBanner)
                    status = STATUS.SUCCESS
                    listener.onSuccess(this@InmobiBannerAd);
                    NativeAdLoadingErrorTracker.getInstance().onLoadingSuccess(adUnit)
                }
            }

            override fun onAdLoadFailed(
                inMobiBanner: InMobiBanner,
                requestStatus: InMobiAdRequestStatus
            ) {
                super.onAdLoadFailed(inMobiBanner, requestStatus)
                logDebug(TAG, "[$adUnit] :OnLoadError :${requestStatus.message}")
                status = STATUS.ERROR
                // The code passed on is the ordinal of the status-code enum, so its value depends
                // on that enum's declaration order, not on a numeric SDK code.
                listener.onFailed(this@InmobiBannerAd, requestStatus.statusCode.ordinal);
                NativeAdLoadingErrorTracker.getInstance().onLoadingError(adUnit);
            }
        })

        // LOADING and the listener are set before load, so a callback delivered synchronously
        // during load keeps its result.
        status = NativeAdInfo.STATUS.LOADING
        // The listener is already attached at this point, so no callback from this load can be
        // missed.
        inmobiBanner.load(activity)

        return true
    }


}
