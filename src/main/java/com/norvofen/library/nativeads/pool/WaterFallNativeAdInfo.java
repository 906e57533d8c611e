/*
 * Tries a list of ad requests, parsed from one placement string, one after another until one
 * loads, and presents the loaded ad as its own result. loadAds starts one child ad at a time and
 * hands it the private adListener. That listener's failure callback calls loadAds again for the
 * next request, so control moves down the list through callbacks. Failure counts per ad unit live
 * in static state shared by every instance and are cleared in a two-minute window; units failing
 * more than five times are passed over. Pause, resume and destroy are forwarded to the loaded ad.
 */
package com.norvofen.library.nativeads.pool;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.norvofen.library.nativeads.AdNetworks;
import com.norvofen.library.nativeads.HamroAdsPlacements;
import com.norvofen.library.nativeads.NativeAdAspectRatio;
import com.norvofen.library.util.LogUtils;
import com.norvofen.library.util.Utility;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.Nullable;

public class WaterFallNativeAdInfo extends NativeAdInfo {
    private static final String TAG = "WaterFallNativeAdsInfo";
    private final NativeAdAspectRatio nativeAdAspectRatio;
    /**
     * Requests in waterfall order; adIndex is the index of the next one to try and only grows, so
     * an instance never starts the list over.
     */
    private final List<NativeAdRequest> adRequestList;
    /**
     * True from starting a child load until its success or failure callback, which blocks a second
     * concurrent load.
     */
    private boolean isFetchingAds = false;
    /**
     * The child ad that loaded; once it is set, loadAds refuses every later call and starts
     * nothing.
     */
    @Nullable
    private NativeAdInfo activeAdInfo = null;
    private int adIndex = 0;
    private NativeAdLoadListener externalAdListener = null;
    /**
     * Failure counts keyed by ad unit id. They are static, so a unit failing in one waterfall is
     * also skipped by others. Starting sFailedCountLastReset at 0 makes the first loadAds clear
     * them.
     */
    private final static Map<String, Integer> sFailedAdsCount = new HashMap<>();
    private static long sFailedCountLastReset = 0;
    private Activity activity;
    /**
     * Turns the child ad's callbacks into callbacks for this waterfall, passing this object rather
     * than the child.
     */
    private final NativeAdLoadListener adListener = new NativeAdLoadListener() {
        @Override
        public void onSuccess(NativeAdInfo nativeAdInfo) {
            Objects.toString(nativeAdInfo);
            // Stored before notifying, so listeners can already read it through getActiveAdInfo.
            activeAdInfo = nativeAdInfo;
            isFetchingAds = false;
            externalAdListener.onSuccess(WaterFallNativeAdInfo.this);
            // Also notifies the listener held in the inherited adLoadListener reference, when both
            // the reference and its target are set.
            if (adLoadListener != null) {
                NativeAdLoadListener listener = adLoadListener.get();
                if (listener != null) {
                    listener.onSuccess(WaterFallNativeAdInfo.this);
                }
            }
        }

        @Override
        public void onComplete(NativeAdInfo nativeAdInfo) {
            // ignored
        }

        @Override
        public void onFailed(NativeAdInfo nativeAdInfo, int errorCode) {
            LogUtils.LOGW(TAG, "Adload failed for " + nativeAdInfo);
            // Cleared first so the loadAds call below is not refused as already fetching.
            isFetchingAds = false;
            // adIndex already points past the request that just failed, so it names that request.
            String failedUnit = adRequestList.get(adIndex - 1).getAdUnitId();
            // For example, a unit failing for the sixth time in one window reaches 6 and is
            // skipped by the next loadAds, since 6 > 5.
            if (failedUnit != null) {
                Integer count = sFailedAdsCount.get(failedUnit);
                sFailedAdsCount.put(failedUnit, count == null ? 1 : count + 1);
            }
            // True when no untried request is left, or when the next request in the waterfall,
            // loaded with the activity and listener from the last loadAds call, could not start.
            if (adIndex >= adRequestList.size() || !loadAds(activity, externalAdListener)) {
                LogUtils.LOGW(TAG, "Entire waterfall failed, notifying external listener, we failed");
                // all the waterfall adload has been exhausted,
                // now it is time to notify external client that adload has failed
                externalAdListener.onFailed(WaterFallNativeAdInfo.this, errorCode);
                if (adLoadListener != null) {
                    NativeAdLoadListener listener = adLoadListener.get();
                    if (listener != null) {
                        listener.onFailed(WaterFallNativeAdInfo.this, errorCode);
                    }
                }
                return;
            }
        }
    };

