/*
 * Wraps an interstitial ad as a FullScreenAd. loadAds builds and loads a fresh InterstitialAd, and
 * its listener turns load, failure and dismissal into status changes and NativeAdLoadListener
 * calls. showFullScreenAd then displays the ad once it is ready. The interstitial is the only
 * extra state, and loadAds and destroy both destroy any earlier one before dropping the reference.
 */
package com.norvofen.library.nativeads.pool;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.norvofen.library.ads.interaction.InterstitialAdListener;
import com.norvofen.library.ads.interstitial.InterstitialAd;
import com.norvofen.library.util.LogUtils;

public class HamroFullScreenAd extends FullScreenAd {
    private static final String TAG = "NativeAdInfo/HamroFullScreenAd";
    private final int adType;
    private InterstitialAd mHamroInterstitialAds;

    public HamroFullScreenAd(String adUnit, int adType) {
        // An adType of 0 selects HAMRO_FULL_SCREEN and any other value selects HAMRO_ROADBLOCK;
        // the same number is passed on to InterstitialAd.
        super(adType == 0 ? NativeAdType.HAMRO_FULL_SCREEN : NativeAdType.HAMRO_ROADBLOCK);
        this.adType = adType;
        setAdUnit(adUnit);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (mHamroInterstitialAds != null) {
            mHamroInterstitialAds.destroy();
            mHamroInterstitialAds.setInterstitialAdListener(null);
            mHamroInterstitialAds = null;
        }
    }

    @Override
    public boolean loadAds(Activity context, NativeAdLoadListener callBack) {
        if (status == STATUS.LOADING) {
            LogUtils.LOGW(TAG, "Ad Already Loading");
            return false;
        }
        setStatus(STATUS.LOADING);
        setFetchedTime(System.currentTimeMillis());

        // A previous interstitial is destroyed and its listener cleared before it is replaced, so
        // at most one is held at a time.
        if(mHamroInterstitialAds != null){
            mHamroInterstitialAds.destroy();
            mHamroInterstitialAds.setInterstitialAdListener(null);
            mHamroInterstitialAds = null;
        }
        // The context must be a FragmentActivity; any other Activity makes this cast throw
        // ClassCastException.
        mHamroInterstitialAds = new InterstitialAd((FragmentActivity) context, adType, adUnit);
        mHamroInterstitialAds.setInterstitialAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(String placementId) {
                setStatus(STATUS.SUCCESS);
                if (callBack != null) {
                    callBack.onSuccess(HamroFullScreenAd.this);
                }
            }

            @Override
            public void onInterstitialFailed(String placementId) {
                setStatus(STATUS.ERROR);
                if (callBack != null) {
                    // The failure number is this object's hash code, not anything taken from the
                    // reported placement id.
                    callBack.onFailed(HamroFullScreenAd.this, HamroFullScreenAd.this.hashCode());
                }
            }

            @Override
            public void onInterstitialShown(String placementId) {
            }

            @Override
            public void onInterstitialClicked(String placementId) {
            }

            // Dismissal reports onComplete but leaves the status as it was.
            @Override
            public void onInterstitialDismissed(String placementId) {
                if (callBack != null) {
                    callBack.onComplete(HamroFullScreenAd.this);
                }
            }
        });
        mHamroInterstitialAds.load();
        return true;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean showFullScreenAd(Activity activity) {
        // Returns false and shows nothing until an interstitial exists and reports itself ready,
        // for example before loadAds or after destroy.
        if (mHamroInterstitialAds != null && mHamroInterstitialAds.isReady()) {
            mHamroInterstitialAds.show();
            return true;
        } else {
            return false;
        }
    }
}
