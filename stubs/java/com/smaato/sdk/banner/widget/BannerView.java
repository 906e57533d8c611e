package com.smaato.sdk.banner.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.smaato.sdk.banner.ad.AutoReloadInterval;
import com.smaato.sdk.banner.ad.BannerAdSize;

/**
 * Stand-in for Smaato's BannerView (com.smaato.android.sdk, not served by any registry): an empty view whose load answers "no ad available".
 */
public class BannerView extends FrameLayout {
    private EventListener eventListener;

    public BannerView(Context context) {
        super(context);
    }

    /**
     * Ignored here, while the real view reloads its banner on the interval given.
     */
    public void setAutoReloadInterval(AutoReloadInterval interval) {
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void loadAd(String adSpaceId, BannerAdSize bannerAdSize) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (eventListener != null) {
                    eventListener.onAdFailedToLoad(BannerView.this, BannerError.NO_AD_AVAILABLE);
                }
            }
        });
    }

    public void destroy() {
        eventListener = null;
    }

    public interface EventListener {
        default void onAdLoaded(BannerView bannerView) {
        }

        default void onAdFailedToLoad(BannerView bannerView, BannerError bannerError) {
        }

        default void onAdImpression(BannerView bannerView) {
        }

        default void onAdClicked(BannerView bannerView) {
        }
    }
}