    /**
     * The placement string is parsed once; the request list stays fixed for the object's life.
     */
    public WaterFallNativeAdInfo(String adUnit, NativeAdAspectRatio nativeAdAspectRatio) {
        super(NativeAdType.WATERFALL);
        this.adUnit = adUnit;
        adRequestList = HamroAdsPlacements.parseWaterFallAdString(adUnit);
        this.nativeAdAspectRatio = nativeAdAspectRatio;
    }

    /**
     * True when ads are disabled globally or no network is connected; then nothing is loaded.
     */
    private boolean shouldSkipAds(Context context) {
        if (!AdNetworks.isAdEnabled()) {
            return true;
        }
        return !Utility.isNetworkConnected(context);
    }

    @Override
    public void destroy() {
        // Destroys the loaded child too; pause and resume below forward to it the same way.
        super.destroy();
        if (activeAdInfo != null) {
            activeAdInfo.destroy();
        }
    }

    public NativeAdInfo getActiveAdInfo() {
        return activeAdInfo;
    }

    @Override
    public boolean loadAds(Activity activity, NativeAdLoadListener adLoadListener) {
        // Activity and listener are saved even when the call is refused, because onFailed reuses
        // them to load the next request.
        this.activity = activity;
        this.externalAdListener = adLoadListener;
        if (shouldSkipAds(activity)) {
            return false;
        }
        if (isFetchingAds) {
            return false;
        }
        if (activeAdInfo != null) {
            return false;
        }
        // With requests A, B and C, the first call takes A and leaves adIndex at 1. Each failure
        // moves on, and after C fails adIndex is 3, so the failure is reported.
        if (adIndex >= adRequestList.size()) {
            return false;
        }
        // The index advances before the request is tried, so this instance never takes a skipped
        // or failing request again.
        NativeAdRequest nativeAdRequest = adRequestList.get(adIndex);
        adIndex++;
        String adUnit = nativeAdRequest.getAdUnitId();
        // reset count every 2 minutes
        long now = System.currentTimeMillis();
        // The window is checked only here. If the last reset was 130000 ms ago, which is over
        // 120000, all counts are cleared.
        if (now - sFailedCountLastReset > TimeUnit.MINUTES.toMillis(2)) {
            sFailedAdsCount.clear();
            sFailedCountLastReset = now;
        }
        // skip ad units that have failed too often
        if (adUnit != null) {
            Integer integer = sFailedAdsCount.get(adUnit);
            // Six or more failures skip this unit and recurse to the next request. The recursion
            // ends when the list runs out and returns false.
            if (integer != null && integer > 5) {
                Objects.toString(sFailedAdsCount.get(adUnit));
                return loadAds(activity, adLoadListener);
            }
        }
        NativeAdInfo nativeAdInfo = null;
        // Both Google native types map to the same class; the banner types get fixed
        // medium-rectangle or 250-high sizes.
        switch (nativeAdRequest.getType()) {
            case GOOGLE_APP_INTALL:
            case GOOGLE_CONTENT:
                nativeAdInfo = new GoogleNativeAd(nativeAdRequest.getAdUnitId(), nativeAdAspectRatio);
                break;
            case HAMRO_NATIVE_AD:
                nativeAdInfo = new HamroNativeAd(nativeAdRequest.getAdUnitId());
                break;
            case HAMRO_BANNER_AD:
                nativeAdInfo = new HamroBannerAd(nativeAdRequest.getAdUnitId());
                break;
            case ADMOB_BANNER_AD:
                nativeAdInfo = new AdmobBannerAd(nativeAdRequest.getAdUnitId(), AdSize.MEDIUM_RECTANGLE);
                break;
            case FACEBOOK_BANNER_AD:
                nativeAdInfo = new FacebookBannerAd(nativeAdRequest.getAdUnitId(), com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
                break;
            case FACEBOOK:
                nativeAdInfo = new FacebookNativeAd(nativeAdRequest.getAdUnitId());
                break;
            case APPLOVIN:
                nativeAdInfo = new ApplovinNativeAd(nativeAdRequest.getAdUnitId());
                break;

        }
        // Request types not handled above leave null and are skipped without counting a failure.
        if (nativeAdInfo == null) {
            return loadAds(activity, adLoadListener);
        }
        Objects.toString(nativeAdInfo);
        // Set before starting the child, so a callback that arrives during that call still clears
        // it.
        isFetchingAds = true;
        nativeAdInfo.loadAds(activity, this.adListener);
        return true;
    }

    @Override
    public void pause() {
        super.pause();
        if (activeAdInfo != null) {
            activeAdInfo.pause();
        }
    }

    @Override
    public void resume() {
        super.resume();
        if (activeAdInfo != null) {
            activeAdInfo.resume();
        }
    }
}
