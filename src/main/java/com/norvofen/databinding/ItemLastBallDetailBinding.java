/*
 * Holds typed references to the five views of the item_last_ball_detail layout inside a
 * LinearLayout root. Both inflate overloads inflate that layout and pass the root to bind. bind
 * looks up each child in a fixed order and calls the private constructor only when all five are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;

public final class ItemLastBallDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the project class CircleImageView, so the view with id background must be of
   * that class for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView background;

  @NonNull
  public final ConstraintLayout clytItemLastOverDetail;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView count;

  /**
   * Declared as plain View, so any view class with id divider is accepted.
   */
  @NonNull
  public final View divider;

  private ItemLastBallDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView background, @NonNull ConstraintLayout clytItemLastOverDetail,
      @NonNull TextView comment, @NonNull TextView count, @NonNull View divider) {
    this.rootView = rootView;
    this.background = background;
    this.clytItemLastOverDetail = clytItemLastOverDetail;
    this.comment = comment;
    this.count = count;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastBallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastBallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so parent only supplies layout params; the root is added manually,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_last_ball_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastBallDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.background;
      // Checked first; if several ids are missing, background is the one reported whenever it is
      // among them.
      CircleImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.clyt_item_last_over_detail;
      ConstraintLayout clytItemLastOverDetail = ViewBindings.findChildViewById(rootView, id);
      if (clytItemLastOverDetail == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException after all
      // lookups succeeded.
      return new ItemLastBallDetailBinding((LinearLayout) rootView, background,
          clytItemLastOverDetail, comment, count, divider);
    }
    // For example, if count is absent after background, clyt_item_last_over_detail and comment
    // were found, the message ends in id/count and divider is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
