/*
 * Holds the views of the jyotish card layout, whose root is a MaterialCardView containing an
 * avatar, a rating bar and a title. Both inflate overloads pass their result to bind. bind looks
 * up each child by id and builds the holder only when all three are found. The fields are set once
 * in the private constructor.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class LayoutJyotishCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final RatingBar rtRating;

  @NonNull
  public final NepaliTranslatableTextView tvTitle;

  private LayoutJyotishCardBinding(@NonNull MaterialCardView rootView,
      @NonNull CircleImageView civAvatar, @NonNull RatingBar rtRating,
      @NonNull NepaliTranslatableTextView tvTitle) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.rtRating = rtRating;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJyotishCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false makes the inflater return the layout root rather than the
   * parent, while parent still supplies layout params. The addView below then attaches the root,
   * so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static LayoutJyotishCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_jyotish_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJyotishCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing child.
    // For example, if civAvatar exists but rtRating does not, the message names rtRating and
    // tvTitle is never searched.
    missingId: {
      id = R.id.civAvatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.rtRating;
      RatingBar rtRating = ViewBindings.findChildViewById(rootView, id);
      if (rtRating == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      NepaliTranslatableTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutJyotishCardBinding((MaterialCardView) rootView, civAvatar, rtRating,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
