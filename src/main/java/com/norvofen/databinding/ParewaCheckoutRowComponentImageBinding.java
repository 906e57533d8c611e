/*
 * Binds a row layout with an ImageView checkout_image_view and a nested ConstraintLayout under a
 * LinearLayout root. Both inflate overloads pass the new tree to bind. bind resolves the image
 * first, then the ConstraintLayout, and throws NullPointerException with the first missing id's
 * name.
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

public final class ParewaCheckoutRowComponentImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkoutImageView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  private ParewaCheckoutRowComponentImageBinding(@NonNull LinearLayout rootView,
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
  public static ParewaCheckoutRowComponentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaCheckoutRowComponentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get layout params that match that parent type. attach stays
    // false, so the flag alone controls addView.
    View root = inflater.inflate(R.layout.parewa_checkout_row_component_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaCheckoutRowComponentImageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.checkout_image_view;
      ImageView checkoutImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutImageView == null) {
        break missingId;
      }

      // The ConstraintLayout is looked up like any child, unlike the LinearLayout root, which is
      // only cast. If both children are missing, id stays R.id.checkout_image_view and that name
      // is reported.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ParewaCheckoutRowComponentImageBinding((LinearLayout) rootView, checkoutImageView,
          constraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
