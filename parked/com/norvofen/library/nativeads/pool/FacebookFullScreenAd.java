package com.norvofen.library.nativeads.pool;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.norvofen.library.util.LogUtils;

/**
 * A full-screen slot backed by an Audience Network interstitial that is rebuilt on each load.
 */
public class FacebookFullScreenAd extends FullScreenAd {
    private InterstitialAd interstitialAd;
    public FacebookFullScreenAd(String adUnitId) {
        super(NativeAdType.FACEBOOK_FULL_SCREEN);
        setAdUnitId(adUnitId);
    }

    @Override
    public boolean load(final Context context, final NativeAdLoadListener listener) {
        if(status == STATUS.LOADING){
            LogUtils.e("NativeAdInfo/FacebookFullScreenAd", "Ad Already Loading");
            return false;
        }
        setLastLoadTime(System.currentTimeMillis());
        setStatus(STATUS.LOADING);
        // The previous interstitial is destroyed and its listener removed so it cannot report into
        // this slot after being replaced.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd.setAdListener(null);
            interstitialAd = null;
        }
        interstitialAd = new InterstitialAd(context, adUnitId);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            // Display, dismiss, click and impression events are ignored, so the status never
            // becomes CLICKED and no impressions are recorded for this type.
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                LogUtils.debug("NativeAdInfo/FacebookFullScreenAd", "facebook Fullscreen ad failed [" + adUnitId + "]:" + adError.getErrorMessage());
                setStatus(NativeAdInfo.STATUS.ERROR);
                if (listener != null) {
                    listener.onAdLoadFailed(FacebookFullScreenAd.this, adError.getErrorCode());
                }
                NativeAdLoadingErrorTracker.getInstance().onLoadingError(adUnitId);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                LogUtils.debug("NativeAdInfo/FacebookFullScreenAd", "Facebook Fullscreen ad Loaded for " + adUnitId);
                setStatus(STATUS.SUCCESS);
                if (listener != null) {
                    listener.onAdLoaded(FacebookFullScreenAd.this);
                }
                NativeAdLoadingErrorTracker.getInstance().onLoadingSuccess(adUnitId);
            }


            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        // loadAd runs only after the listener is set; LOADING was already set before the old ad
        // was torn down.
        interstitialAd.loadAd();
        return true;
    }

    @Override
    public void release() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd.setAdListener(null);
            interstitialAd = null;
        }
    }

    @Override
    public boolean show() {
        // show() succeeds only when the SDK reports the ad as loaded; otherwise it returns false
        // and shows nothing.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
            return true;
        }
        return false;
    }
}
