/*
 * Loads a Google unified native ad for one ad unit, with muted video and a requested media aspect
 * ratio. loadAds builds the native and video options and registers two listeners: one receives the
 * loaded ad, and an AdListener handles failures, clicks and impressions. It then sets LOADING and
 * sends the request. Success is split across the two listeners. The loaded-ad callback stores the
 * ad, sets SUCCESS and calls the caller's listener, while onAdLoaded reports success to the shared
 * NativeAdLoadingErrorTracker. Failure sets ERROR, notifies the caller and records the error with
 * the tracker.
 */
package com.norvofen.library.nativeads.pool;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.norvofen.library.analytics.Analytics;
import com.norvofen.library.nativeads.NativeAdAspectRatio;
import com.norvofen.library.util.LogUtils;

public class GoogleNativeAd extends NativeAdInfo {
    /**
     * Media aspect ratio passed into the native ad options; it is ANY when the one-argument
     * constructor is used.
     */
    private final NativeAdAspectRatio aspectRatio;

    /**
     * Delegates to the two-argument constructor with NativeAdAspectRatio.ANY.
     */
    public GoogleNativeAd(String adUnit) {
        this(adUnit, NativeAdAspectRatio.ANY);
    }

    public GoogleNativeAd(String adUnit, NativeAdAspectRatio aspectRatio) {
        super(NativeAdType.GOOGLE_APP_INTALL);
        setAdUnit(adUnit);
        this.aspectRatio = aspectRatio;
    }

    @Override
    public boolean loadAds(final Activity context, final NativeAdLoadListener listener) {
        // Overlapping loads are refused with false. LOADING is set only after the AdLoader has
        // been built.
        if(status == STATUS.LOADING){
            LogUtils.logError("NativeAdInfo/GoogleNativeAd", "Ad Already Loading");
            return false;
        }
        setFetchedTime(System.currentTimeMillis());

        VideoOptions.Builder videoOptionsBuilder = new com.google.android.gms.ads.VideoOptions.Builder();
        // Video assets in the native ad start muted.
        videoOptionsBuilder.setStartMuted(true);
        VideoOptions videoOptions = videoOptionsBuilder.build();

        NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder();
        nativeAdOptionsBuilder.setAdChoicesPlacement(2);
        nativeAdOptionsBuilder.setVideoOptions(videoOptions);
        // The enum supplies the SDK's own media aspect ratio constant, so the chosen ratio goes
        // straight into the options.
        nativeAdOptionsBuilder.setMediaAspectRatio(aspectRatio.getAdmobMediaAspectRatio());
        NativeAdOptions nativeAdOptions = nativeAdOptionsBuilder.build();

        // The ad unit is read through getAdUnit here, and the callbacks below use the adUnit
        // field.
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(context, getAdUnit());
        adLoaderBuilder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                LogUtils.logDebug("NativeAdInfo/GoogleNativeAd", "AppInstallAd Loaded for " + adUnit);
                // The ad is stored before SUCCESS is set and before the caller's onSuccess runs,
                // so that callback can read it from the entry.
                setNativeAd(nativeAd);
                setStatus(STATUS.SUCCESS);
                if (listener != null) {
                    listener.onSuccess(GoogleNativeAd.this);
                }
            }
        });
        adLoaderBuilder.withNativeAdOptions(nativeAdOptions);
        // This listener never receives the ad object. It reports clicks, impressions and the load
        // outcome for the same request.
        adLoaderBuilder.withAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                setStatus(STATUS.CLICKED);
                Analytics.trackGoogleAdClick(adUnit);
                LogUtils.logDebug("NativeAdInfo/GoogleNativeAd", "onAdClicked [" + adUnit + "]");
            }

            @Override
            public void onAdClosed() {
                LogUtils.logDebug("NativeAdInfo/GoogleNativeAd", "onAdClosed [" + adUnit + "]");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                LogUtils.logDebug("NativeAdInfo/GoogleNativeAd", "onAdFailedToLoad [" + adUnit + "]:" + errorCode);
                // Failure is the only path where this listener changes the status other than on a
                // click; success status comes from the unified-ad callback.
                setStatus(STATUS.ERROR);
                if (listener != null) {
                    listener.onFailed(GoogleNativeAd.this, errorCode);
                }

                NativeAdLoadingErrorTracker.getInstance().onLoadingError(adUnit);
            }

            @Override
            public void onAdImpression() {
                GoogleNativeAd.this.incrementImpressionCount();
                LogUtils.logDebug("NativeAdInfo/GoogleNativeAd", "Google AppInstall Ad: " +
                        "Impression [" + adUnit + "]=" + getImpressionCount());
                Analytics.trackGoogleNativeImpression(adUnit);
            }

            @Override
            public void onAdLeftApplication() {
                LogUtils.logDebug("NativeAdInfo/GoogleNativeAd", "onAdLeftApplication [" + adUnit + "]");
            }

            @Override
            public void onAdLoaded() {
                LogUtils.logDebug("NativeAdInfo/GoogleNativeAd", "onAdLoaded [" + adUnit + "]");
                // Only the tracker is updated here. The status change and the caller notification
                // happen in the unified-ad callback above.
                NativeAdLoadingErrorTracker.getInstance().onLoadingSuccess(adUnit);
            }

            @Override
            public void onAdOpened() {
                LogUtils.logDebug("NativeAdInfo/GoogleNativeAd", "onAdOpened [" + adUnit + "]");
            }
        });

        AdLoader adLoader = adLoaderBuilder.build();
        setStatus(STATUS.LOADING);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // Fixed targeting keywords and test device IDs are added to every native request. This
        // test list differs from the one used by the banner and interstitial classes.
        requestBuilder.addKeyword("Nepal");
        requestBuilder.addKeyword("viber");
        requestBuilder.addKeyword("game");
        requestBuilder.addKeyword("money");
        requestBuilder.addTestDevice("725C018147EEA3914D2D9310A5B0734D");
        requestBuilder.addTestDevice("972860F7D9A66A572C370A9F91528909");
        requestBuilder.addTestDevice("E5BC127262CBD17C6538D46B8C0997CE");
        requestBuilder.addTestDevice("48A75639481C6BF792FC68EB1A9DBD02");
        // The request is sent after LOADING is set, so any callback it triggers finds the entry
        // already marked as loading.
        adLoader.loadAd(requestBuilder.build());
        return true;
    }
}
