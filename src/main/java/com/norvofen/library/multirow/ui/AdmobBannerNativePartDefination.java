/*
 * Shows an AdMob banner view from a NativeAdInfo inside a RecyclerView row. getViewLayout supplies
 * a layout object that inflates layoutId into an AdmobViewHolder. createBinder wraps the ad in a
 * binder whose bindViewHolder calls showAd. showAd either shows the placeholder and hides the ad
 * views, or reveals the ad views and moves the banner view into the row's container.
 */
package com.norvofen.library.multirow.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.library.R;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.library.nativeads.pool.NativeAdInfo;

public class AdmobBannerNativePartDefination implements SinglePartDefinition<NativeAdInfo, AdmobBannerNativePartDefination.AdmobViewHolder> {
    /**
     * This one id serves both as the layout resource to inflate and as the layout identifier.
     */
    private final int layoutId;

    public AdmobBannerNativePartDefination(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public ViewLayout<AdmobViewHolder> getViewLayout() {
        // A new layout object is created on every call. Instances built from the same layoutId
        // report equal identifiers.
        return new AdmobViewLayout(layoutId);
    }

    @Override
    public boolean isNeeded(NativeAdInfo adInfo) {
        // Returns false for any ad, whatever it contains.
        return false;
    }

    @Override
    public Binder createBinder(NativeAdInfo adInfo) {
        return new AdMobBannerAdBinder(adInfo);
    }


    public static class AdMobBannerAdBinder implements Binder<AdmobViewHolder> {
        NativeAdInfo adInfo;

        public AdMobBannerAdBinder(NativeAdInfo adInfo) {
            this.adInfo = adInfo;
        }

        @Override
        public void bindContext(BinderContext context) {

        }

        @Override
        public void bindViewHolder(AdmobViewHolder viewHolder) {
            hashCode();
            viewHolder.showAd(adInfo);
        }

        @Override
        public void unbind() {

        }
    }

    public static class AdmobViewHolder extends RecyclerView.ViewHolder {

        ViewGroup adContainer;
        private View adPlaceholderView;
        /**
         * Holds the media container and the R.id.ads view. Either lookup may return null, which is
         * why the loops in showAd skip null entries.
         */
        private View[] adsComponents;

        public AdmobViewHolder(View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.native_ad_media);
            adPlaceholderView = itemView.findViewById(R.id.ad_placeholders);
            adsComponents = new View[]{
                    adContainer, itemView.findViewById(R.id.ads)
            };
        }

        public void showAd(NativeAdInfo adInfo) {

            // With no ad, or an ad with no AdMob banner view, only the placeholder shows.
            // INVISIBLE rather than GONE keeps the hidden views' space in the layout.
            if (adInfo == null || adInfo.getAdmobBannerAd() == null) {
                adPlaceholderView.setVisibility(View.VISIBLE);
                for (View view : adsComponents) {
                    if (view != null) {
                        view.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                adPlaceholderView.setVisibility(View.INVISIBLE);

                for (View view : adsComponents) {
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                }

                // Clearing the container first ensures it holds at most one banner. This also
                // removes the same banner when it is already here, and the steps below add it
                // back.
                if (adContainer.getChildCount() > 0) {
                    adContainer.removeAllViews();
                }

                View facebookBannerView = adInfo.getAdmobBannerAd();
                // A View can have only one parent, and addView throws IllegalStateException for a
                // child that still has one. A banner last shown in another row is therefore
                // detached first.
                if (facebookBannerView.getParent() != null) {
                    ((ViewGroup) facebookBannerView.getParent()).removeView(facebookBannerView);
                }
                adContainer.addView(facebookBannerView);
            }
        }
    }


    public static class AdmobViewLayout implements ViewLayout<AdmobViewHolder> {

        private final int layoutId;

        public AdmobViewLayout(int layoutId) {
            this.layoutId = layoutId;
        }

        @Override
        public int getLayoutResId() {
            return layoutId;
        }

        @Override
        public int getLayoutIdentifier() {
            return getLayoutResId();
        }

        @Override
        public AdmobViewHolder createViewHolder(Context context, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // attachToRoot is false because RecyclerView attaches the row itself. The parent is
            // passed only so the row gets matching layout params.
            View view = inflater.inflate(layoutId, parent, false);
            return new AdmobViewHolder(view);
        }
    }
}
