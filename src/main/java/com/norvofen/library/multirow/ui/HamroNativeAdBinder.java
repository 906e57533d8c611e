/*
 * Holds one NativeAdInfo and, when bound, passes it to the view holder's showHamroNativeAd.
 * Context binding and unbinding do nothing.
 */
package com.norvofen.library.multirow.ui;

import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.NativeAdBinder;
import com.norvofen.library.nativeads.pool.NativeAdInfo;

public class HamroNativeAdBinder implements NativeAdBinder<HamroNativeAdViewHolder> {
    private final NativeAdInfo nativeAd;

    public HamroNativeAdBinder(NativeAdInfo nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void bindContext(BinderContext context) {
    }

    @Override
    public void bindViewHolder(HamroNativeAdViewHolder viewHolder) {
        // A null ad is passed through unchanged. showHamroNativeAd then shows the placeholder
        // instead of the ad.
        viewHolder.showHamroNativeAd(nativeAd);
    }

    @Override
    public void unbind() {

    }
}
