/*
 * Binds native_ad_banner_default, a ConstraintLayout with two TextViews, a divider and a
 * FrameLayout media slot. The inflate overloads inflate the layout and defer to bind. bind checks
 * each child in turn and, once all exist, casts the root and builds the binding.
 * unifiedNativeAdView is the root itself, the same object getRoot returns.
 */
package com.norvofen.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.library.R;

public final class NativeAdBannerDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adPlaceholders;

  @NonNull
  public final TextView ads;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final FrameLayout nativeAdMedia;

  @NonNull
  public final ConstraintLayout unifiedNativeAdView;

  private NativeAdBannerDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adPlaceholders, @NonNull TextView ads, @NonNull View lineDivider,
      @NonNull FrameLayout nativeAdMedia, @NonNull ConstraintLayout unifiedNativeAdView) {
    this.rootView = rootView;
    this.adPlaceholders = adPlaceholders;
    this.ads = ads;
    this.lineDivider = lineDivider;
    this.nativeAdMedia = nativeAdMedia;
    this.unifiedNativeAdView = unifiedNativeAdView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBannerDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBannerDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call and attachToParent is applied separately, so the
    // method keeps the inflated root; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.native_ad_banner_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBannerDefaultBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in id.
    int id;
    // Checks run in the order ad_placeholders, ads, line_divider, native_ad_media, and the first
    // absent one is the one named.
    missingId: {
      id = R.id.ad_placeholders;
      TextView adPlaceholders = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceholders == null) {
        break missingId;
      }

      id = R.id.ads;
      TextView ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }

      id = R.id.line_divider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.native_ad_media;
      // The FrameLayout type is inferred from the assignment, so a native_ad_media view of another
      // type throws ClassCastException rather than the missing-view error.
      FrameLayout nativeAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMedia == null) {
        break missingId;
      }

      // The root is cast after every child is found, so a root that is not a ConstraintLayout is
      // detected last.
      ConstraintLayout unifiedNativeAdView = (ConstraintLayout) rootView;

      return new NativeAdBannerDefaultBinding((ConstraintLayout) rootView, adPlaceholders, ads,
          lineDivider, nativeAdMedia, unifiedNativeAdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
