/*
 * Binds the default native-ad banner layout. One child, native_ad_media, is looked up below a
 * ConstraintLayout root, and the root itself is also exposed as unifiedNativeAdView. bind raises
 * an error naming native_ad_media when it is absent.
 */
package com.norvofen.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.library.R;

public final class AdBannerDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout nativeAdMedia;

  /**
   * Same object as the root; it is kept as a separate field so callers can reach the root under
   * this name.
   */
  @NonNull
  public final ConstraintLayout unifiedNativeAdView;

  private AdBannerDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout nativeAdMedia, @NonNull ConstraintLayout unifiedNativeAdView) {
    this.rootView = rootView;
    this.nativeAdMedia = nativeAdMedia;
    this.unifiedNativeAdView = unifiedNativeAdView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdBannerDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdBannerDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_banner_default, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdBannerDefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required lookup, so it is the only id the error below can name.
      id = R.id.native_ad_media;
      RelativeLayout nativeAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMedia == null) {
        break missingId;
      }

      // No lookup is needed here: the root view itself is the unified native ad view, so this
      // cannot fail except by ClassCastException.
      ConstraintLayout unifiedNativeAdView = (ConstraintLayout) rootView;

      return new AdBannerDefaultBinding((ConstraintLayout) rootView, nativeAdMedia,
          unifiedNativeAdView);
    }
    // Reached only when native_ad_media is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
