/*
 * Binds the parewa_checkout_banner_image layout, a LinearLayout root, to an ImageView and a
 * ConstraintLayout that must both be present under it. inflate creates the tree, and bind resolves
 * both children before building the binding. getRoot returns the outer LinearLayout, not the
 * constraintLayout field.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class ParewaCheckoutBannerImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkoutImageView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  private ParewaCheckoutBannerImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkoutImageView, @NonNull ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.checkoutImageView = checkoutImageView;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaCheckoutBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaCheckoutBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only for LayoutParams during inflation; the root is added to it
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.parewa_checkout_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaCheckoutBannerImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkout_image_view;
      // A view with this ID that is not an ImageView fails the implicit cast with
      // ClassCastException rather than taking the missing-view path.
      ImageView checkoutImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutImageView == null) {
        break missingId;
      }

      // Reached only when checkout_image_view was found, so a failure here reports
      // constraintLayout.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root element must be a LinearLayout, or the cast throws ClassCastException.
      return new ParewaCheckoutBannerImageBinding((LinearLayout) rootView, checkoutImageView,
          constraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
