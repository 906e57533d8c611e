/*
 * Binds the layout_story_card_carousel_item tree, a ConstraintLayout root, to a MaterialCardView
 * named card and an ImageView named image. inflate builds the tree and delegates to bind. bind
 * finds both children by id, card first. It returns the binding or throws a NullPointerException
 * naming whichever id it failed to find first.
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

public final class LayoutStoryCardCarouselItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * card is a child found by id, not the root. The root itself stays a ConstraintLayout reachable
   * through getRoot().
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView image;

  private LayoutStoryCardCarouselItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull ImageView image) {
    this.rootView = rootView;
    this.card = card;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoryCardCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoryCardCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params during inflation. Attaching is a separate addView that runs
    // only for a true attachToParent, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_story_card_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoryCardCarouselItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If both children are missing, card is reported, because its lookup runs first and breaks out
    // before image is tried.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reached only when card and image both exist. The cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new LayoutStoryCardCarouselItemBinding((ConstraintLayout) rootView, card, image);
    }
    // getResourceName converts the failed id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
