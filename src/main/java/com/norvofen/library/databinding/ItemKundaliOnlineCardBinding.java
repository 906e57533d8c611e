/*
 * Binds the item_kundali_online_card layout, a ConstraintLayout root with a CardView, a
 * CircleImageView and a TextView, into a typed holder. The inflate overloads inflate the layout
 * and pass the root to bind. bind finds the three children by id in a fixed order and throws
 * NullPointerException naming the first one that is absent.
 */
package com.norvofen.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.library.R;
import com.norvofen.library.ui.CircleImageView;

public final class ItemKundaliOnlineCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView blinkAnimatedCircle;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView onlineJyotishName;

  private ItemKundaliOnlineCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView blinkAnimatedCircle, @NonNull CircleImageView ivAvatar,
      @NonNull TextView onlineJyotishName) {
    this.rootView = rootView;
    this.blinkAnimatedCircle = blinkAnimatedCircle;
    this.ivAvatar = ivAvatar;
    this.onlineJyotishName = onlineJyotishName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKundaliOnlineCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKundaliOnlineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; parent, if given, only
    // supplies layout params, and attaching happens through addView.
    View root = inflater.inflate(R.layout.item_kundali_online_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKundaliOnlineCardBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and leaves id set to the view that was
    // not found. For example, if blinkAnimatedCircle is present and ivAvatar is missing, the
    // message names ivAvatar and onlineJyotishName is never searched.
    missingId: {
      id = R.id.blinkAnimatedCircle;
      CardView blinkAnimatedCircle = ViewBindings.findChildViewById(rootView, id);
      if (blinkAnimatedCircle == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.onlineJyotishName;
      TextView onlineJyotishName = ViewBindings.findChildViewById(rootView, id);
      if (onlineJyotishName == null) {
        break missingId;
      }

      // Fails with ClassCastException instead of the missing-id message if the root is not a
      // ConstraintLayout.
      return new ItemKundaliOnlineCardBinding((ConstraintLayout) rootView, blinkAnimatedCircle,
          ivAvatar, onlineJyotishName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
