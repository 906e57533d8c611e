/*
 * Gives typed access to the root and ten child views of the card_gallery_card_land_three layout,
 * with three images named image, image1 and image2. Control runs from inflate to bind to the
 * private constructor: inflate creates the tree, bind finds each child by id and throws if one is
 * absent, and the constructor only stores what bind found. Nothing is mutable after construction.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class CardGalleryCardLandThreeBinding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to FrameLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button callToAction;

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
  public final NepaliTranslatableTextView site;

  @NonNull
  public final Barrier siteBarrier;

  @NonNull
  public final NepaliTranslatableTextView siteDesc;

  @NonNull
  public final NepaliTranslatableTextView title;

  /**
   * Only bind calls this, after every argument has been checked for null; it stores them without
   * checks of its own.
   */
  private CardGalleryCardLandThreeBinding(@NonNull FrameLayout rootView,
      @NonNull Button callToAction, @NonNull NepaliTranslatableTextView description,
      @NonNull ImageView iconImage, @NonNull ImageView image, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull NepaliTranslatableTextView site,
      @NonNull Barrier siteBarrier, @NonNull NepaliTranslatableTextView siteDesc,
      @NonNull NepaliTranslatableTextView title) {
    this.rootView = rootView;
    this.callToAction = callToAction;
    this.description = description;
    this.iconImage = iconImage;
    this.image = image;
    this.image1 = image1;
    this.image2 = image2;
    this.site = site;
    this.siteBarrier = siteBarrier;
    this.siteDesc = siteDesc;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardGalleryCardLandThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the root is returned detached and
    // without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardGalleryCardLandThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout's root, which is what bind
    // must receive; with true it would return parent instead.
    View root = inflater.inflate(R.layout.card_gallery_card_land_three, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the attach precedes bind, so the root stays in parent even when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a complete binding or throws; null is never returned. rootView must be a FrameLayout
   * containing every id below.
   */
  @NonNull
  public static CardGalleryCardLandThreeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Each break leaves id at the value just tried, which is the one the error path reports.
    missingId: {
      id = R.id.callToAction;
      Button callToAction = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.site;
      NepaliTranslatableTextView site = ViewBindings.findChildViewById(rootView, id);
      if (site == null) {
        break missingId;
      }

      id = R.id.siteBarrier;
      Barrier siteBarrier = ViewBindings.findChildViewById(rootView, id);
      if (siteBarrier == null) {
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

      // The FrameLayout cast is applied only after all ten lookups succeed; a root of another type
      // throws ClassCastException here.
      return new CardGalleryCardLandThreeBinding((FrameLayout) rootView, callToAction, description,
          iconImage, image, image1, image2, site, siteBarrier, siteDesc, title);
    }
    // This yields a "package:type/entry" name such as "com.norvofen:id/siteDesc" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Trace: with description absent, the lookup for callToAction passes, the one for description
    // returns null, and the thrown message names id/description.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
