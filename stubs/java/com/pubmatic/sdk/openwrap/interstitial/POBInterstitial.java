package com.pubmatic.sdk.openwrap.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pubmatic.sdk.common.POBError;
import com.pubmatic.sdk.openwrap.core.POBBidEvent;
import com.pubmatic.sdk.openwrap.core.POBBidEventListener;

/**
 * Stand-in for PubMatic OpenWrap's POBInterstitial (com.pubmatic.sdk:openwrap, not served by any registry): never ready. Its load makes no bid: the
 * bid listener, or without one the interstitial listener, hears "no ads available"; proceeding after the
 * failed bid gives the interstitial listener the same.
 */
public class POBInterstitial implements POBBidEvent {
    private POBBidEventListener bidEventListener;
    private POBInterstitialListener listener;

    public POBInterstitial(Context context, String publisherId, int profileId, String adUnitId) {
    }

    public void setBidEventListener(POBBidEventListener bidEventListener) {
        this.bidEventListener = bidEventListener;
    }

    public void setListener(POBInterstitialListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (bidEventListener != null) {
                    bidEventListener.onBidFailed(POBInterstitial.this, POBError.NO_ADS_AVAILABLE);
                } else if (listener != null) {
                    listener.onAdFailedToLoad(POBInterstitial.this, POBError.NO_ADS_AVAILABLE);
                }
            }
        });
    }

    @Override
    public boolean proceedToLoadAd() {
        return false;
    }

    @Override
    public void proceedOnError(BidEventError error, String description) {
        if (listener != null) {
            listener.onAdFailedToLoad(this, POBError.NO_ADS_AVAILABLE);
        }
    }

    public boolean isReady() {
        return false;
    }

    /**
     * Does nothing here, while the real interstitial shows a loaded ad full screen; isReady is
     * always false, so there is never one to show.
     */
    public void show() {
    }

    public void destroy() {
        bidEventListener = null;
        listener = null;
    }

    public abstract static class POBInterstitialListener {
        public void onAdReceived(POBInterstitial ad) {
        }

        public void onAdFailedToLoad(POBInterstitial ad, POBError error) {
        }

        public void onAdFailedToShow(POBInterstitial ad, POBError error) {
        }

        public void onAdImpression(POBInterstitial ad) {
        }

        public void onAdOpened(POBInterstitial ad) {
        }

        public void onAdClosed(POBInterstitial ad) {
        }

        public void onAdClicked(POBInterstitial ad) {
        }

        public void onAppLeaving(POBInterstitial ad) {
        }

        public void onAdExpired(POBInterstitial ad) {
        }
    }
}
