package com.norvofen.library.nativeads.pool;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.norvofen.library.analytics.Analytics;
import com.norvofen.library.util.LogUtils;

/**
 * A pooled slot backed by an Audience Network native ad; the ad object is stored only after it has
 * loaded.
 */
public class FacebookNativeAd extends NativeAdInfo {
    public FacebookNativeAd(String adUnitId) {
        super(NativeAdType.FACEBOOK);
        setAdUnitId(adUnitId);
    }

    @Override
    public boolean load(final Context context, final NativeAdLoadListener listener) {
        if(status == STATUS.LOADING){
            LogUtils.e("NativeAdInfo/FacebookNativeAds", "Facebook Ad Already Loading");
            return false;
        }
        setLastLoadTime(System.currentTimeMillis());
        final NativeAd nativeAd = new NativeAd(context, adUnitId);
        // LOADING is set before loadAd, so whatever status a callback sets is kept.
        setStatus(STATUS.LOADING);
        nativeAd.loadAd();

        // The listener is attached only after loadAd has been called.
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdClicked(Ad ad) {
                setStatus(STATUS.CLICKED);
                Analytics.trackFacebookNativeClick(ad.getPlacementId());
            }

            @Override
            public void onError(Ad nativeAd, AdError adError) {
                LogUtils.debug("NativeAdInfo/FacebookNativeAds", "facebook ad failed [" + adUnitId + "]:" + adError.getErrorMessage());
                setStatus(STATUS.ERROR);
                if (listener != null) {
                    listener.onAdLoadFailed(FacebookNativeAd.this, adError.getErrorCode());
                }
                NativeAdLoadingErrorTracker.getInstance().onLoadingError(adUnitId);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                LogUtils.debug("NativeAdInfo/FacebookNativeAds", "Facebook ad Loaded for " + adUnitId);
                // The ad is stored before the status turns SUCCESS, so anyone who sees SUCCESS
                // also finds the ad.
                setNativeAd(nativeAd);
                setStatus(STATUS.SUCCESS);
                if (listener != null) {
                    listener.onAdLoaded(FacebookNativeAd.this);
                }
                NativeAdLoadingErrorTracker.getInstance().onLoadingSuccess(adUnitId);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                FacebookNativeAd.this.recordImpression();
                LogUtils.debug("NativeAdInfo/FacebookNativeAds", "facebook ad impression: "
                        + "[" + adUnitId + "]: = " + getImpressionCount());
                Analytics.trackFacebookNativeImpression(ad.getPlacementId());
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
                LogUtils.debug("NativeAdInfo/FacebookNativeAds", "Facebook ad media Loaded for " + adUnitId);
            }
        });
        return true;
    }
}
