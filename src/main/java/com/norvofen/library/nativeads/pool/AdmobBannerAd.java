/*
 * Loads a Google Mobile Ads banner for one ad unit and reports the outcome to the pool. loadAds
 * builds an AdView of the configured size, attaches a listener, starts the request and marks the
 * entry LOADING. The SDK later calls back, and the listener moves the status to SUCCESS or ERROR,
 * stores the view on success, notifies the caller's NativeAdLoadListener and records the result
 * with the shared NativeAdLoadingErrorTracker. Clicks and impressions are counted and forwarded to
 * Analytics.
 */
package com.norvofen.library.nativeads.pool;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.norvofen.library.analytics.Analytics;
import com.norvofen.library.util.LogUtils;

/**
 * Pool entry of type ADMOB_BANNER_AD; the size fixed at construction is applied to every AdView
 * this entry creates.
 */
public class AdmobBannerAd extends NativeAdInfo {
    private final AdSize adSize;
    public AdmobBannerAd(String adUnit, AdSize adSize) {
        super(NativeAdType.ADMOB_BANNER_AD);
        setAdUnit(adUnit);
        this.adSize = adSize;
    }
    @Override
    public boolean loadAds(final Activity context, final NativeAdLoadListener listener) {
        // A second call while a request is pending returns false, so each entry has at most one
        // pending AdView and listener. Any other status, including SUCCESS, CLICKED or ERROR, lets
        // a fresh load start.
        if(status == STATUS.LOADING){
            LogUtils.logError("NativeAdInfo/AdmobBannerAd", "Ad Already Loading");
            return false;
        }
        // The fetch time is stamped before the request is issued, so it records when loading began
        // rather than when it finished.
        setFetchedTime(System.currentTimeMillis());

        // A new AdView is built on every call; the entry's stored view changes only when
        // onAdLoaded calls setAdmobBannerAd.
        final AdView adView = new AdView(context);
        adView.setAdSize(adSize);
        adView.setAdUnitId(adUnit);

        // Every banner request carries the same fixed list of test device IDs; on matching devices
        // the SDK serves test ads.
        AdRequest.Builder request = new AdRequest.Builder();
        request.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        request.addTestDevice("114F30ADF6F0DD3ED086573A415745E0");
        request.addTestDevice("62AD41A0AB0EC54EE2A424B1E4620478");
        request.addTestDevice("AABC2FAE3150E6A30AF1D0013A0AE1E2");

        request.addTestDevice("8CDEDD048B6EF50848377A1A21E1EE30");
        request.addTestDevice("2725F2CF46DC18E9E8DEC1B5735C3A62");
        request.addTestDevice("F259D66D0F80036EC1EEC01376F1C0E3");
        request.addTestDevice("725C018147EEA3914D2D9310A5B0734D");
        request.addTestDevice("972860F7D9A66A572C370A9F91528909");
        request.addTestDevice("48A75639481C6BF792FC68EB1A9DBD02");
        AdRequest adRequest = request.build();

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                // A click moves the status to CLICKED and sends the ad unit to Analytics.
                setStatus(STATUS.CLICKED);
                Analytics.trackGoogleAdClick(adUnit);
                LogUtils.logDebug("NativeAdInfo/AdmobBannerAd", "onAdClicked [Admob banner = " + adUnit + "]");
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                LogUtils.logDebug("NativeAdInfo/AdmobBannerAd", "onAdClosed  [Admob banner =" + adUnit + "]");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                LogUtils.logDebug("NativeAdInfo/AdmobBannerAd", "onAdFailedToLoad  [Admob banner =" + adUnit + "]:" + errorCode);
                setStatus(NativeAdInfo.STATUS.ERROR);
                if (listener != null) {
                    listener.onFailed(AdmobBannerAd.this, errorCode);
                }
                NativeAdLoadingErrorTracker.getInstance().onLoadingError(adUnit);
            }

            @Override
            public void onAdImpression() {
                AdmobBannerAd.this.incrementImpressionCount();
                LogUtils.logDebug("NativeAdInfo/AdmobBannerAd", "Google AppInstall Ad: " +
                        "Impression [" + adUnit + "]=" + getImpressionCount());
                Analytics.trackAdmobBannerImpression(adUnit);
            }

            @Override
            public void onAdLeftApplication() {
                LogUtils.logDebug("NativeAdInfo/AdmobBannerAd", "onAdLeftApplication [Admob banner = " + adUnit + "]");
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                LogUtils.logDebug("NativeAdInfo/AdmobBannerAd", "Admob Banner Loaded for " + adUnit);
                // The view is stored before the status becomes SUCCESS and before the caller's
                // onSuccess runs, so that callback can read the ad from the entry.
                setAdmobBannerAd(adView);
                setStatus(NativeAdInfo.STATUS.SUCCESS);
                if (listener != null) listener.onSuccess(AdmobBannerAd.this);
                NativeAdLoadingErrorTracker.getInstance().onLoadingSuccess(adUnit);
            }

            @Override
            public void onAdOpened() {
                LogUtils.logDebug("NativeAdInfo/AdmobBannerAd", "onAdOpened [" + adUnit + "]");
            }
        });
        adView.loadAd(adRequest);
        // The status turns LOADING only after loadAd has been called; the guard at the top of the
        // method depends on it to refuse overlapping loads.
        setStatus(STATUS.LOADING);
        return true;
    }
}
