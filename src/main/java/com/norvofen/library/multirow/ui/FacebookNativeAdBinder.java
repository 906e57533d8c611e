package com.norvofen.library.multirow.ui;

import android.view.View;

import com.facebook.ads.NativeAd;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.NativeAdBinder;
import com.norvofen.library.nativeads.pool.NativeAdInfo;

/**
 * Shows the row only once the Facebook native ad has loaded, and hands the row to the ad for its
 * clicks and impressions.
 */
public class FacebookNativeAdBinder implements NativeAdBinder<FacebookNativeAdViewHolder> {
    private final NativeAdInfo info;

    public FacebookNativeAdBinder(NativeAdInfo info) {
        this.info = info;
    }

    @Override
    public void bindContext(BinderContext binderContext) {
    }

    @Override
    public void bindViewHolder(FacebookNativeAdViewHolder holder) {
        NativeAd nativeAd = info.getFacebookNativeAd();
        if (nativeAd == null || !info.canShowAd()) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        nativeAd.registerViewForInteraction(holder.itemView, holder.media);
    }

    @Override
    public void unbind() {
    }
}
