package com.norvofen.library.nativeads;

import com.google.android.gms.ads.formats.NativeAdOptions;

/**
 * The shape of media a native ad is asked for, as AdMob's native ad options name it.
 */
public enum NativeAdAspectRatio {
    ANY(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY),
    LANDSCAPE(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE),
    PROTRAIT(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT),
    SQUARE(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_SQUARE);

    private final int admobMediaAspectRatio;

    NativeAdAspectRatio(int admobMediaAspectRatio) {
        this.admobMediaAspectRatio = admobMediaAspectRatio;
    }

    public int getAdmobMediaAspectRatio() {
        return admobMediaAspectRatio;
    }
}
