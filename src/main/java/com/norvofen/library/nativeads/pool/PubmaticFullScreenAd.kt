/*
 * Loads a PubMatic OpenWrap interstitial for one ad unit, keeps the newest request in
 * mInterstitialAd, and shows it on demand. loadAds wires a bid listener, which lets the SDK
 * continue or turns back an expired bid. It also wires an interstitial listener, which moves the
 * shared status through LOADING, SUCCESS, ERROR and CLICKED and notifies the NativeAdLoadListener
 * and NativeAdLoadingErrorTracker. showFullScreenAd shows the stored ad only once the SDK reports
 * it ready. A later close reaches the listener as onComplete.
 */
package com.norvofen.library.nativeads.pool

import android.app.Activity
import com.norvofen.library.util.LogUtils
import com.pubmatic.sdk.common.POBError
import com.pubmatic.sdk.openwrap.core.POBBid
import com.pubmatic.sdk.openwrap.core.POBBidEvent
import com.pubmatic.sdk.openwrap.core.POBBidEventListener
import com.pubmatic.sdk.openwrap.interstitial.POBInterstitial

class PubmaticFullScreenAd(adUnit: String) : FullScreenAd(NativeAdType.PUBMATIC_FULL_SCREEN) {
    private val TAG = "NativeAdInfo/" + PubmaticFullScreenAd::class.java.simpleName
    /**
     * Holds the interstitial from the latest loadAds call; it is null before the first load and
     * after destroy.
     */
    private var mInterstitialAd: POBInterstitial? = null

    init {
        setAdUnit(adUnit)
    }

    /**
     * Refuses with false while status is LOADING; any other status starts a new request.
     */
    override fun loadAds(activity: Activity, listener: NativeAdLoadListener): Boolean {
        if (status == STATUS.LOADING) {
            LogUtils.LOGW(TAG, "Ad Already Loading")
            return false
        }
        // Records when this request started, before the SDK has answered.
        fetchedTime = System.currentTimeMillis()
        val interstitial =
            POBInterstitial(activity,  /*publisher id = */
                "YOUR_PUBMATIC_PUB_ID", /*profile id = */
                13679, /*adunit name = */
                adUnit)
        val bidListener = object : POBBidEventListener {
            // The bid path lets the SDK continue, and the outcome is then reported through
            // onAdReceived or onAdFailedToLoad.
            override fun onBidFailed(bidEvent: POBBidEvent, error: POBError) {
                // Unlike the banner, this path passes a fixed message to the SDK instead of the
                // message from the POBError it received.
                interstitial.proceedOnError(POBBidEvent.BidEventError.CLIENT_SIDE_AUCTION_LOSS,
                    "pubmatic client side auction loss.")
            }

            override fun onBidReceived(bidEvent: POBBidEvent, bid: POBBid) {
                auctionAndProceedWithBid(interstitial, bid)
            }
        }
        interstitial.setBidEventListener(bidListener)
        interstitial.setListener(object : POBInterstitial.POBInterstitialListener() {
            override fun onAdReceived(ad: POBInterstitial) {
                status = STATUS.SUCCESS
                listener.onSuccess(this@PubmaticFullScreenAd)
                // Each success is reported per ad unit to the singleton tracker, which
                // onAdFailedToLoad also uses for failures.
                NativeAdLoadingErrorTracker.getInstance().onLoadingSuccess(adUnit)
            }

            override fun onAdFailedToLoad(ad: POBInterstitial, error: POBError) {
                status = STATUS.ERROR
                listener.onFailed(this@PubmaticFullScreenAd, error.errorCode)
                NativeAdLoadingErrorTracker.getInstance().onLoadingError(adUnit)
            }

            override fun onAdImpression(ad: POBInterstitial) {
                incrementImpressionCount()
            }

            override fun onAdOpened(ad: POBInterstitial) {
            }

            // onComplete follows the earlier onSuccess and fires only after the user closes an ad
            // that was shown.
            override fun onAdClosed(ad: POBInterstitial) {
                listener.onComplete(this@PubmaticFullScreenAd)
            }

            override fun onAdClicked(ad: POBInterstitial) {
                // Only the status changes here; no analytics event is sent for a click.
                status = STATUS.CLICKED
            }

            override fun onAppLeaving(ad: POBInterstitial) {
            }

            override fun onAdExpired(ad: POBInterstitial) {
            }

            // A failure to show goes through the same onFailed and tracker error path as a load
            // failure, so only the error code tells the two apart.
            override fun onAdFailedToShow(ad: POBInterstitial, error: POBError) {
                status = STATUS.ERROR
                listener.onFailed(this@PubmaticFullScreenAd, error.errorCode)
                NativeAdLoadingErrorTracker.getInstance().onLoadingError(adUnit)
            }
        })
        // Here status becomes LOADING before loadAd, so a synchronous callback result is kept.
        status = STATUS.LOADING
        interstitial.loadAd()
        // The stored interstitial is destroyed and replaced after the new request has started, so
        // mInterstitialAd always refers to the newest request.
        mInterstitialAd?.destroy()
        mInterstitialAd = interstitial
        return true
    }

    override fun showFullScreenAd(activity: Activity?): Boolean {
        // Returns true when show was called on a ready ad, not when the ad has been displayed. It
        // returns false before any load, before onAdReceived and after destroy.
        return if (mInterstitialAd != null && mInterstitialAd!!.isReady) {
            mInterstitialAd!!.show()
            true
        } else {
            false
        }
    }

    /**
     * After teardown the reference is null, so showFullScreenAd returns false until loadAds runs
     * again.
     */
    override fun destroy() {
        super.destroy()
        mInterstitialAd?.destroy()
        mInterstitialAd?.setListener(null)
        mInterstitialAd?.setBidEventListener(null)
        mInterstitialAd = null
    }

    /**
     * A bid that has not expired lets the SDK load the ad. An expired bid is returned as
     * BID_EXPIRED so the SDK continues on its error path.
     */
    public fun auctionAndProceedWithBid(ad: POBInterstitial, bid: POBBid) {
        if (!bid.isExpired) {
            ad.proceedToLoadAd()
        } else {
            ad.proceedOnError(POBBidEvent.BidEventError.BID_EXPIRED, "pubmatic bid expired")
        }
    }
}
