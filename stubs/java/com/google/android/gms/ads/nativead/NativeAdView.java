package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for play-services-ads 20's nativead.NativeAdView (Maven Central serves no play-services-ads 20; the
 * build has 19.0.1, which lacks this package): a plain container that shows no ad, so layouts that name it inflate.
 */
public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
