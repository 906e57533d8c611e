/*
 * Exposes the card_gallery_card_port_four layout as typed, final references to its FrameLayout
 * root and eleven children, including four image views, image to image3, plus iconImage. The
 * static inflate methods create the view tree, bind checks that every child exists by looking each
 * up by id, and the private constructor stores the results. A missing child aborts binding with a
 * NullPointerException, so a returned instance always has all references set.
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

public final class CardGalleryCardPortFourBinding implements ViewBinding {
  /**
   * The view bind was given, cast to FrameLayout; getRoot returns it as is.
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

  /**
   * Called only from bind once every lookup has returned a view; no argument is checked again
   * here.
   */
  private CardGalleryCardPortFourBinding(@NonNull FrameLayout rootView,
      @NonNull Button callToAction, @NonNull NepaliTranslatableTextView description,
      @NonNull ImageView iconImage, @NonNull ImageView image, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull NepaliTranslatableTextView site,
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
  public static CardGalleryCardPortFourBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching gives a detached root whose layout attributes have not been
    // turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardGalleryCardPortFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind expects rather
    // than parent.
    View root = inflater.inflate(R.layout.card_gallery_card_port_four, parent, false);
    // Requires a non-null parent when true, since addView is called on it; because this precedes
    // bind, a failed bind leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never returns null. rootView must be a FrameLayout whose descendants carry all eleven ids;
   * since each lookup result is assigned to a typed local, a view of the wrong type under an id
   * throws ClassCastException at that assignment.
   */
  @NonNull
  public static CardGalleryCardPortFourBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // id lives outside the labeled block so its last value survives a break and names the failed
    // lookup.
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

      // Runs only after all eleven lookups succeed, so each constructor argument is non-null; the
      // FrameLayout cast can still throw ClassCastException.
      return new CardGalleryCardPortFourBinding((FrameLayout) rootView, callToAction, description,
          iconImage, image, image1, image2, image3, site, siteBarrier, siteDesc, title);
    }
    // getResourceName returns "package:type/entry", for example "com.norvofen:id/image3", and
    // throws NotFoundException for an id with no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Trace: if iconImage is absent, callToAction and description pass, the third lookup fails,
    // and the message ends in id/iconImage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
