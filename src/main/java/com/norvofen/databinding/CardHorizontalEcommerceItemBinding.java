/*
 * Gives typed access to a card_horizontal_ecommerce_item tree whose root is a MaterialCardView,
 * with eight references: the root itself as container plus seven looked-up children. inflate
 * builds the tree and passes its root to bind, which resolves the children by id, throws a
 * NullPointerException naming the first absent one, and otherwise constructs the binding.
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
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class CardHorizontalEcommerceItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final NepaliTranslatableMaterialButton callToAction;

  @NonNull
  public final NepaliTranslatableTextView caption;

  /**
   * Same object as rootView: bind sets it from the root instead of looking it up, so it can never
   * be missing.
   */
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final NepaliTranslatableTextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final NepaliTranslatableTextView label;

  /**
   * Typed as plain View, so any view type under label_arrow is accepted.
   */
  @NonNull
  public final View labelArrow;

  @NonNull
  public final NepaliTranslatableTextView offer;

  private CardHorizontalEcommerceItemBinding(@NonNull MaterialCardView rootView,
      @NonNull NepaliTranslatableMaterialButton callToAction,
      @NonNull NepaliTranslatableTextView caption, @NonNull MaterialCardView container,
      @NonNull NepaliTranslatableTextView description, @NonNull ImageView image,
      @NonNull NepaliTranslatableTextView label, @NonNull View labelArrow,
      @NonNull NepaliTranslatableTextView offer) {
    this.rootView = rootView;
    this.callToAction = callToAction;
    this.caption = caption;
    this.container = container;
    this.description = description;
    this.image = image;
    this.label = label;
    this.labelArrow = labelArrow;
    this.offer = offer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHorizontalEcommerceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHorizontalEcommerceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's root as the return value for bind; parent, when given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.card_horizontal_ecommerce_item, parent, false);
    // parent must be non-null here; the root is attached before bind, so it stays attached if bind
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHorizontalEcommerceItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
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

      // The root is cast without a null check or lookup, and before description is looked up, so a
      // root that is not a MaterialCardView throws ClassCastException once callToAction and
      // caption are found.
      MaterialCardView container = (MaterialCardView) rootView;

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

      id = R.id.label;
      NepaliTranslatableTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The resource id is label_arrow while the field is labelArrow; the error message would use
      // the resource name.
      id = R.id.label_arrow;
      View labelArrow = ViewBindings.findChildViewById(rootView, id);
      if (labelArrow == null) {
        break missingId;
      }

      id = R.id.offer;
      NepaliTranslatableTextView offer = ViewBindings.findChildViewById(rootView, id);
      if (offer == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; rootView and container are passed as
      // the same object.
      return new CardHorizontalEcommerceItemBinding((MaterialCardView) rootView, callToAction,
          caption, container, description, image, label, labelArrow, offer);
    }
    // The message carries a name such as "com.norvofen:id/offer".
    String missingId = rootView.getResources().getResourceName(id);
    // Trace: if only label is absent, lookups pass through image, id is left at R.id.label, and
    // the message ends in id/label.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
