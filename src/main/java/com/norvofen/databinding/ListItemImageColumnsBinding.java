/*
 * Binds a row that lays out four images with four titles, plus an image container and a text
 * container, under a LinearLayout root. Either inflate overload creates the view and sends it to
 * bind, and bind can also wrap a row built elsewhere. bind checks the ten children in a fixed
 * order, throwing at the first absent one, so a binding always has every field set. The fields are
 * final, so recycling a row means reusing its binding or rebinding it.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

/**
 * Its ten public fields are non-null once an instance exists, so callers need no null checks.
 */
public final class ListItemImageColumnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final FrameLayout textContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  private ListItemImageColumnsBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull FrameLayout imageContainer, @NonNull FrameLayout textContainer,
      @NonNull TextView title, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3) {
    this.rootView = rootView;
    this.image = image;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imageContainer = imageContainer;
    this.textContainer = textContainer;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemImageColumnsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemImageColumnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attach stays false so the root comes back, and an
    // explicit addView follows when asked. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_image_columns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemImageColumnsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The four images are checked first, then the two containers, then the four titles; with
      // image2 and title both absent, image2 is reported.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      // Container ids use underscore resource names while the fields are camelCase, so an error
      // message shows names such as the image_container form.
      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.text_container;
      FrameLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter order; all parameters other
      // than the root share types in groups, so a swap would still compile.
      return new ListItemImageColumnsBinding((LinearLayout) rootView, image, image1, image2, image3,
          imageContainer, textContainer, title, title1, title2, title3);
    }
    // Only a break from the block reaches this line, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
