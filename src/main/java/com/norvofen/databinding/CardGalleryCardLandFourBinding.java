/*
 * Wraps one inflated card layout in an object holding typed references to its FrameLayout root and
 * eleven named child views. Both inflate overloads build the view tree and hand it to bind, which
 * resolves each child by id and only then calls the private constructor; bind also accepts a tree
 * inflated elsewhere. All references are final, and no instance exists unless every child was
 * found.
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

public final class CardGalleryCardLandFourBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts whatever view it receives to
   * FrameLayout, so a root of another type throws ClassCastException, and it does so only after
   * all eleven child lookups have passed.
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
  public final ImageView image3;

  @NonNull
  public final NepaliTranslatableTextView site;

  @NonNull
  public final Barrier siteBarrier;

  @NonNull
  public final NepaliTranslatableTextView siteDesc;

  @NonNull
  public final NepaliTranslatableTextView title;

  private CardGalleryCardLandFourBinding(@NonNull FrameLayout rootView, @NonNull Button callToAction,
      @NonNull NepaliTranslatableTextView description, @NonNull ImageView iconImage,
      @NonNull ImageView image, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull NepaliTranslatableTextView site,
      @NonNull Barrier siteBarrier, @NonNull NepaliTranslatableTextView siteDesc,
      @NonNull NepaliTranslatableTextView title) {
    this.rootView = rootView;
    this.callToAction = callToAction;
    this.description = description;
    this.iconImage = iconImage;
    this.image = image;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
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
  public static CardGalleryCardLandFourBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes are not turned into layout parameters
    // at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardGalleryCardLandFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // parent; parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.card_gallery_card_land_four, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly; the view is added
    // before bind runs, so a bind failure still leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never returns null: it either returns a binding with every reference set or throws. It works
   * on any tree whose root is a FrameLayout holding these ids, including one inflated elsewhere.
   */
  @NonNull
  public static CardGalleryCardLandFourBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // id is declared outside this labeled block so that, after a break, it still holds the id
    // whose lookup failed.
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

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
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

      // Reached only when all eleven lookups returned non-null, so every constructor argument
      // meets its @NonNull contract.
      return new CardGalleryCardLandFourBinding((FrameLayout) rootView, callToAction, description,
          iconImage, image, image1, image2, image3, site, siteBarrier, siteDesc, title);
    }
    // getResourceName gives "package:type/entry", for example "com.norvofen:id/title". An id
    // with no resource throws NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Trace: if only siteBarrier is absent, the first eight lookups pass, id stays
    // R.id.siteBarrier, and the message ends in id/siteBarrier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
