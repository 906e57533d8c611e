package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.inmobi.ads.listeners.BannerAdEventListener;

/**
 * Stand-in for InMobi's InMobiBanner (com.inmobi.monetization:inmobi-ads, not served by any registry): an empty view whose load answers "no fill".
 */
public class InMobiBanner extends RelativeLayout {
    public enum AnimationType {
        ANIMATION_ALPHA
    }

    private BannerAdEventListener listener;

    public InMobiBanner(Context context, long placementId) {
        super(context);
    }

    public void setEnableAutoRefresh(boolean enabled) {
    }

    public void setRefreshInterval(int seconds) {
    }

    public void setAnimationType(AnimationType animationType) {
    }

    public void setListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * Answers "no fill" on the main thread after the caller returns, to the listener set by then.
     */
    public void load(Context context) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoadFailed(InMobiBanner.this, InMobiAdRequestStatus.NO_FILL);
                }
            }
        });
    }
}
