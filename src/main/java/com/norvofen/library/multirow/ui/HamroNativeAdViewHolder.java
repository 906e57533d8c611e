/*
 * Holds the views of one Hamro native ad row. The constructor looks up the views, moves the media
 * image into the media container and hides every ad component. showHamroNativeAd then either shows
 * the placeholder and clears the row's click listener, or reveals the components and gives the
 * views to the NativeAd before calling displayAd.
 */
package com.norvofen.library.multirow.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.norvofen.library.R;
import com.norvofen.library.ads.nativead.NativeAd;
import com.norvofen.library.ads.nativead.NativeAdLayout;
import com.norvofen.library.multirow.NativeAdViewHolder;
import com.norvofen.library.nativeads.pool.NativeAdInfo;

public class HamroNativeAdViewHolder extends NativeAdViewHolder {
    /**
     * Hamro Native ad section
     **/
    private final NativeAdLayout adLayout;
    public ImageView nativeAdMedia;
    private final ViewGroup nativeAdMediaContainer;
    public TextView nativeAdSocialContext;
    public TextView nativeAdBody;
    public Button nativeAdCallToAction;
    public ViewGroup adChoicesContainer;
    public AdOptionsView adOptionsView;
    public TextView nativeAdTitle;
    public TextView sponsoredLabel;
    public TextView priceLabel;
    private View adPlaceholderView;
    private View[] adsComponents;

    public HamroNativeAdViewHolder(View itemView) {
        super(itemView);

        /**
         * Hamro Native ad section
         **/

        adLayout = itemView.findViewById(R.id.native_ad_container);
        nativeAdMediaContainer = itemView.findViewById(R.id.native_ad_media_container);
        nativeAdMedia = itemView.findViewById(R.id.native_ad_media);
        // The layout must contain native_ad_media, because its parent is read without a null
        // check. The image is detached before being re-added because a View can have only one
        // parent.
        if (nativeAdMedia.getParent() != null) {
            ((ViewGroup) nativeAdMedia.getParent()).removeView(nativeAdMedia);
        }
        // If the layout has no media container, the image stays detached from the row's hierarchy.
        if (nativeAdMediaContainer != null) {
            nativeAdMediaContainer.addView(nativeAdMedia, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        nativeAdTitle = itemView.findViewById(R.id.native_ad_title);
        nativeAdBody = itemView.findViewById(R.id.native_ad_body);
        nativeAdCallToAction = itemView.findViewById(R.id.native_ad_call_to_action);
        adPlaceholderView = itemView.findViewById(R.id.ad_placeholders);
        // The constructor never assigns the ad-choices, social-context, sponsored and price
        // fields, so those entries are null at this point. The visibility loops skip null entries.
        adsComponents = new View[]{
                adChoicesContainer, nativeAdTitle,
                nativeAdMedia, nativeAdSocialContext,
                nativeAdBody, sponsoredLabel, nativeAdCallToAction,
                priceLabel,
                itemView.findViewById(R.id.adIndicator)
        };
        // Every ad view starts hidden until showHamroNativeAd decides between the ad and the
        // placeholder.
        for (View view : adsComponents) {
            if (view != null) {
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void showHamroNativeAd(NativeAdInfo nativeAdInfo) {
        if (nativeAdInfo == null || nativeAdInfo.getHamroNativeAd() == null) {
            // The placeholder is null-checked because a layout may omit R.id.ad_placeholders.
            if (adPlaceholderView != null) {
                adPlaceholderView.setVisibility(View.VISIBLE);
            }
            for (View view : adsComponents) {
                if (view != null) {
                    view.setVisibility(View.INVISIBLE);
                }
            }
            // Removing any row click listener means a placeholder row does not respond to taps.
            itemView.setOnClickListener(null);
        } else {
            if (adPlaceholderView != null) {
                adPlaceholderView.setVisibility(View.INVISIBLE);
            }
            for (View view : adsComponents) {
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }
            NativeAd hamroNativeAd = nativeAdInfo.getHamroNativeAd();

            // All of this row's views are set on the ad object first, and displayAd is called only
            // after they are all in place.
            hamroNativeAd.setNativeAdLayout(adLayout);
            hamroNativeAd.setTitleView(nativeAdTitle);
            hamroNativeAd.setBodyView(nativeAdBody);
            hamroNativeAd.setImageView(nativeAdMedia);
            hamroNativeAd.setCta(nativeAdCallToAction);
            adLayout.setClickViews(adLayout, nativeAdCallToAction);

            hamroNativeAd.displayAd();
        }
    }
}
