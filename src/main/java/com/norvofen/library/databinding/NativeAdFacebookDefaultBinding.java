/*
 * Binds native_ad_facebook_default, rooted at a NativeAdLayout from the com.facebook.ads package.
 * It holds a divider, a FrameLayout for ad choices and that package's MediaView. inflate builds
 * the tree and calls bind, which resolves the children, casts the root and builds the binding.
 * nativeAdContainer is the root, the same object getRoot returns.
 */
package com.norvofen.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.norvofen.library.R;

public final class NativeAdFacebookDefaultBinding implements ViewBinding {
  @NonNull
  private final NativeAdLayout rootView;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final FrameLayout nativeAdChoicesContainer;

  @NonNull
  public final NativeAdLayout nativeAdContainer;

  /**
   * This MediaView is the com.facebook.ads class, not the one in the Google Mobile Ads native
   * package.
   */
  @NonNull
  public final MediaView nativeAdMedia;

  private NativeAdFacebookDefaultBinding(@NonNull NativeAdLayout rootView,
      @NonNull View lineDivider, @NonNull FrameLayout nativeAdChoicesContainer,
      @NonNull NativeAdLayout nativeAdContainer, @NonNull MediaView nativeAdMedia) {
    this.rootView = rootView;
    this.lineDivider = lineDivider;
    this.nativeAdChoicesContainer = nativeAdChoicesContainer;
    this.nativeAdContainer = nativeAdContainer;
    this.nativeAdMedia = nativeAdMedia;
  }

  @Override
  @NonNull
  public NativeAdLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdFacebookDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdFacebookDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches and the root is added below only when asked, so bind always gets
    // the inflated root; a non-null parent still gives it layout params.
    View root = inflater.inflate(R.layout.native_ad_facebook_default, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdFacebookDefaultBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.line_divider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.native_ad_choices_container;
      FrameLayout nativeAdChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdChoicesContainer == null) {
        break missingId;
      }

      // This cast sits between the lookups. A root that is not a NativeAdLayout fails only after
      // line_divider and native_ad_choices_container are found, and before native_ad_media is
      // checked.
      NativeAdLayout nativeAdContainer = (NativeAdLayout) rootView;

      id = R.id.native_ad_media;
      MediaView nativeAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMedia == null) {
        break missingId;
      }

      return new NativeAdFacebookDefaultBinding((NativeAdLayout) rootView, lineDivider,
          nativeAdChoicesContainer, nativeAdContainer, nativeAdMedia);
    }
    // Example: a missing native_ad_choices_container stops the block with id at
    // R.id.native_ad_choices_container, so that name is reported even when native_ad_media is
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
