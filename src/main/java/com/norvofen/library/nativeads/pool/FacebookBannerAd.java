/*
 * Loads an Audience Network banner for one ad unit and exposes it through the pool entry. loadAds
 * creates an AdView with the unit and size, sets LOADING and starts the load. It then attaches a
 * listener that records success or error, tells the caller's NativeAdLoadListener and updates the
 * shared NativeAdLoadingErrorTracker. Clicks and logged impressions go to Analytics, keyed by the
 * ad's placement ID.
 */
package com.norvofen.library.nativeads.pool;

import android.app.Activity;
import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdListener;
import com.norvofen.library.analytics.Analytics;
import com.norvofen.library.util.LogUtils;

public class FacebookBannerAd extends NativeAdInfo {
    private final AdSize adSize;
    public FacebookBannerAd(String adUnit, AdSize adSize) {
        super(NativeAdType.FACEBOOK_BANNER_AD);
        setAdUnit(adUnit);
        this.adSize = adSize;
    }

    @Override
    public boolean loadAds(final Activity context, final NativeAdLoadListener listener) {
        // A second call while a load is pending returns false and leaves the pending view
        // untouched.
        if(status == STATUS.LOADING){
            LogUtils.logError("NativeAdInfo/FacebookBannerAds", "Ad Already Loading");
            return false;
        }
        setFetchedTime(System.currentTimeMillis());
        final AdView adView = new AdView(context, adUnit, adSize);
        // Here LOADING is set before loadAd is called, the reverse of the order in the Google
        // banner.
        setStatus(STATUS.LOADING);
        adView.loadAd();

        adView.setAdListener(new NativeAdListener() {
            @Override
            public void onAdClicked(Ad ad) {
                // The click is tracked under the placement ID reported by the SDK, not under the
                // adUnit field.
                setStatus(STATUS.CLICKED);
                Analytics.trackFacebookBannerClick(ad.getPlacementId());
            }

            @Override
            public void onError(Ad nativeAd, AdError adError) {
                LogUtils.logDebug("NativeAdInfo/FacebookBannerAds", "facebook Banner ad failed [" + adUnit + "]:" + adError.getErrorMessage());
                setStatus(STATUS.ERROR);
                if (listener != null) {
                    listener.onFailed(FacebookBannerAd.this, adError.getErrorCode());
                }
                NativeAdLoadingErrorTracker.getInstance().onLoadingError(adUnit);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                LogUtils.logDebug("NativeAdInfo/FacebookBannerAds", "Facebook Banner ad Loaded for " + adUnit);
                // The loaded view is stored before SUCCESS is set and before the caller's
                // onSuccess runs, so that callback finds it on the entry.
                setFacebookBannerAd(adView);
                setStatus(STATUS.SUCCESS);
                if (listener != null) {
                    listener.onSuccess(FacebookBannerAd.this);
                }
                NativeAdLoadingErrorTracker.getInstance().onLoadingSuccess(adUnit);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                FacebookBannerAd.this.incrementImpressionCount();
                LogUtils.logDebug("NativeAdInfo/FacebookBannerAds", "facebook Banner ad impression: "
                        + "[" + adUnit + "]: = " + getImpressionCount());
                Analytics.trackFacebookBannerImpression(ad.getPlacementId());
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
                LogUtils.logDebug("NativeAdInfo/FacebookBannerAds", "Facebook Banner Ads media Loaded for " + adUnit);
            }
        });
        // The view is stored at once, before any callback, so the entry holds it while the status
        // is still LOADING and also after an error.
        setFacebookBannerAd(adView);
        return true;
    }
}
