/*
 * Binds a layout whose ConstraintLayout root holds a MaterialCardView and two ImageViews, image
 * and play. inflate builds the tree, and bind looks up card, image and play in that order. bind
 * returns the binding once all three exist and otherwise throws for the first one missing.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;

public final class LayoutMiniAppServiceVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView image;

  /**
   * Found by R.id.play; a separate ImageView from image.
   */
  @NonNull
  public final ImageView play;

  private LayoutMiniAppServiceVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull ImageView image, @NonNull ImageView play) {
    this.rootView = rootView;
    this.card = card;
    this.image = image;
    this.play = play;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiniAppServiceVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiniAppServiceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching follows when asked, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_mini_app_service_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiniAppServiceVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each failure branch sets id just before breaking. For example, if card and image are found
    // but play is null, id holds R.id.play and the message names that resource.
    missingId: {
      MaterialCardView card = ViewBindings.findChildViewById(rootView, R.id.card);
      if (card == null) {
        id = R.id.card;
        break missingId;
      }

      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      ImageView play = ViewBindings.findChildViewById(rootView, R.id.play);
      if (play == null) {
        id = R.id.play;
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so a wrong root type shows up as
      // ClassCastException.
      return new LayoutMiniAppServiceVideoBinding((ConstraintLayout) rootView, card, image, play);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
