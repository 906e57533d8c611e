/*
 * Binds the card_gallery_card_land_two layout to typed references for its FrameLayout root and
 * nine children, of which two are images, image1 and image2, with no field named image. inflate
 * creates the tree and passes its root to bind; bind finds each child by id, stops at the first
 * absent one with a NullPointerException, and otherwise builds the binding through the private
 * constructor. Fields are final and set once.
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

public final class CardGalleryCardLandTwoBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to FrameLayout; getRoot hands back this same object.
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

  private CardGalleryCardLandTwoBinding(@NonNull FrameLayout rootView,
      @NonNull Button callToAction, @NonNull NepaliTranslatableTextView description,
      @NonNull ImageView iconImage, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull NepaliTranslatableTextView site, @NonNull Barrier siteBarrier,
      @NonNull NepaliTranslatableTextView siteDesc, @NonNull NepaliTranslatableTextView title) {
    this.rootView = rootView;
    this.callToAction = callToAction;
    this.description = description;
    this.iconImage = iconImage;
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
  public static CardGalleryCardLandTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardGalleryCardLandTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's root instead of parent, so bind gets the view
    // it expects; parent, if present, is used only for layout parameters.
    View root = inflater.inflate(R.layout.card_gallery_card_land_two, parent, false);
    // Needs a non-null parent when true. The root is attached before bind, so a
    // NullPointerException from bind leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Yields a full binding or throws, never null; rootView must be a FrameLayout whose subtree
   * holds all nine ids.
   */
  @NonNull
  public static CardGalleryCardLandTwoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // A break from this labeled block skips the constructor call and lands on the error path, with
    // id holding the id that failed.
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

      // Only reached with all nine references non-null; a root that is not a FrameLayout fails
      // here with ClassCastException.
      return new CardGalleryCardLandTwoBinding((FrameLayout) rootView, callToAction, description,
          iconImage, image1, image2, site, siteBarrier, siteDesc, title);
    }
    // For example, "com.norvofen:id/image2". An id with no resource entry makes this throw
    // NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Trace: if siteBarrier and siteDesc are both absent, the siteBarrier lookup comes first, so
    // id is R.id.siteBarrier and only it is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
