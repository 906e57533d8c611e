package com.pubmatic.sdk.openwrap.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.pubmatic.sdk.common.POBAdSize;
import com.pubmatic.sdk.common.POBError;
import com.pubmatic.sdk.openwrap.core.POBBidEvent;
import com.pubmatic.sdk.openwrap.core.POBBidEventListener;
import com.pubmatic.sdk.openwrap.core.POBRequest;

/**
 * Stand-in for PubMatic OpenWrap's POBBannerView (com.pubmatic.sdk:openwrap, not served by any registry): an empty view. Its load makes no bid: the
 * bid listener, or without one the banner listener, hears "no ads available"; proceeding after the
 * failed bid gives the banner listener the same.
 */
public class POBBannerView extends FrameLayout implements POBBidEvent {
    private POBBidEventListener bidEventListener;
    private POBBannerViewListener listener;
    private final POBRequest adRequest = new POBRequest();

    public POBBannerView(Context context, String publisherId, int profileId, String adUnitId, POBAdSize... adSizes) {
        super(context);
    }

    public void setBidEventListener(POBBidEventListener bidEventListener) {
        this.bidEventListener = bidEventListener;
    }

    public void setListener(POBBannerViewListener listener) {
        this.listener = listener;
    }

    public POBRequest getAdRequest() {
        return adRequest;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (bidEventListener != null) {
                    bidEventListener.onBidFailed(POBBannerView.this, POBError.NO_ADS_AVAILABLE);
                } else if (listener != null) {
                    listener.onAdFailed(POBBannerView.this, POBError.NO_ADS_AVAILABLE);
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
            listener.onAdFailed(this, POBError.NO_ADS_AVAILABLE);
        }
    }

    /**
     * Empty here, while the real view pauses its auto-refresh timer; resumeAutoRefresh below is
     * empty as well.
     */
    public void pauseAutoRefresh() {
    }

    public void resumeAutoRefresh() {
    }

    public void destroy() {
        bidEventListener = null;
        listener = null;
    }

    public abstract static class POBBannerViewListener {
        public void onAdReceived(POBBannerView view) {
        }

        public void onAdFailed(POBBannerView view, POBError error) {
        }

        public void onAdImpression(POBBannerView view) {
        }

        public void onAdOpened(POBBannerView view) {
        }

        public void onAdClosed(POBBannerView view) {
        }

        public void onAdClicked(POBBannerView view) {
        }

        public void onAppLeaving(POBBannerView view) {
        }
    }
}
