package com.norvofen.library.nativeads.pool;

import android.app.Activity;

import com.mopub.nativeads.MoPubStaticNativeAdRenderer;

/**
 * A pooled slot for a MoPub native ad drawn by the given renderer. MoPub serves no ads any more
 * (its SDK is a stand-in here), so every load ends as a no-fill and the caller moves on.
 */
public class MopubNativeAd extends NativeAdInfo {
    /**
     * The error code networks use for "no ad to serve".
     */
    static final int ERROR_NO_FILL = 3;
    private final MoPubStaticNativeAdRenderer renderer;

    public MopubNativeAd(String adUnit, MoPubStaticNativeAdRenderer renderer) {
        super(NativeAdType.MOPUB);
        setAdUnit(adUnit);
        this.renderer = renderer;
    }

    @Override
    public boolean loadAds(Activity activity, NativeAdLoadListener listener) {
        setFetchedTime(System.currentTimeMillis());
        setStatus(STATUS.ERROR);
        NativeAdLoadingErrorTracker.getInstance().onLoadingError(adUnit);
        if (listener != null) {
            listener.onFailed(this, ERROR_NO_FILL);
        }
        return true;
    }
}
