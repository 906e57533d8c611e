/*
 * Loads a 320x50 PubMatic OpenWrap banner for one ad unit and reports the result to a
 * NativeAdLoadListener. loadAds builds the view and attaches two listeners. The bid listener
 * decides whether the SDK goes on to load the ad. The view listener moves the shared status field
 * and notifies the caller, NativeAdLoadingErrorTracker and Analytics. The view is kept in
 * pubmaticBannerAd so that pause, resume and destroy can reach it after loading.
 */
package com.norvofen.library.nativeads.pool

import android.app.Activity
import android.widget.FrameLayout
import com.norvofen.library.R
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.util.LogUtils
import com.pubmatic.sdk.common.POBAdSize
import com.pubmatic.sdk.common.POBError
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import com.pubmatic.sdk.openwrap.core.POBBid
import com.pubmatic.sdk.openwrap.core.POBBidEvent
import com.pubmatic.sdk.openwrap.core.POBBidEventListener

class PubmaticBannerAd(adUnit: String) : NativeAdInfo(NativeAdType.PUBMATIC_BANNER_AD) {
    private val TAG = "NativeAdInfo/" + PubmaticBannerAd::class.java.simpleName

    init {
        setAdUnit(adUnit)
    }

    /**
     * Returns false, and starts nothing, while an earlier request is still LOADING. Any other
     * status, including SUCCESS or ERROR, starts a fresh request with a new view.
     */
    override fun loadAds(activity: Activity, listener: NativeAdLoadListener): Boolean {
        if (status == STATUS.LOADING) {
            LogUtils.LOGW(TAG, "Ad Already Loading")
            return false
        }
        // fetchedTime marks when this request started, not when the SDK answered.
        fetchedTime = System.currentTimeMillis()
        val banner =
            POBBannerView(activity, /*publisher id = */"YOUR_PUBMATIC_PUB_ID", /*profile id = */13679, /*adunit name = */
                adUnit, /*ad size = */POBAdSize.BANNER_SIZE_320x50)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, activity.resources
                .getDimensionPixelSize(R.dimen.banner_height))
        val bidListener = object : POBBidEventListener {
            override fun onBidFailed(bidEvent: POBBidEvent, error: POBError) {
                // The bid flow is told to continue with an auction-loss error, so the view ends
                // in onAdReceived or onAdFailed, which report the outcome.
                banner.proceedOnError(
                    POBBidEvent.BidEventError.CLIENT_SIDE_AUCTION_LOSS,
                    error.errorMessage)
            }

            // Every received bid passes through the expiry check in auctionAndProceedWithBid
            // before the view may load it.
            override fun onBidReceived(bidEvent: POBBidEvent, bid: POBBid) {
                auctionAndProceedWithBid(banner, bid)
            }
        }
        banner.setBidEventListener(bidListener)
        // The view is stored before loading, so pause, resume or destroy calls made while the
        // request is in flight reach this view.
        pubmaticBannerAd = banner
        banner.setListener(object : POBBannerView.POBBannerViewListener() {
            override fun onAdReceived(view: POBBannerView) {
                // Status is set before listener.onSuccess, so the caller already sees SUCCESS when
                // it is notified.
                status = STATUS.SUCCESS
                listener.onSuccess(this@PubmaticBannerAd)
                NativeAdLoadingErrorTracker.getInstance().onLoadingSuccess(adUnit)
            }

            override fun onAdFailed(view: POBBannerView, error: POBError) {
                status = STATUS.ERROR
                listener.onFailed(this@PubmaticBannerAd, error.errorCode)
                NativeAdLoadingErrorTracker.getInstance().onLoadingError(adUnit)
            }

            // Counts each impression the SDK reports, so one load can add more than one when the
            // banner refreshes.
            override fun onAdImpression(view: POBBannerView) {
                incrementImpressionCount()
                Analytics.sendAdmobMediumBannerImpression(adUnit)
            }

            override fun onAdOpened(view: POBBannerView) {
            }

            override fun onAdClosed(view: POBBannerView) {
            }

            // CLICKED replaces SUCCESS, so a clicked banner no longer reports a SUCCESS status.
            override fun onAdClicked(view: POBBannerView) {
                status = STATUS.CLICKED
                Analytics.trackGoogleAdClick(adUnit)
            }

            override fun onAppLeaving(view: POBBannerView) {
            }
        })
        banner.adRequest
        // LOADING is set before loadAd, so a callback that runs synchronously inside loadAd keeps
        // its result.
        status = STATUS.LOADING
        banner.loadAd()
        return true
    }

    /**
     * Both listeners are cleared before the view is destroyed, so the callbacks set up in loadAds
     * are detached from the view during teardown.
     */
    override fun destroy() {
        super.destroy()
        pubmaticBannerAd?.setListener(null)
        pubmaticBannerAd?.setBidEventListener(null)
        pubmaticBannerAd?.destroy()
        pubmaticBannerAd = null
    }

    /**
     * Pausing halts the banner's auto refresh until resume restarts it. When no banner has been
     * created, the safe call does nothing.
     */
    override fun pause() {
        super.pause()
        pubmaticBannerAd?.pauseAutoRefresh()
    }

    override fun resume() {
        super.resume()
        pubmaticBannerAd?.resumeAutoRefresh()
    }

    /**
     * A bid that has not expired lets the view go on to render it. An expired bid is handed back
     * as BID_EXPIRED, so the SDK continues on its error path instead.
     */
    public fun auctionAndProceedWithBid(adView: POBBannerView, bid: POBBid) {
        if (!bid.isExpired) {
            adView.proceedToLoadAd()
        } else {
            adView.proceedOnError(POBBidEvent.BidEventError.BID_EXPIRED, "pubmatic bid expired.")
        }
    }
}
