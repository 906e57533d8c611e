package com.norvofen.library.nativeads;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

/**
 * Starts the ad network SDKs once per process and tells whether ads are to be loaded at all.
 */
public class AdNetworks {
    private static boolean initialized = false;

    private AdNetworks() {
    }

    public static synchronized void initialize(Context context) {
        MobileAds.initialize(context.getApplicationContext());
        initialized = true;
    }

    public static void initIfRequired(Context context) {
        if (!initialized) {
            initialize(context);
        }
    }

    /**
     * Ads load only on a device whose ad networks have been started.
     */
    public static boolean isAdEnabled() {
        return initialized;
    }
}
