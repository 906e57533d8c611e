/*
 * Wraps the quiz banner layout: a ConstraintLayout root with two TextViews, a divider View and a
 * FrameLayout for media. inflate produces the view tree and passes it to bind. bind searches for
 * the four children in a fixed order and throws NullPointerException at the first one missing. The
 * root is stored twice, as rootView and as unifiedNativeAdView.
 */
package com.norvofen.databinding;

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

import com.norvofen.R;

public final class NativeAdBannerQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adPlaceholders;

  @NonNull
  public final TextView ads;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final FrameLayout nativeAdMedia;

  @NonNull
  public final ConstraintLayout unifiedNativeAdView;

  private NativeAdBannerQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adPlaceholders, @NonNull TextView ads, @NonNull View lineDivider,
      @NonNull FrameLayout nativeAdMedia, @NonNull ConstraintLayout unifiedNativeAdView) {
    this.rootView = rootView;
    this.adPlaceholders = adPlaceholders;
    this.ads = ads;
    this.lineDivider = lineDivider;
    this.nativeAdMedia = nativeAdMedia;
    this.unifiedNativeAdView = unifiedNativeAdView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBannerQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root is left unattached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBannerQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only provides layout params; the manual addView below means
    // attachToParent true requires that parent.
    View root = inflater.inflate(R.layout.native_ad_banner_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBannerQuizBinding bind(@NonNull View rootView) {
    // Tracks the id of the last looked-up view so the error names the missing one.
    int id;
    // A break from any check skips the constructor, and id still names the failed lookup: if every
    // child but native_ad_media is found, the message reports R.id.native_ad_media.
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

      id = R.id.native_ad_media;
      FrameLayout nativeAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMedia == null) {
        break missingId;
      }

      // Casting the root rather than searching for it means a root of another type fails here with
      // ClassCastException, not with the missing-view message.
      ConstraintLayout unifiedNativeAdView = (ConstraintLayout) rootView;

      return new NativeAdBannerQuizBinding((ConstraintLayout) rootView, adPlaceholders, ads,
          lineDivider, nativeAdMedia, unifiedNativeAdView);
    }
    // Only reached after a break, so id always points at a child that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
