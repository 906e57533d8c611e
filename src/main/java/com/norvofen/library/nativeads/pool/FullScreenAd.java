package com.norvofen.library.nativeads.pool;

import android.app.Activity;

/**
 * A pooled ad that covers the screen (interstitial). It loads like any pooled ad and is shown on
 * demand over the given activity.
 */
public abstract class FullScreenAd extends NativeAdInfo {

    public FullScreenAd(NativeAdType type) {
        super(type);
    }

    /**
     * Shows the loaded ad over the activity; false when there is none to show.
     */
    public abstract boolean showFullScreenAd(Activity activity);
}
