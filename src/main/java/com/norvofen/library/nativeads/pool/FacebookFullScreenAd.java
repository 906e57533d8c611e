/*
 * Loads and shows an Audience Network interstitial for one ad unit. loadAds destroys any
 * interstitial from an earlier load and creates a new one. Its listener turns the status to
 * SUCCESS or ERROR, notifies the caller and updates the shared NativeAdLoadingErrorTracker, and
 * then the load starts. showFullScreenAd and destroy act on the same interstitial field, which
 * holds at most one ad at a time.
 */
package com.norvofen.library.nativeads.pool;

import android.app.Activity;
import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.norvofen.library.util.LogUtils;

public class FacebookFullScreenAd extends FullScreenAd {
    private InterstitialAd interstitialAd;
    public FacebookFullScreenAd(String adUnit) {
        super(NativeAdType.FACEBOOK_FULL_SCREEN);
        setAdUnit(adUnit);
    }

    @Override
    public boolean loadAds(final Activity context, final NativeAdLoadListener listener) {
        // Returns false while a load is pending. The status becomes LOADING just below, before the
        // old ad is torn down.
        if(status == STATUS.LOADING){
            LogUtils.logError("NativeAdInfo/FacebookFullScreenAd", "Ad Already Loading");
            return false;
        }
        setFetchedTime(System.currentTimeMillis());
        setStatus(STATUS.LOADING);
        // The previous ad is destroyed and its listener unhooked, so nothing from the earlier
        // request can reach this entry again.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd.setAdListener(null);
            interstitialAd = null;
        }
        interstitialAd = new InterstitialAd(context, adUnit);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            // The display, dismiss, click and impression callbacks are empty; this class reacts
            // only to load success and failure.
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                LogUtils.logDebug("NativeAdInfo/FacebookFullScreenAd", "facebook Fullscreen ad failed [" + adUnit + "]:" + adError.getErrorMessage());
                setStatus(NativeAdInfo.STATUS.ERROR);
                if (listener != null) {
                    listener.onFailed(FacebookFullScreenAd.this, adError.getErrorCode());
                }
                NativeAdLoadingErrorTracker.getInstance().onLoadingError(adUnit);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                LogUtils.logDebug("NativeAdInfo/FacebookFullScreenAd", "Facebook Fullscreen ad Loaded for " + adUnit);
                // Nothing is stored on success, because showFullScreenAd reads the interstitial
                // field directly.
                setStatus(STATUS.SUCCESS);
                if (listener != null) {
                    listener.onSuccess(FacebookFullScreenAd.this);
                }
                NativeAdLoadingErrorTracker.getInstance().onLoadingSuccess(adUnit);
            }


            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        // The listener is attached before loadAd, so every callback from this request reaches it.
        interstitialAd.loadAd();
        return true;
    }

    @Override
    public void destroy() {
        // Releases the SDK ad and its listener. Until loadAds runs again, showFullScreenAd returns
        // false.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd.setAdListener(null);
            interstitialAd = null;
        }
    }

    @Override
    public boolean showFullScreenAd(Activity activity) {
        // showFullScreenAd succeeds only when the SDK reports the ad as loaded; otherwise it returns false
        // and shows nothing.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
            return true;
        }
        return false;
    }
}
