/*
 * Binds the card_horizontal_scroll_item_v2 layout: a MaterialCardView root with eight required
 * descendants, including an author row with a circular icon, a call-to-action button, text fields
 * and an image. inflate creates the tree and passes it to bind. bind looks up every field in a
 * fixed order and builds the immutable binding only when all are found. Unlike the other item
 * bindings, container here is a separate LinearLayout descendant, not the root card, so the card
 * and the container are different views.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class CardHorizontalScrollItemV2Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final NepaliTranslatableTextView author;

  @NonNull
  public final LinearLayout authorContainer;

  @NonNull
  public final CircleImageView authorIcon;

  @NonNull
  public final NepaliTranslatableMaterialButton callToAction;

  @NonNull
  public final NepaliTranslatableTextView caption;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NepaliTranslatableTextView description;

  @NonNull
  public final ImageView image;

  private CardHorizontalScrollItemV2Binding(@NonNull MaterialCardView rootView,
      @NonNull NepaliTranslatableTextView author, @NonNull LinearLayout authorContainer,
      @NonNull CircleImageView authorIcon, @NonNull NepaliTranslatableMaterialButton callToAction,
      @NonNull NepaliTranslatableTextView caption, @NonNull LinearLayout container,
      @NonNull NepaliTranslatableTextView description, @NonNull ImageView image) {
    this.rootView = rootView;
    this.author = author;
    this.authorContainer = authorContainer;
    this.authorIcon = authorIcon;
    this.callToAction = callToAction;
    this.caption = caption;
    this.container = container;
    this.description = description;
    this.image = image;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHorizontalScrollItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the card detached with default LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHorizontalScrollItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides matching LayoutParams during inflation while attachToRoot stays false.
    // Attaching is done only by the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.card_horizontal_scroll_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHorizontalScrollItemV2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Order of checks: author, authorContainer, authorIcon, callToAction, caption, container,
      // description, image. id is updated before each lookup, so after a break it names exactly
      // the view that was not found. Later views are never checked.
      id = R.id.author;
      NepaliTranslatableTextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.authorContainer;
      LinearLayout authorContainer = ViewBindings.findChildViewById(rootView, id);
      if (authorContainer == null) {
        break missingId;
      }

      id = R.id.authorIcon;
      CircleImageView authorIcon = ViewBindings.findChildViewById(rootView, id);
      if (authorIcon == null) {
        break missingId;
      }

      id = R.id.callToAction;
      NepaliTranslatableMaterialButton callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.caption;
      NepaliTranslatableTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // container is looked up by id like any other child. findChildViewById searches only below
      // the root, so this id must belong to a descendant; an id placed on the root card itself
      // would be reported as missing.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      NepaliTranslatableTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; a different root type passes all eight lookups and
      // then throws ClassCastException on this cast.
      return new CardHorizontalScrollItemV2Binding((MaterialCardView) rootView, author,
          authorContainer, authorIcon, callToAction, caption, container, description, image);
    }
    // Example: with authorIcon absent, author and authorContainer pass, id is R.id.authorIcon, and
    // the message ends with its full package:id/authorIcon name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
