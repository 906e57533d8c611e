/*
 * Binds native_ad_applovin_placeholder_default, a ConstraintLayout with the TextViews
 * adPlaceholders and ads, a divider, and a FrameLayout named nativeAdMediaa. Both inflate
 * overloads create the layout and hand its root to bind. bind resolves the four children in
 * declaration order, casts the root and builds the binding. applovinNativeContainer and rootView
 * hold the same ConstraintLayout.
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

public final class NativeAdApplovinPlaceholderDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adPlaceholders;

  @NonNull
  public final TextView ads;

  @NonNull
  public final ConstraintLayout applovinNativeContainer;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final FrameLayout nativeAdMediaa;

  private NativeAdApplovinPlaceholderDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adPlaceholders, @NonNull TextView ads,
      @NonNull ConstraintLayout applovinNativeContainer, @NonNull View lineDivider,
      @NonNull FrameLayout nativeAdMediaa) {
    this.rootView = rootView;
    this.adPlaceholders = adPlaceholders;
    this.ads = ads;
    this.applovinNativeContainer = applovinNativeContainer;
    this.lineDivider = lineDivider;
    this.nativeAdMediaa = nativeAdMediaa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdApplovinPlaceholderDefaultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdApplovinPlaceholderDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here a given parent only shapes the root's layout params; attaching happens below, so the
    // method always works on the inflated root.
    View root = inflater.inflate(R.layout.native_ad_applovin_placeholder_default, parent, false);
    // A true attachToParent with a null parent throws, because addView is reached without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdApplovinPlaceholderDefaultBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in id.
    int id;
    // If several children are missing, only the first in the order ad_placeholders, ads,
    // line_divider, native_ad_mediaa is reported.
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

      // This root cast sits between the lookups. A root that is not a ConstraintLayout is reached
      // only after ad_placeholders and ads are found, and it fails before line_divider is checked.
      ConstraintLayout applovinNativeContainer = (ConstraintLayout) rootView;

      id = R.id.line_divider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.native_ad_mediaa;
      FrameLayout nativeAdMediaa = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMediaa == null) {
        break missingId;
      }

      return new NativeAdApplovinPlaceholderDefaultBinding((ConstraintLayout) rootView,
          adPlaceholders, ads, applovinNativeContainer, lineDivider, nativeAdMediaa);
    }
    // Example: a layout lacking only native_ad_mediaa passes three checks and leaves id at
    // R.id.native_ad_mediaa, so the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
