/*
 * Binds the card_horizontal_scroll_menu_item layout, whose FrameLayout root also serves as the
 * container field. It holds a caption, an image and a label button. inflate builds the tree and
 * passes it to bind, which finds the three required descendants. It throws a NullPointerException
 * naming the first missing id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class CardHorizontalScrollMenuItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NepaliTranslatableTextView caption;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final NepaliTranslatableMaterialButton label;

  private CardHorizontalScrollMenuItemBinding(@NonNull FrameLayout rootView,
      @NonNull NepaliTranslatableTextView caption, @NonNull FrameLayout container,
      @NonNull ImageView image, @NonNull NepaliTranslatableMaterialButton label) {
    this.rootView = rootView;
    this.caption = caption;
    this.container = container;
    this.image = image;
    this.label = label;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHorizontalScrollMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets default LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHorizontalScrollMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields LayoutParams for that parent without
    // attaching. Attaching is left to addView, so a null parent only works when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.card_horizontal_scroll_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHorizontalScrollMenuItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookups run caption, image, label, and only the first missing one is reported.
      id = R.id.caption;
      NepaliTranslatableTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // container is taken from the root because findChildViewById never matches the root view.
      // The cast runs after caption is found, so a non-FrameLayout root with a caption throws
      // ClassCastException here, before image and label are checked.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      NepaliTranslatableMaterialButton label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // rootView and container are the same FrameLayout, so getRoot() and container refer to one
      // view.
      return new CardHorizontalScrollMenuItemBinding((FrameLayout) rootView, caption, container,
          image, label);
    }
    // Example: with label absent, id holds R.id.label and the message ends with its full resource
    // name, package:id/label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
