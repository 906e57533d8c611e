/*
 * Binds the quiz native-ad banner layout. It matches the default banner binding except that
 * native_ad_media is a FrameLayout here rather than a RelativeLayout. The root ConstraintLayout
 * doubles as unifiedNativeAdView, and only native_ad_media is looked up.
 */
package com.norvofen.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.library.R;

public final class AdBannerQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout here; the default banner binds the same id as a RelativeLayout.
   */
  @NonNull
  public final FrameLayout nativeAdMedia;

  @NonNull
  public final ConstraintLayout unifiedNativeAdView;

  private AdBannerQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout nativeAdMedia, @NonNull ConstraintLayout unifiedNativeAdView) {
    this.rootView = rootView;
    this.nativeAdMedia = nativeAdMedia;
    this.unifiedNativeAdView = unifiedNativeAdView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdBannerQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdBannerQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_banner_quiz, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdBannerQuizBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; its absence makes bind throw with this id's resource name.
      id = R.id.native_ad_media;
      FrameLayout nativeAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMedia == null) {
        break missingId;
      }

      // The root is reused instead of looked up, so both fields point at the same object.
      ConstraintLayout unifiedNativeAdView = (ConstraintLayout) rootView;

      return new AdBannerQuizBinding((ConstraintLayout) rootView, nativeAdMedia,
          unifiedNativeAdView);
    }
    // Reached only when native_ad_media is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
