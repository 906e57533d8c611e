/*
 * Binds native_ad_banner_news_detail, a ConstraintLayout with two TextViews, two dividers and a
 * FrameLayout media slot. inflate creates the tree and passes its root to bind. bind resolves the
 * five children in a fixed order and casts the root, then returns the binding or throws with the
 * first missing id. unifiedNativeAdView repeats the root held in rootView.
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

public final class NativeAdBannerNewsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adPlaceholders;

  @NonNull
  public final TextView ads;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final View lineDividerTop;

  @NonNull
  public final FrameLayout nativeAdMedia;

  @NonNull
  public final ConstraintLayout unifiedNativeAdView;

  private NativeAdBannerNewsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adPlaceholders, @NonNull TextView ads, @NonNull View lineDivider,
      @NonNull View lineDividerTop, @NonNull FrameLayout nativeAdMedia,
      @NonNull ConstraintLayout unifiedNativeAdView) {
    this.rootView = rootView;
    this.adPlaceholders = adPlaceholders;
    this.ads = ads;
    this.lineDivider = lineDivider;
    this.lineDividerTop = lineDividerTop;
    this.nativeAdMedia = nativeAdMedia;
    this.unifiedNativeAdView = unifiedNativeAdView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBannerNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBannerNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view equal to the layout root. attachToParent
    // then adds it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.native_ad_banner_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBannerNewsDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in id.
    int id;
    // The five lookups follow field order. If both dividers are missing, line_divider is reported
    // because it is checked before line_divider_top.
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

      id = R.id.line_divider_top;
      // line_divider_top is a required child separate from line_divider, so a layout with only one
      // divider still fails.
      View lineDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (lineDividerTop == null) {
        break missingId;
      }

      id = R.id.native_ad_media;
      FrameLayout nativeAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMedia == null) {
        break missingId;
      }

      // The root cast follows all lookups, so a root that is not a ConstraintLayout shows up as
      // ClassCastException only when every child exists.
      ConstraintLayout unifiedNativeAdView = (ConstraintLayout) rootView;

      return new NativeAdBannerNewsDetailBinding((ConstraintLayout) rootView, adPlaceholders, ads,
          lineDivider, lineDividerTop, nativeAdMedia, unifiedNativeAdView);
    }
    // Example: if native_ad_media is absent, four checks pass and id is left at
    // R.id.native_ad_media.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
