package com.norvofen.library.nativeads;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdSize;
import com.norvofen.library.R;
import com.norvofen.library.nativeads.pool.AdmobBannerAd;
import com.norvofen.library.nativeads.pool.FacebookBannerAd;
import com.norvofen.library.nativeads.pool.FacebookNativeAd;
import com.norvofen.library.nativeads.pool.GoogleNativeAd;
import com.norvofen.library.nativeads.pool.MopubBannerAd;
import com.norvofen.library.nativeads.pool.MopubNativeAd;
import com.norvofen.library.nativeads.pool.NativeAdInfo;
import com.norvofen.library.nativeads.pool.NativeAdLoadListener;
import com.norvofen.library.nativeads.pool.NativeAdLoadingErrorTracker;
import com.norvofen.library.nativeads.pool.NativeAdRequest;
import com.norvofen.library.util.LogUtils;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * AdManager is responsible for creating new native ad, loading and maintaining the
 * ad cache and destroying ads based on activity and fragments life cycle.
 * <p>
 * Errors while loading ad are tracked and fallback is returned, based on
 * {@link com.norvofen.library.nativeads.pool.NativeAdLoadingErrorTracker}.
 * <p>
 * Activity that uses {@code AdManager} should use
 * {@link FragmentActivity} as base class.
 */
public class AdManager implements LifecycleObserver {
    /**
     * Ads waiting to load. Only one loads at a time, guarded by loading.
     */
    private final ArrayList<NativeAdInfo> queuedAds;
    /**
     * Every ad created here that has not been released. These receive pause, resume and destroy
     * from the lifecycle.
     */
    private final List<NativeAdInfo> activeAds;
    private boolean loading = false;

    /**
     * Finished ads kept for reuse. An ad is in here or handed out, never both, because
     * findCachedAd removes it on a match.
     */
    private final Set<NativeAdInfo> cachedAds = new HashSet<>();
    private NativeAdLoadListener loadListener = new NativeAdLoadListener() {
        @Override
        public void onSuccess(NativeAdInfo nativeAd) {
            LogUtils.logDebug("AdManager", "Adload success for " + nativeAd.getAdUnit());
            // The flag is cleared on success or failure alike, so a failed load never stalls the
            // queue.
            loading = false;
            loadNextAd();
        }

        @Override
        public void onFailed(NativeAdInfo nativeAd, int errorCode) {
            LogUtils.logError("AdManager", "Adload failed for " + nativeAd.getAdUnit());
            loading = false;
            loadNextAd();
        }
    };
    private FragmentActivity activity;

    public AdManager(FragmentActivity activity) {
        activeAds = new ArrayList<>();
        this.activity = activity;
        queuedAds = new ArrayList<>();
        // Registering here ties ad pause, resume and destroy to the activity's lifecycle.
        this.activity.getLifecycle().addObserver(this);
        errorTracker = NativeAdLoadingErrorTracker.getInstance();
        ViewBinder viewBinder = new ViewBinder.Builder(R.layout.native_ad_mopub_default)
                .mainImageId(R.id.native_ad_media)
                .titleId(R.id.native_ad_title)
                .textId(R.id.native_ad_body)
                .callToActionId(R.id.native_ad_call_to_action)
                .privacyInformationIconImageId(R.id.native_ad_choices_container)
                .build();
        mopubRenderer = new MoPubStaticNativeAdRenderer(viewBinder);
        AdNetworks.initialize(this.activity);
    }

    private NativeAdInfo findCachedAd(NativeAdRequest request) {
        NativeAdInfo nativeAd = null;
        for (NativeAdInfo ad : cachedAds) {
            // A cached ad matches only when both the type and the ad unit id are equal.
            if (ad.getType() == request.getType() && ad.getAdUnit().equals(request.getAdUnitId())) {
                nativeAd = ad;
                break;
            }
        }
        if (nativeAd != null) {
            cachedAds.remove(nativeAd);
        }
        return nativeAd;
    }

    /**
     * Visible ads load before hidden ones. Ads in any other visibility state stay queued and yield
     * null.
     */
    private NativeAdInfo pollQueuedAd() {
        if (queuedAds.size() == 0) {
            return null;
        }
        for (NativeAdInfo nativeAd : queuedAds) {
            if (nativeAd.getVisibility() == NativeAdInfo.Visibility.VISIBLE) {
                // Returning right after remove keeps the for-each from hitting a
                // ConcurrentModificationException.
                queuedAds.remove(nativeAd);
                return nativeAd;
            }
        }

        for (NativeAdInfo nativeAd : queuedAds) {
            if (nativeAd.getVisibility() == NativeAdInfo.Visibility.HIDDEN) {
                queuedAds.remove(nativeAd);
                return nativeAd;
            }
        }

        return null;
    }

