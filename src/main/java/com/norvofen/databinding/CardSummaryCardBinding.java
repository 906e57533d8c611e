/*
 * Gives typed access to the card_summary_card layout, a FrameLayout holding a call-to-action
 * button, title, description and site texts, a site description, two images and a ConstraintLayout
 * Barrier. inflate creates the view hierarchy and delegates to bind, while bind alone can wrap a
 * hierarchy inflated elsewhere. In both cases all eight children must be present or no binding is
 * returned.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class CardSummaryCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button callToAction;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView site;

  /**
   * The Barrier is exposed like the other views even though it is a layout helper that draws
   * nothing. It is looked up and required the same way as the visible views.
   */
  @NonNull
  public final Barrier siteBarrier;

  @NonNull
  public final TextView siteDesc;

  @NonNull
  public final TextView title;

  private CardSummaryCardBinding(@NonNull FrameLayout rootView, @NonNull Button callToAction,
      @NonNull TextView description, @NonNull ImageView iconImage, @NonNull ImageView image,
      @NonNull TextView site, @NonNull Barrier siteBarrier, @NonNull TextView siteDesc,
      @NonNull TextView title) {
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
  public static CardSummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the parent, if any, only shapes the layout
    // parameters. The addView call then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_summary_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSummaryCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order from callToAction to title, each first writing its id into id,
    // and the first null breaks out with that id. For instance, a layout lacking both image and
    // title reports image, because the title lookup is never reached.
    missingId: {
      id = R.id.callToAction;
      Button callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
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
      TextView site = ViewBindings.findChildViewById(rootView, id);
      if (site == null) {
        break missingId;
      }

      id = R.id.siteBarrier;
      Barrier siteBarrier = ViewBindings.findChildViewById(rootView, id);
      if (siteBarrier == null) {
        break missingId;
      }

      id = R.id.siteDesc;
      TextView siteDesc = ViewBindings.findChildViewById(rootView, id);
      if (siteDesc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast. A different root type throws a
      // ClassCastException after all children have already been found.
      return new CardSummaryCardBinding((FrameLayout) rootView, callToAction, description,
          iconImage, image, site, siteBarrier, siteDesc, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
