/*
 * Wraps a native-ad layout whose root is a Google Mobile Ads NativeAdView holding a MediaView.
 * inflate builds the tree and passes it to bind, which checks for the media child and throws
 * NullPointerException naming its id when it is absent.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.norvofen.R;

public final class NativeAdAdmobQuizBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final MediaView nativeAdMedia;

  @NonNull
  public final NativeAdView unifiedNativeAdView;

  private NativeAdAdmobQuizBinding(@NonNull NativeAdView rootView,
      @NonNull MediaView nativeAdMedia, @NonNull NativeAdView unifiedNativeAdView) {
    this.rootView = rootView;
    this.nativeAdMedia = nativeAdMedia;
    this.unifiedNativeAdView = unifiedNativeAdView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdAdmobQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdAdmobQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; addView is called on it when
    // attachToParent is true, so it must not be null then.
    View root = inflater.inflate(R.layout.native_ad_admob_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdAdmobQuizBinding bind(@NonNull View rootView) {
    // Only one child is required, so the id is used directly rather than tracked across several
    // lookups.
    MediaView nativeAdMedia = (MediaView) ViewBindings.findChildViewById(rootView, R.id.native_ad_media);
    if (nativeAdMedia == null) {
      String missingIdName = rootView.getResources().getResourceName(R.id.native_ad_media);
      throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
    // The unified ad view is the root itself, cast rather than looked up, so getRoot and
    // unifiedNativeAdView return the same object.
    NativeAdView unifiedNativeAdView = (NativeAdView) rootView;
    return new NativeAdAdmobQuizBinding(unifiedNativeAdView, nativeAdMedia,
        unifiedNativeAdView);
  }
}
