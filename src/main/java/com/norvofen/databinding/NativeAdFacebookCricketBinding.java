/*
 * Wraps a native-ad layout rooted at a com.facebook.ads NativeAdLayout, with a FrameLayout
 * ad-choices slot and a com.facebook.ads MediaView. inflate builds the tree and passes it to bind.
 * bind uses nested null checks in place of a labelled block. The root fills both rootView and
 * nativeAdContainer.
 */
package com.norvofen.databinding;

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
import com.norvofen.R;

public final class NativeAdFacebookCricketBinding implements ViewBinding {
  @NonNull
  private final NativeAdLayout rootView;

  @NonNull
  public final FrameLayout nativeAdChoicesContainer;

  @NonNull
  public final NativeAdLayout nativeAdContainer;

  @NonNull
  public final MediaView nativeAdMedia;

  private NativeAdFacebookCricketBinding(@NonNull NativeAdLayout rootView,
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
  public static NativeAdFacebookCricketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdFacebookCricketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToParent true calls addView on it, so it must not
    // be null then.
    View root = inflater.inflate(R.layout.native_ad_facebook_cricket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdFacebookCricketBinding bind(@NonNull View rootView) {
    // Tracks the id of the last looked-up view so the error names the missing one.
    int id = R.id.native_ad_choices_container;
    FrameLayout nativeAdChoicesContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.native_ad_choices_container);
    // If the choices container is missing, id keeps its starting value and the throw below names
    // R.id.native_ad_choices_container.
    if (nativeAdChoicesContainer != null) {
      // The root cast runs before the media lookup, so a root of another type throws
      // ClassCastException before media is checked.
      NativeAdLayout nativeAdContainer = (NativeAdLayout) rootView;
      MediaView nativeAdMedia = (MediaView) ViewBindings.findChildViewById(rootView, R.id.native_ad_media);
      if (nativeAdMedia != null) {
        return new NativeAdFacebookCricketBinding(nativeAdContainer, nativeAdChoicesContainer,
            nativeAdContainer, nativeAdMedia);
      }
      // Reached only when the container exists but media does not; id switches so the message
      // names R.id.native_ad_media.
      id = R.id.native_ad_media;
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
