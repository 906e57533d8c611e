/*
 * Loads an Audience Network native ad for one ad unit into the pool entry. loadAds creates a
 * NativeAd, marks the entry LOADING, starts the load and then attaches a listener. On load the ad
 * is stored and the status set to SUCCESS; on error the status becomes ERROR. Either way the
 * caller's NativeAdLoadListener and the shared NativeAdLoadingErrorTracker are informed. Clicks
 * and logged impressions go to Analytics, keyed by placement ID.
 */
package com.norvofen.library.nativeads.pool;

import android.app.Activity;
import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.norvofen.library.analytics.Analytics;
import com.norvofen.library.util.LogUtils;

public class FacebookNativeAd extends NativeAdInfo {
    public FacebookNativeAd(String adUnit) {
        super(NativeAdType.FACEBOOK);
        setAdUnit(adUnit);
    }

    @Override
    public boolean loadAds(final Activity context, final NativeAdLoadListener listener) {
        // Overlapping loads are refused with false; an entry whose status is SUCCESS, CLICKED or
        // ERROR can be loaded again.
        if(status == STATUS.LOADING){
            LogUtils.logError("NativeAdInfo/FacebookNativeAds", "Facebook Ad Already Loading");
            return false;
        }
        setFetchedTime(System.currentTimeMillis());
        final NativeAd nativeAd = new NativeAd(context, adUnit);
        setStatus(STATUS.LOADING);
        // Each call creates a separate NativeAd, and the entry only learns of it through the
        // success callback.
        nativeAd.loadAd();

        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdClicked(Ad ad) {
                setStatus(STATUS.CLICKED);
                Analytics.trackFacebookNativeClick(ad.getPlacementId());
            }

            @Override
            public void onError(Ad nativeAd, AdError adError) {
                LogUtils.logDebug("NativeAdInfo/FacebookNativeAds", "facebook ad failed [" + adUnit + "]:" + adError.getErrorMessage());
                setStatus(STATUS.ERROR);
                if (listener != null) {
                    listener.onFailed(FacebookNativeAd.this, adError.getErrorCode());
                }
                NativeAdLoadingErrorTracker.getInstance().onLoadingError(adUnit);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                LogUtils.logDebug("NativeAdInfo/FacebookNativeAds", "Facebook ad Loaded for " + adUnit);
                // Unlike the banner, the native ad is stored only after it has loaded, and before
                // SUCCESS is set and onSuccess is called.
                setFacebookNativeAd(nativeAd);
                setStatus(STATUS.SUCCESS);
                if (listener != null) {
                    listener.onSuccess(FacebookNativeAd.this);
                }
                NativeAdLoadingErrorTracker.getInstance().onLoadingSuccess(adUnit);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // The count is incremented before the log line, so the message shows the updated
                // total.
                FacebookNativeAd.this.incrementImpressionCount();
                LogUtils.logDebug("NativeAdInfo/FacebookNativeAds", "facebook ad impression: "
                        + "[" + adUnit + "]: = " + getImpressionCount());
                Analytics.trackFacebookNativeImpression(ad.getPlacementId());
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
                LogUtils.logDebug("NativeAdInfo/FacebookNativeAds", "Facebook ad media Loaded for " + adUnit);
            }
        });
        return true;
    }
}
