/*
 * Binds the card_horizontal_scroll_banner_item layout, whose root is a MaterialCardView exposed
 * both as the root and as the container field. inflate creates the tree and passes it to bind.
 * bind then finds the required image and label descendants or throws a NullPointerException naming
 * the first missing id.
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
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class CardHorizontalScrollBannerItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final NepaliTranslatableTextView label;

  private CardHorizontalScrollBannerItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView container, @NonNull ImageView image,
      @NonNull NepaliTranslatableTextView label) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.label = label;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHorizontalScrollBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHorizontalScrollBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies LayoutParams for the card even though attachToRoot is false.
    // Attaching happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_horizontal_scroll_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHorizontalScrollBannerItemBinding bind(@NonNull View rootView) {
    // container is the root itself rather than a looked-up child, because findChildViewById never
    // matches the root. This cast runs before any lookup, so a root that is not a MaterialCardView
    // throws ClassCastException before any id is checked.
    MaterialCardView container = (MaterialCardView) rootView;

    int id;
    missingId: {
      // image is checked before label; when both are absent the message names only image.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      NepaliTranslatableTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // rootView and container are the same object, so getRoot() and container are
      // interchangeable.
      return new CardHorizontalScrollBannerItemBinding((MaterialCardView) rootView, container,
          image, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
