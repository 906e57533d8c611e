/*
 * Inflates or wraps the native_ad_hamro_default layout, whose root must be the library's own
 * NativeAdLayout, and exposes one required child, an ImageView with id native_ad_media. Each
 * inflate call ends in bind, which casts the root, finds the image, and either builds the holder
 * or throws naming the missing id. nativeAdContainer and getRoot return the same object.
 */
package com.norvofen.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.library.R;
import com.norvofen.library.ads.nativead.NativeAdLayout;

public final class NativeAdHamroDefaultBinding implements ViewBinding {
  @NonNull
  private final NativeAdLayout rootView;

  @NonNull
  public final NativeAdLayout nativeAdContainer;

  @NonNull
  public final ImageView nativeAdMedia;

  private NativeAdHamroDefaultBinding(@NonNull NativeAdLayout rootView,
      @NonNull NativeAdLayout nativeAdContainer, @NonNull ImageView nativeAdMedia) {
    this.rootView = rootView;
    this.nativeAdContainer = nativeAdContainer;
    this.nativeAdMedia = nativeAdMedia;
  }

  @Override
  @NonNull
  public NativeAdLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdHamroDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdHamroDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only provides layout params, and addView
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.native_ad_hamro_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdHamroDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException even
      // when the image is present.
      NativeAdLayout nativeAdContainer = (NativeAdLayout) rootView;
      id = R.id.native_ad_media;
      ImageView nativeAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMedia == null) {
        break missingId;
      }

      return new NativeAdHamroDefaultBinding((NativeAdLayout) rootView, nativeAdContainer,
          nativeAdMedia);
    }
    // Only native_ad_media is ever assigned to id, so every failure here names that view, as a
    // full resource name ending in id/native_ad_media.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
