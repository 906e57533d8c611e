/*
 * Binds native_ad_applovin_bind_default, a FrameLayout root holding a divider and a LinearLayout
 * for ad choices. Each inflate overload builds the tree and delegates to bind, which casts the
 * root, checks both children and constructs the binding. applovinNativeContainerBind is that same
 * root, which getRoot also returns.
 */
package com.norvofen.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.library.R;

public final class NativeAdApplovinBindDefaultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout applovinNativeContainerBind;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final LinearLayout nativeAdChoicesContainer;

  private NativeAdApplovinBindDefaultBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout applovinNativeContainerBind, @NonNull View lineDivider,
      @NonNull LinearLayout nativeAdChoicesContainer) {
    this.rootView = rootView;
    this.applovinNativeContainerBind = applovinNativeContainerBind;
    this.lineDivider = lineDivider;
    this.nativeAdChoicesContainer = nativeAdChoicesContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdApplovinBindDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdApplovinBindDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_ad_applovin_bind_default, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdApplovinBindDefaultBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when both children exist.
      FrameLayout applovinNativeContainerBind = (FrameLayout) rootView;

      id = R.id.line_divider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.native_ad_choices_container;
      // The LinearLayout type comes from the assignment, so a view with this id of another type
      // fails here with ClassCastException.
      LinearLayout nativeAdChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdChoicesContainer == null) {
        break missingId;
      }

      return new NativeAdApplovinBindDefaultBinding((FrameLayout) rootView,
          applovinNativeContainerBind, lineDivider, nativeAdChoicesContainer);
    }
    // Example: if line_divider is found but native_ad_choices_container is absent, id is left at
    // R.id.native_ad_choices_container, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
