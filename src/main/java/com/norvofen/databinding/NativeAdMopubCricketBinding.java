/*
 * Wraps a FrameLayout native-ad layout holding a divider View and two ImageViews, one for the
 * ad-choices slot and one for media. inflate builds the tree and hands it to bind. bind checks the
 * three children in order and throws NullPointerException naming the first absent one. The root is
 * reused as unifiedNativeAdView, so both it and getRoot refer to one object.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class NativeAdMopubCricketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final ImageView nativeAdChoicesContainer;

  @NonNull
  public final ImageView nativeAdMedia;

  @NonNull
  public final FrameLayout unifiedNativeAdView;

  private NativeAdMopubCricketBinding(@NonNull FrameLayout rootView, @NonNull View lineDivider,
      @NonNull ImageView nativeAdChoicesContainer, @NonNull ImageView nativeAdMedia,
      @NonNull FrameLayout unifiedNativeAdView) {
    this.rootView = rootView;
    this.lineDivider = lineDivider;
    this.nativeAdChoicesContainer = nativeAdChoicesContainer;
    this.nativeAdMedia = nativeAdMedia;
    this.unifiedNativeAdView = unifiedNativeAdView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdMopubCricketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdMopubCricketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params; attaching is manual, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.native_ad_mopub_cricket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdMopubCricketBinding bind(@NonNull View rootView) {
    // Tracks the id of the last looked-up view so the error names the missing one.
    int id;
    // id is set before each lookup, so a break reports the view that was missing: with the divider
    // present but the choices container absent, the message names R.id.native_ad_choices_container
    // and media is never looked up.
    missingId: {
      id = R.id.line_divider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.native_ad_choices_container;
      ImageView nativeAdChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdChoicesContainer == null) {
        break missingId;
      }

      id = R.id.native_ad_media;
      ImageView nativeAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMedia == null) {
        break missingId;
      }

      // The root is cast rather than found; a root of another type throws ClassCastException here.
      FrameLayout unifiedNativeAdView = (FrameLayout) rootView;

      return new NativeAdMopubCricketBinding((FrameLayout) rootView, lineDivider,
          nativeAdChoicesContainer, nativeAdMedia, unifiedNativeAdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
