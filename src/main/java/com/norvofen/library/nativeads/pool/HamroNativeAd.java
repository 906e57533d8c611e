/*
 * Loads one native ad for an ad unit and relays its events. A successful load stores the NativeAd,
 * marks SUCCESS and calls back, while an error marks ERROR and calls back with a number.
 * Impressions raise the inherited impression count and clicks mark CLICKED. Load results are also
 * passed to the shared NativeAdLoadingErrorTracker with the message the ad reports.
 */
package com.norvofen.library.nativeads.pool;

import android.app.Activity;

import com.norvofen.library.ads.interaction.AdInteractionListener;
import com.norvofen.library.ads.nativead.NativeAd;
import com.norvofen.library.analytics.Analytics;
import com.norvofen.library.util.LogUtils;

public class HamroNativeAd extends NativeAdInfo {
    private static final String TAG = "NativeAdInfo/HamroNativeAd";

    public HamroNativeAd(String adUnit) {
        super(NativeAdType.HAMRO_NATIVE_AD);
        setAdUnit(adUnit);
    }

    @Override
    public boolean loadAds(Activity context, NativeAdLoadListener callBack) {
        // Only a load already in progress blocks a new one; that call returns false and the
        // callback is not used.
        if (status == STATUS.LOADING) {
            LogUtils.LOGW(TAG, "Hamro Ad Already Loading");
            return false;
        }
        setFetchedTime(System.currentTimeMillis());
        final NativeAd nativeAd = new NativeAd(context, adUnit);
        setStatus(STATUS.LOADING);
        nativeAd.loadAd();
        nativeAd.setAdListener(new AdInteractionListener() {
            @Override
            public void onAdImpression(String s) {
                // Each impression event adds one to the count and is sent to Analytics with the
                // ad's message.
                incrementImpressionCount();
                getImpressionCount();
                Analytics.sendHamroNativeAdImpression(s);
            }

            @Override
            public void onAdLoaded(String s) {
                setHamroNativeAd(nativeAd);
                setStatus(STATUS.SUCCESS);
                if (callBack != null) {
                    callBack.onSuccess(HamroNativeAd.this);
                }
                NativeAdLoadingErrorTracker.getInstance().onLoadingSuccess(s);
            }

            @Override
            public void onAdLoadError(String s) {
                setStatus(STATUS.ERROR);
                if (callBack != null) {
                    // The failure number is this object's hash code, so every failure of one
                    // instance reports the same value.
                    callBack.onFailed(HamroNativeAd.this, HamroNativeAd.this.hashCode());
                }
                NativeAdLoadingErrorTracker.getInstance().onLoadingError(s);
            }

            @Override
            public void onAdClick(String s) {
                setStatus(STATUS.CLICKED);
                Analytics.sendHamroNativeAdClick(s);
            }
        });
        return true;
    }
}
