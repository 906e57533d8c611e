/*
 * Binds the card_summary_large_image layout, which has the same eight child ids as the summary
 * card but uses NepaliTranslatableTextView for title and description and NepaliTextView for site
 * and siteDesc. Callers either go through inflate, which builds the hierarchy and calls bind, or
 * call bind directly on an existing view. bind resolves all children up front and either returns a
 * complete binding or throws.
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
import com.norvofen.library.ui.NepaliTextView;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class CardSummaryLargeImageBinding implements ViewBinding {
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
  public final NepaliTextView site;

  @NonNull
  public final Barrier siteBarrier;

  @NonNull
  public final NepaliTextView siteDesc;

  @NonNull
  public final NepaliTranslatableTextView title;

  private CardSummaryLargeImageBinding(@NonNull FrameLayout rootView,
      @NonNull Button callToAction, @NonNull NepaliTranslatableTextView description,
      @NonNull ImageView iconImage, @NonNull ImageView image, @NonNull NepaliTextView site,
      @NonNull Barrier siteBarrier, @NonNull NepaliTextView siteDesc,
      @NonNull NepaliTranslatableTextView title) {
    this.rootView = rootView;
    this.callToAction = callToAction;
    this.description = description;
    this.iconImage = iconImage;
    this.image = image;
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
  public static CardSummaryLargeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSummaryLargeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only contributes layout parameters. Attaching is
    // left to addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.card_summary_large_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSummaryLargeImageBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated right before every findChildViewById call, a break carries the id of
    // the first missing view to the exception below. If, say, site is missing, id holds R.id.site
    // and the message ends with that resource's name, and the siteBarrier, siteDesc and title
    // lookups are skipped.
    missingId: {
      id = R.id.callToAction;
      Button callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.description;
      // findChildViewById returns the view typed as the declared variable. If the layout declares
      // a different view class under this id, the assignment throws a ClassCastException instead
      // of breaking to the missing-id path.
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

      id = R.id.site;
      NepaliTextView site = ViewBindings.findChildViewById(rootView, id);
      if (site == null) {
        break missingId;
      }

      id = R.id.siteBarrier;
      Barrier siteBarrier = ViewBindings.findChildViewById(rootView, id);
      if (siteBarrier == null) {
        break missingId;
      }

      id = R.id.siteDesc;
      NepaliTextView siteDesc = ViewBindings.findChildViewById(rootView, id);
      if (siteDesc == null) {
        break missingId;
      }

      id = R.id.title;
      NepaliTranslatableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CardSummaryLargeImageBinding((FrameLayout) rootView, callToAction, description,
          iconImage, image, site, siteBarrier, siteDesc, title);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message
    // identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
