package com.norvofen.library.multirow.ui;

import android.view.View;

import com.facebook.ads.MediaView;
import com.norvofen.library.R;
import com.norvofen.library.multirow.NativeAdViewHolder;

/**
 * Holder of a Facebook native ad row; the layout's media view shows the ad's media.
 */
public class FacebookNativeAdViewHolder extends NativeAdViewHolder {
    final MediaView media;

    public FacebookNativeAdViewHolder(View itemView) {
        super(itemView);
        View mediaView = itemView.findViewById(R.id.native_ad_media);
        media = mediaView instanceof MediaView ? (MediaView) mediaView : null;
    }
}
