/*
 * Loads a Google Mobile Ads interstitial for one ad unit and shows it on demand. loadAds drops any
 * previous InterstitialAd, creates a new one, attaches a listener and starts the request. The
 * listener sets SUCCESS or ERROR, notifies the caller and updates the shared
 * NativeAdLoadingErrorTracker. showFullScreenAd later displays the held interstitial if the SDK
 * reports it loaded, and destroy detaches the listener and clears the reference. The single
 * interstitial field is the state these three methods share, so a new load replaces whatever the
 * earlier one fetched.
 */
package com.norvofen.library.nativeads.pool;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.norvofen.library.util.LogUtils;

public class AdmobFullScreenAd extends FullScreenAd {
    /**
     * Holds only the most recent interstitial; it is null before the first load and after destroy.
     */
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    public AdmobFullScreenAd(String adUnit){
        super(NativeAdType.ADMOB_FULL_SCREEN);
        setAdUnit(adUnit);
    }
    @Override
    public boolean loadAds(final Activity context, final NativeAdLoadListener listener) {
        // Overlapping loads are refused with false. The check reads status, which this method sets
        // to LOADING only at its end.
        if(status == STATUS.LOADING){
            LogUtils.logError("NativeAdInfo/AdmobFullScreenAd", "Ad Already Loading");
            return false;
        }
        setFetchedTime(System.currentTimeMillis());
        // The old listener is detached first, so callbacks from a replaced request can no longer
        // change this entry's status or call a listener again.
        if (interstitialAd != null) {
            interstitialAd.setAdListener(null);
            interstitialAd = null;
        }
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
        interstitialAd.setAdUnitId(adUnit);
        // This is the same fixed test device list that the banner request uses; matching devices
        // receive test ads.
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
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                // Clicks change the status to CLICKED. Unlike the banner, they are not sent to
                // Analytics.
                setStatus(STATUS.CLICKED);
                LogUtils.logDebug("NativeAdInfo/AdmobFullScreenAd", "onAdClicked [Admob mInterstitialAds = " + adUnit + "]");
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                LogUtils.logDebug("NativeAdInfo/AdmobFullScreenAd", "onAdClosed  [Admob mInterstitialAds =" + adUnit + "]");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                LogUtils.logDebug("NativeAdInfo/AdmobFullScreenAd", "onAdFailedToLoad  [Admob mInterstitialAds =" + adUnit + "]:" + errorCode);
                setStatus(NativeAdInfo.STATUS.ERROR);
                if (listener != null) {
                    listener.onFailed(AdmobFullScreenAd.this, errorCode);
                }
                NativeAdLoadingErrorTracker.getInstance().onLoadingError(adUnit);
            }

            @Override
            public void onAdImpression() {
                // Impressions are counted on the entry only, with no Analytics call.
                AdmobFullScreenAd.this.incrementImpressionCount();
                LogUtils.logDebug("NativeAdInfo/AdmobFullScreenAd", "Google mInterstitialAds Ad: Impression [" + adUnit + "]=" + getImpressionCount());
            }

            @Override
            public void onAdLeftApplication() {
                LogUtils.logDebug("NativeAdInfo/AdmobFullScreenAd", "onAdLeftApplication [Admob mInterstitialAds = " + adUnit + "]");
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                LogUtils.logDebug("NativeAdInfo/AdmobFullScreenAd", "Admob mInterstitialAds Loaded for " + adUnit);
                // Unlike the banner, nothing is stored here; showFullScreenAd reads the ad directly from the
                // interstitial field.
                setStatus(NativeAdInfo.STATUS.SUCCESS);
                if (listener != null) {
                    listener.onSuccess(AdmobFullScreenAd.this);
                }
                NativeAdLoadingErrorTracker.getInstance().onLoadingSuccess(adUnit);
            }

            @Override
            public void onAdOpened() {
                LogUtils.logDebug("NativeAdInfo/AdmobFullScreenAd", "onAdOpened  mInterstitialAds [" + adUnit + "]");
            }
        });
        interstitialAd.loadAd(adRequest);
        setStatus(STATUS.LOADING);
        return true;
    }

    @Override
    public void destroy() {
        // The base cleanup runs first. The listener is then detached and the reference cleared, so
        // a later showFullScreenAd returns false.
        super.destroy();
        if (interstitialAd != null){
            interstitialAd.setAdListener(null);
            interstitialAd = null;
        }
    }

    @Override
    public boolean showFullScreenAd(Activity activity) {
        // Returns false and shows nothing when no load has run, when destroy has cleared the ad,
        // or when the request has not finished loading.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
            return true;
        }
        return false;
    }
}
