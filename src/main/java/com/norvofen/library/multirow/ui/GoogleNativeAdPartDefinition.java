/*
 * Puts an AdMob unified native ad into a list row. getViewLayout inflates the given layout into a
 * GoogleNativeAdViewHolder, which looks up the ad view and its asset views once. createBinder
 * makes one GoogleNativeAdBinder per NativeAdInfo. At bind time the binder either hides the row,
 * or fills the asset views with the ad's texts, registers them with the ad view and then hands the
 * ad view the ad.
 */
package com.norvofen.library.multirow.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.norvofen.library.R;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.NativeAdBinder;
import com.norvofen.library.multirow.NativeAdViewHolder;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.library.nativeads.pool.NativeAdInfo;

/**
 * Single-row part definition for AdMob unified native ads. The layout holds a UnifiedNativeAdView
 * with the title, body, call to action and media views that the ad is bound into.
 */
public class GoogleNativeAdPartDefinition implements SinglePartDefinition<NativeAdInfo, GoogleNativeAdPartDefinition.GoogleNativeAdViewHolder> {
    /**
     * Layout inflated for every row of this definition. It is looked up for the
     * unifiedNativeAdView and native_ad_* ids, and any id it lacks leaves the matching holder
     * field null.
     */
    private final int layoutId;

    public GoogleNativeAdPartDefinition(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public ViewLayout<GoogleNativeAdViewHolder> getViewLayout() {
        return new ViewLayout<GoogleNativeAdViewHolder>() {
            @Override
            public int getLayoutResId() {
                return layoutId;
            }

            @Override
            public GoogleNativeAdViewHolder createViewHolder(Context context, ViewGroup parent) {
                // Inflated with attachToRoot false, so RecyclerView attaches the row itself while
                // the parent still supplies the row's layout params.
                View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
                return new GoogleNativeAdViewHolder(itemView);
            }
        };
    }

    @Override
    public Binder<GoogleNativeAdViewHolder> createBinder(NativeAdInfo info) {
        return new GoogleNativeAdBinder(info);
    }

    public static class GoogleNativeAdViewHolder extends NativeAdViewHolder {
        final UnifiedNativeAdView adView;
        final TextView title;
        final TextView body;
        final Button callToAction;
        final MediaView media;

        public GoogleNativeAdViewHolder(View itemView) {
            super(itemView);
            // The first commit's native-ad layouts hold a nativead.NativeAdView (as their bindings
            // name it), which takes no unified ad: the row then stays empty.
            View found = itemView.findViewById(R.id.unifiedNativeAdView);
            adView = found instanceof UnifiedNativeAdView ? (UnifiedNativeAdView) found : null;
            title = itemView.findViewById(R.id.native_ad_title);
            body = itemView.findViewById(R.id.native_ad_body);
            callToAction = itemView.findViewById(R.id.native_ad_call_to_action);
            View mediaView = itemView.findViewById(R.id.native_ad_media);
            // The media view is kept only when it is an actual MediaView; otherwise media stays
            // null and the binder registers no media view.
            media = mediaView instanceof MediaView ? (MediaView) mediaView : null;
        }
    }

    /**
     * Shows the row only once the ad has loaded; until then the row stays collapsed.
     */
    public static class GoogleNativeAdBinder implements NativeAdBinder<GoogleNativeAdViewHolder> {
        private final NativeAdInfo info;

        public GoogleNativeAdBinder(NativeAdInfo info) {
            this.info = info;
        }

        @Override
        public void bindContext(BinderContext binderContext) {
        }

        @Override
        public void bindViewHolder(GoogleNativeAdViewHolder holder) {
            UnifiedNativeAd nativeAd = info.getNativeAd();
            // Any missing piece hides the whole row: no loaded ad, an ad the info says cannot be
            // shown, or a layout without a UnifiedNativeAdView.
            if (nativeAd == null || !info.canShowAd() || holder.adView == null) {
                holder.itemView.setVisibility(View.GONE);
                return;
            }
            // Reset to VISIBLE because holders are recycled, and this one may have been hidden by
            // an earlier bind of an ad that was not ready.
            holder.itemView.setVisibility(View.VISIBLE);
            // Each asset view is filled and registered only if the layout has it, so a layout may
            // leave out the title, body or call to action.
            if (holder.title != null) {
                holder.title.setText(nativeAd.getHeadline());
                holder.adView.setHeadlineView(holder.title);
            }
            if (holder.body != null) {
                holder.body.setText(nativeAd.getBody());
                holder.adView.setBodyView(holder.body);
            }
            if (holder.callToAction != null) {
                holder.callToAction.setText(nativeAd.getCallToAction());
                holder.adView.setCallToActionView(holder.callToAction);
            }
            if (holder.media != null) {
                holder.adView.setMediaView(holder.media);
            }
            // Called after all asset views are registered, so the ad view receives the ad with its
            // headline, body, call-to-action and media views already known.
            holder.adView.setNativeAd(nativeAd);
        }

        @Override
        public void unbind() {
        }
    }
}
