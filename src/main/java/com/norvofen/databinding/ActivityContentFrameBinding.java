/*
 * Gives typed access to the activity_content_frame layout. It covers the ad view, the fb_ad
 * container, the content_frame, the main_content coordinator and the toolbar. The inflate methods
 * build the tree and pass its root to bind. bind checks the five ids in order and then either
 * builds the binding through the private constructor or throws, naming the first absent id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.norvofen.R;

public final class ActivityContentFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Google Mobile Ads AdView, so the layout must hold that class under this id, or
   * the assignment in bind fails with a cast error.
   */
  @NonNull
  public final AdView ad;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RelativeLayout fbAd;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final Toolbar toolbar;

  private ActivityContentFrameBinding(@NonNull LinearLayout rootView, @NonNull AdView ad,
      @NonNull FrameLayout contentFrame, @NonNull RelativeLayout fbAd,
      @NonNull CoordinatorLayout mainContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ad = ad;
    this.contentFrame = contentFrame;
    this.fbAd = fbAd;
    this.mainContent = mainContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and the root's XML layout parameters take effect only once the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams. attachToRoot stays false so that the returned
    // view is this layout's root, which bind expects.
    View root = inflater.inflate(R.layout.activity_content_frame, parent, false);
    // A true flag requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentFrameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The ids are checked as ad, content_frame, fb_ad, main_content, toolbar. If both fb_ad and
    // toolbar are missing, only fb_ad appears in the message.
    missingId: {
      id = R.id.ad;
      AdView ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.fb_ad;
      RelativeLayout fbAd = ViewBindings.findChildViewById(rootView, id);
      if (fbAd == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another class throws ClassCastException here
      // rather than the missing-view exception.
      return new ActivityContentFrameBinding((LinearLayout) rootView, ad, contentFrame, fbAd,
          mainContent, toolbar);
    }
    // The numeric id is resolved to its package:type/entry name, so the exception text names the
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
