/*
 * Binds native_ad_facebook_home, a NativeAdLayout root with an ad-choices FrameLayout and a
 * com.facebook.ads MediaView, and no divider. inflate builds the tree and calls bind, which checks
 * the two children, casts the root and builds the binding. nativeAdContainer and getRoot give the
 * same object.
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

public final class NativeAdFacebookHomeBinding implements ViewBinding {
  @NonNull
  private final NativeAdLayout rootView;

  @NonNull
  public final FrameLayout nativeAdChoicesContainer;

  @NonNull
  public final NativeAdLayout nativeAdContainer;

  @NonNull
  public final MediaView nativeAdMedia;

  private NativeAdFacebookHomeBinding(@NonNull NativeAdLayout rootView,
      @NonNull FrameLayout nativeAdChoicesContainer, @NonNull NativeAdLayout nativeAdContainer,
      @NonNull MediaView nativeAdMedia) {
    this.rootView = rootView;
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
  public static NativeAdFacebookHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdFacebookHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root reaches bind; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.native_ad_facebook_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdFacebookHomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.native_ad_choices_container;
      FrameLayout nativeAdChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdChoicesContainer == null) {
        break missingId;
      }

      // This cast runs after the choices container is found but before native_ad_media is checked,
      // so a wrong root type is reported ahead of a missing media view.
      NativeAdLayout nativeAdContainer = (NativeAdLayout) rootView;

      id = R.id.native_ad_media;
      // The MediaView type is inferred from the assignment, so a view with this id of another
      // class throws ClassCastException instead of the missing-view error.
      MediaView nativeAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMedia == null) {
        break missingId;
      }

      return new NativeAdFacebookHomeBinding((NativeAdLayout) rootView, nativeAdChoicesContainer,
          nativeAdContainer, nativeAdMedia);
    }
    // Example: with native_ad_choices_container absent, id keeps R.id.native_ad_choices_container,
    // and the cast and the media check never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
