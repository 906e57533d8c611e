package com.norvofen.library.nativeads.pool;

import android.app.Activity;

/**
 * A pooled slot for a MoPub banner. MoPub serves no ads any more (its SDK is a stand-in here), so
 * every load ends as a no-fill and the caller moves on.
 */
public class MopubBannerAd extends NativeAdInfo {

    public MopubBannerAd(String adUnit) {
        super(NativeAdType.MOPUB_BANNER_AD);
        setAdUnit(adUnit);
    }

    @Override
    public boolean loadAds(Activity activity, NativeAdLoadListener listener) {
        setFetchedTime(System.currentTimeMillis());
        setStatus(STATUS.ERROR);
        NativeAdLoadingErrorTracker.getInstance().onLoadingError(adUnit);
        if (listener != null) {
            listener.onFailed(this, MopubNativeAd.ERROR_NO_FILL);
        }
        return true;
    }
}
