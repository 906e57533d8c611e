/*
 * Loads one banner ad for an ad unit and reports the outcome through NativeAdLoadListener. The
 * inherited status moves through LOADING, then to SUCCESS or ERROR, and to CLICKED on a click.
 * loadAds creates a BannerAdView, wires its listener, starts the load and stores the view; later
 * results arrive through that listener.
 */
package com.norvofen.library.nativeads.pool;

import android.app.Activity;

import com.norvofen.library.ads.banner.BannerAdView;
import com.norvofen.library.ads.interaction.AdInteractionListener;
import com.norvofen.library.analytics.Analytics;
import com.norvofen.library.util.LogUtils;

public class HamroBannerAd extends NativeAdInfo {

    private static final String TAG = "NativeAdInfo/HamroBanner";

    public HamroBannerAd(String adUnit) {
        super(NativeAdType.HAMRO_BANNER_AD);
        setAdUnit(adUnit);
    }

    @Override
    public boolean loadAds(Activity context, NativeAdLoadListener callBack) {
        // A second call while a load is running returns false without creating another view or
        // calling the callback. Any other status, including SUCCESS or ERROR, allows a fresh load.
        if (status == STATUS.LOADING) {
            LogUtils.LOGW(TAG, "Ad Already Loading");
            return false;
        }
        setStatus(STATUS.LOADING);
        setFetchedTime(System.currentTimeMillis());

        final BannerAdView bannerAd = new BannerAdView(context);
        bannerAd.setAdUnit(adUnit);
        bannerAd.setAdInteractionListener(new AdInteractionListener() {
            @Override
            public void onAdImpression(String s) {
            }

            @Override
            public void onAdLoaded(String s) {
                setHamroBannerAd(bannerAd);
                setStatus(STATUS.SUCCESS);
                if (callBack != null) {
                    callBack.onSuccess(HamroBannerAd.this);
                }
            }

            @Override
            public void onAdLoadError(String s) {
                // the error code is derived from the reported message
                int errorNo = s.hashCode();
                setStatus(STATUS.ERROR);
                if (callBack != null) {
                    callBack.onFailed(HamroBannerAd.this, errorNo);
                }
            }

            @Override
            public void onAdClick(String s) {
                setStatus(STATUS.CLICKED);
                Analytics.sendHamroBannerAdClick(s);
            }
        });
        bannerAd.loadAd();
        // The view is stored right after loadAd as well as in onAdLoaded, so it is set even before
        // the load result arrives.
        setHamroBannerAd(bannerAd);
        return true;
    }
}
