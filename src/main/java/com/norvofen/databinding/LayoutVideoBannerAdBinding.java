/*
 * Wraps the video banner ad layout, whose LinearLayout root holds a RelativeLayout media area.
 * bind looks up only native_ad_media by id and reuses the root for rootAdContainer, so that field
 * and getRoot return the same view object.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class LayoutVideoBannerAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout nativeAdMedia;

  @NonNull
  public final LinearLayout rootAdContainer;

  private LayoutVideoBannerAdBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout nativeAdMedia, @NonNull LinearLayout rootAdContainer) {
    this.rootView = rootView;
    this.nativeAdMedia = nativeAdMedia;
    this.rootAdContainer = rootAdContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the LinearLayout itself. Attaching happens only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_video_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoBannerAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.native_ad_media;
      RelativeLayout nativeAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMedia == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root itself. It can never be missing, and
      // it fails with ClassCastException only if the root is some other type.
      LinearLayout rootAdContainer = (LinearLayout) rootView;

      return new LayoutVideoBannerAdBinding((LinearLayout) rootView, nativeAdMedia,
          rootAdContainer);
    }
    // Only native_ad_media can lead here, since it is the single view looked up by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
