/*
 * Gives typed access to the row_component_two_lines layout: a ConstraintLayout root, an ImageView
 * ivImage, a MaterialCardView ivImageContainer, and three TextViews named tvInfo, tvLine1 and
 * tvLine2. inflate creates the view tree and passes its root to bind. bind finds all five children
 * once and throws an exception naming the first one missing. After that, callers use the public
 * fields directly.
 */
package com.norvofen.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.library.R;

public final class RowComponentTwoLinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final MaterialCardView ivImageContainer;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  private RowComponentTwoLinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull MaterialCardView ivImageContainer,
      @NonNull TextView tvInfo, @NonNull TextView tvLine1, @NonNull TextView tvLine2) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivImageContainer = ivImageContainer;
    this.tvInfo = tvInfo;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowComponentTwoLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComponentTwoLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. With attachToParent true it must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.row_component_two_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComponentTwoLinesBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Children are checked in the order ivImage, ivImageContainer, tvInfo, tvLine1, tvLine2, and
    // the first null breaks out with id still pointing at it. For instance, with only tvLine2
    // absent, the four earlier lookups succeed and the exception names R.id.tvLine2.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivImageContainer;
      MaterialCardView ivImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivImageContainer == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLine1;
      TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tvLine2;
      TextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new RowComponentTwoLinesBinding((ConstraintLayout) rootView, ivImage, ivImageContainer,
          tvInfo, tvLine1, tvLine2);
    }
    // Turns id into its resource name so the exception message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
