/*
 * Binds the card_gallery_card layout under a FrameLayout root. It exposes eleven child views: a
 * translatable button, four translatable text views, five image views and a nested FrameLayout.
 * bind checks the ids in a fixed order from callToAction through title and throws a
 * NullPointerException with the resource name of the first one missing. The inflate overloads
 * create the layout and pass it through bind, so no field is null once a binding exists.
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

public final class CardGalleryCardBinding implements ViewBinding {

  /**
   * Root FrameLayout, returned by getRoot; imageContainer is a different FrameLayout found by id
   * under this root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NepaliTranslatableMaterialButton callToAction;

  @NonNull
  public final NepaliTranslatableTextView description;

  @NonNull
  public final ImageView iconImage;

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
  public final NepaliTranslatableTextView site;

  @NonNull
  public final NepaliTranslatableTextView siteDesc;

  @NonNull
  public final NepaliTranslatableTextView title;

  /**
   * Private. Adding a view means changing this signature, the assignments below and the
   * constructor call in bind together, keeping the argument order the same.
   */
  private CardGalleryCardBinding(@NonNull FrameLayout rootView,
      @NonNull NepaliTranslatableMaterialButton callToAction,
      @NonNull NepaliTranslatableTextView description, @NonNull ImageView iconImage,
      @NonNull ImageView image, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull FrameLayout imageContainer,
      @NonNull NepaliTranslatableTextView site, @NonNull NepaliTranslatableTextView siteDesc,
      @NonNull NepaliTranslatableTextView title) {
    this.rootView = rootView;
    this.callToAction = callToAction;
    this.description = description;
    this.iconImage = iconImage;
    this.image = image;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imageContainer = imageContainer;
    this.site = site;
    this.siteDesc = siteDesc;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardGalleryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Inflation never attaches by itself, so
   * bind always receives the card's own FrameLayout.
   */
  @NonNull
  public static CardGalleryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_gallery_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs eleven lookups in sequence. For example, if image2 is absent, callToAction through image1
   * are resolved first, the image2 lookup returns null, and the block is exited with id equal to
   * R.id.image2, so the exception names that resource.
   */
  @NonNull
  public static CardGalleryCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.callToAction;
      // Assigned to the button type, so a view of another class under this id fails with
      // ClassCastException rather than the missing-view message.
      NepaliTranslatableMaterialButton callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.description;
      NepaliTranslatableTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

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

      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.site;
      NepaliTranslatableTextView site = ViewBindings.findChildViewById(rootView, id);
      if (site == null) {
        break missingId;
      }

      id = R.id.siteDesc;
      NepaliTranslatableTextView siteDesc = ViewBindings.findChildViewById(rootView, id);
      if (siteDesc == null) {
        break missingId;
      }

      id = R.id.title;
      NepaliTranslatableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, matching getRoot's type. The argument order must
      // follow the constructor's parameters, not the lookup order alone.
      return new CardGalleryCardBinding((FrameLayout) rootView, callToAction, description,
          iconImage, image, image1, image2, image3, imageContainer, site, siteDesc, title);
    }
    // Turns the integer id into its full resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
