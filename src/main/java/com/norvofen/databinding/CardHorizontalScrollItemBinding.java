/*
 * Binds the card_horizontal_scroll_item layout, a MaterialCardView root holding a call-to-action
 * button, a caption, a description and an image. The inflate overloads build the tree and call
 * bind. bind looks up four required descendants and reuses the root as the container field. Any
 * missing id throws a NullPointerException naming the first one not found.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTextView;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class CardHorizontalScrollItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final NepaliTranslatableMaterialButton callToAction;

  @NonNull
  public final NepaliTranslatableTextView caption;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final NepaliTextView description;

  @NonNull
  public final ImageView image;

  private CardHorizontalScrollItemBinding(@NonNull MaterialCardView rootView,
      @NonNull NepaliTranslatableMaterialButton callToAction,
      @NonNull NepaliTranslatableTextView caption, @NonNull MaterialCardView container,
      @NonNull NepaliTextView description, @NonNull ImageView image) {
    this.rootView = rootView;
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
  public static CardHorizontalScrollItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHorizontalScrollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies LayoutParams while attachToRoot stays false. The later addView is
    // the only attaching step, and it requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.card_horizontal_scroll_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHorizontalScrollItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Checks run callToAction, caption, description, image, each storing id first so the error
      // names the failed lookup.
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

      // container is the root itself because findChildViewById searches only descendants. The cast
      // sits after the caption check, so a wrong root type throws ClassCastException only when
      // callToAction and caption were found. If either is missing, the missing-view error comes
      // first.
      MaterialCardView container = (MaterialCardView) rootView;

      id = R.id.description;
      NepaliTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The first and fourth arguments are the same object, so getRoot() and container return the
      // same card.
      return new CardHorizontalScrollItemBinding((MaterialCardView) rootView, callToAction, caption,
          container, description, image);
    }
    // Example: if description and image are both absent, the break happens at description, so only
    // id/description appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