    /**
     * This is lifecycle listener that observes Activity or Fragment
     * lifecycle and calls if specific method of loaded network advertise
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        LogUtils.logDebug("AdManager", "ON_DESTROY observing lifecycle.");
        for (NativeAdInfo nativeAd : activeAds) {
            LogUtils.logDebug("AdManager", "Destroying ads= " + nativeAd.getType() + ":" + nativeAd.getAdUnit());
            nativeAd.destroy();
        }
        activeAds.clear();
        // cachedAds is not cleared here, but every cached ad is also in activeAds, so it has
        // already been destroyed.
        queuedAds.clear();
    }

    /**
     * This is lifecycle listener that observes Activity or Fragment
     * lifecycle and calls if specific method of loaded network advertise
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LogUtils.logDebug("AdManager", "paused observing lifecycle.");
        for (NativeAdInfo nativeAd : activeAds) {
            LogUtils.logDebug("AdManager", "onPuase ads= " + nativeAd.getType() + ":" + nativeAd.getAdUnit());
            nativeAd.pause();
        }
    }

    /**
     * This is lifecycle listener that observes Activity or Fragment
     * lifecycle and calls if specific method of loaded network advertise
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LogUtils.logDebug("AdManager", "resumed observing lifecycle.");
        for (NativeAdInfo nativeAd : activeAds) {
            LogUtils.logDebug("AdManager", "onResume ads= " + nativeAd.getType() + ":" + nativeAd.getAdUnit());
            nativeAd.resume();
        }
    }

    private NativeAdLoadingErrorTracker errorTracker;

    /**
     * Fetches or creates new ad from cache. This ad creation process tracks
     * the number of error occurred for each request based on {@link #errorTracker }.
     * <p>
     * If error limit for particular request exceeds, a fallback request
     * as returned by {@link #getFallbackRequests()} is used instead.
     */
    public NativeAdInfo obtainAd(NativeAdRequest request, String tag) {
        NativeAdInfo nativeAd = findCachedAd(request);
        if (nativeAd != null) {
            return nativeAd;
        }

        // The cache is checked with the original request before fallback, so a cached ad for a
        // failing unit can still be reused.
        NativeAdRequest newRequest = applyFallback(request);
        switch (newRequest.getType()) {
            case GOOGLE_CONTENT:
            case GOOGLE_APP_INTALL:
                nativeAd = new GoogleNativeAd(newRequest.getAdUnitId());
                break;
            case FACEBOOK:
                nativeAd = new FacebookNativeAd(newRequest.getAdUnitId());
                break;
            case MOPUB:
                nativeAd = new MopubNativeAd(newRequest.getAdUnitId(), mopubRenderer);
                break;
            case ADMOB_BANNER_AD:
                nativeAd = new AdmobBannerAd(newRequest.getAdUnitId(), AdSize.MEDIUM_RECTANGLE);
                break;
            case FACEBOOK_BANNER_AD:
                nativeAd = new FacebookBannerAd(newRequest.getAdUnitId(), com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
                break;
            case MOPUB_BANNER_AD:
                nativeAd = new MopubBannerAd(newRequest.getAdUnitId());
                break;
        }
        // Null only for a type not listed in the switch. Such requests are neither tracked nor
        // queued.
        if (nativeAd != null) {
            activeAds.add(nativeAd);
            // Queuing does not start a load. requestLoad or a finished load drives the queue.
            queuedAds.add(nativeAd);
        }
        return nativeAd;
    }

    /**
     * Loads new ad from queue if none of another ad is being loaded.
     */
    private void loadNextAd() {
        // Allows only one load at a time. The listener calls this again once the current load
        // ends.
        if (loading || queuedAds.size() == 0) {
            return;
        }

        NativeAdInfo nativeAd = pollQueuedAd();
        if (nativeAd != null) {
            LogUtils.logDebug("AdManager", "Queue Size =" + queuedAds.size());
            LogUtils.logDebug("AdManager", "Loading next Ads: " + nativeAd);
            loading = true;
            nativeAd.loadAds(activity, loadListener);
        }
    }

    public void releaseAd(NativeAdInfo nativeAd) {
        nativeAd.destroy();
        activeAds.remove(nativeAd);
    }

    public void onAdFinished(NativeAdInfo nativeAd) {
        // Once the activity is destroyed, a finished ad is always released rather than cached.
        if (activity.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            LogUtils.logDebug("AdManager", "Release by activity Destroyed ads= " + nativeAd.getType() + ":" + nativeAd.getAdUnit());
            releaseAd(nativeAd);
        } else {
            if (nativeAd.shouldRelease()) {
                releaseAd(nativeAd);
            } else {
                LogUtils.logDebug("AdManager", "Adding to cache ads= " + nativeAd.getType() + ":" + nativeAd.getAdUnit());
                cachedAds.add(nativeAd);
            }
        }

    }

    /**
     * Static, so the fallback rotation is shared by all AdManager instances.
     */
    private static int rotationIndex = 0;

    public void requestLoad() {
        loadNextAd();
    }

    /**
     * If ad from request exceeds max limit of error, returns new request
     * from the fallback placements, rotating through them.
     */
    public NativeAdRequest applyFallback(NativeAdRequest request) {
        if (errorTracker.hasExceededErrorLimit(request)) {
            List<NativeAdRequest> fallbackRequests = getFallbackRequests();
            if (fallbackRequests.size() > 0) {
                // Cycles through the fallbacks. With 3 fallbacks the indices run 0, 1, 2, 0. The
                // modulo also guards against the list shrinking between calls.
                request = fallbackRequests.get(rotationIndex % fallbackRequests.size());
                rotationIndex = rotationIndex + 1;
                if (rotationIndex >= fallbackRequests.size()) {
                    rotationIndex = 0;
                }
            }
        }
        return request;
    }

    private List<NativeAdRequest> getFallbackRequests() {
        return HamroAdsPlacements.getInstance().getNativeAd(HamroAdsPlacements.NativeAdSpace.FALLBACK);
    }

    private final MoPubStaticNativeAdRenderer mopubRenderer;

}
