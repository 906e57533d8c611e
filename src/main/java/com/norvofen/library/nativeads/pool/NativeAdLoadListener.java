package com.norvofen.library.nativeads.pool;

/**
 * Told how a pooled ad's load ends: onSuccess when it has an ad to show, onFailed with the
 * network's error code, onComplete once the ad has been shown and is done with.
 */
public interface NativeAdLoadListener {
    void onSuccess(NativeAdInfo nativeAdInfo);

    default void onComplete(NativeAdInfo nativeAdInfo) {
    }

    void onFailed(NativeAdInfo nativeAdInfo, int errorCode);
}
