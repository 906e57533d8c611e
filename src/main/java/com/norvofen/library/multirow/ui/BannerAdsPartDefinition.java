/*
 * Shows banner ads from several networks, and waterfall ads, in a RecyclerView row. createBinder
 * wraps the ad in a binder whose bindViewHolder calls showAd. showAd first replaces a waterfall ad
 * with its active ad. It then picks the banner view that matches the ad's type and moves it into
 * the row's container, unless it is already there.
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
import com.norvofen.library.nativeads.pool.NativeAdType;
import com.norvofen.library.nativeads.pool.WaterFallNativeAdInfo;

public class BannerAdsPartDefinition implements SinglePartDefinition<NativeAdInfo, BannerAdsPartDefinition.BannerAdViewHolder> {
    private final int layoutId;

    public BannerAdsPartDefinition(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public ViewLayout<BannerAdViewHolder> getViewLayout() {
        // This is the nested AdmobViewLayout below, which builds a BannerAdViewHolder. It is not
        // the class of the same name in AdmobBannerNativePartDefination.
        return new AdmobViewLayout(layoutId);
    }

    @Override
    public boolean isNeeded(NativeAdInfo adInfo) {
        // Returns false for any ad.
        return false;
    }

    @Override
    public Binder createBinder(NativeAdInfo adInfo) {
        return new BannerAdBinder(adInfo);
    }


    public static class BannerAdBinder implements Binder<BannerAdViewHolder> {
        NativeAdInfo adInfo;

        public BannerAdBinder(NativeAdInfo adInfo) {
            this.adInfo = adInfo;
        }

        @Override
        public void bindContext(BinderContext context) {

        }

        @Override
        public void bindViewHolder(BannerAdViewHolder viewHolder) {
            hashCode();
            viewHolder.showAd(adInfo);
        }

        @Override
        public void unbind() {

        }
    }

    public static class BannerAdViewHolder extends RecyclerView.ViewHolder {

        ViewGroup adContainer;
        private View adPlaceholderView;
        private View[] adsComponents;

        public BannerAdViewHolder(View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.native_ad_media);
            adPlaceholderView = itemView.findViewById(R.id.ad_placeholders);
            adsComponents = new View[]{
                    adContainer, itemView.findViewById(R.id.ads)
            };
        }

        public void showAd(NativeAdInfo adInfo) {
            // Precondition: adInfo is non-null, because its type is read before any check. For
            // example, a waterfall whose active ad is an ADMOB_BANNER_AD continues below as that
            // AdMob ad.
            if (adInfo.getType() == NativeAdType.WATERFALL) {
                WaterFallNativeAdInfo waterFallAd = (WaterFallNativeAdInfo) adInfo;
                adInfo = waterFallAd.getActiveAdInfo();
            }

            // A null here means a waterfall that has no active ad. canShowAd decides the case for
            // a resolved ad.
            if (adInfo == null || !adInfo.canShowAd()) {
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
                // Only the four types below produce a view. Any other type leaves bannerView null,
                // so the ad views become visible while the container keeps what it already held.
                View bannerView = null;
                if (adInfo.getType() == NativeAdType.FACEBOOK_BANNER_AD) {
                    bannerView = adInfo.getFacebookBannerAd();
                }

                if (adInfo.getType() == NativeAdType.ADMOB_BANNER_AD) {
                    bannerView = adInfo.getAdmobBannerAd();
                }

                if (adInfo.getType() == NativeAdType.HAMRO_BANNER_AD) {
                    bannerView = adInfo.getHamroBannerAd();
                }

                if(adInfo.getType() == NativeAdType.APPLOVIN){
                    bannerView = adInfo.getApplovinBannerAd();
                }

                // When the same banner is already in this container, as on a rebind of the same
                // ad, nothing is removed or re-added. ViewGroup.equals is identity, so this
                // compares the exact parent instance.
                if (bannerView != null && !adContainer.equals(bannerView.getParent())) {
                    if (adContainer.getChildCount() > 0) {
                        adContainer.removeAllViews();
                    }
                    // The banner may still sit in another row's container, and a View can have
                    // only one parent, so it is detached before addView.
                    if (bannerView.getParent() != null) {
                        ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                    }
                    adContainer.addView(bannerView);
                }
            }
        }
    }


    public static class AdmobViewLayout implements ViewLayout<BannerAdViewHolder> {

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
        public BannerAdViewHolder createViewHolder(Context context, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // attachToRoot is false because RecyclerView attaches the inflated row itself.
            View view = inflater.inflate(layoutId, parent, false);
            return new BannerAdViewHolder(view);
        }
    }
}
