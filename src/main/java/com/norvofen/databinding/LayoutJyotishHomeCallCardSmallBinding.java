/*
 * Holds the small home call card layout. It uses the same button, description, items and title ids
 * as the full card, but has a FrameLayout root and no barrier. bind checks the four children in
 * order and throws for the first one missing, naming it by its resource name. The root is cast to
 * FrameLayout only after the children are found, so a root of another type fails with
 * ClassCastException at that point.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.ui.NepaliTranslatableTextView;
import com.norvofen.sociallayer.ui.view.StackRecyclerView;

public final class LayoutJyotishHomeCallCardSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NepaliTranslatableMaterialButton cardCta;

  @NonNull
  public final NepaliTranslatableTextView cardDescription;

  @NonNull
  public final StackRecyclerView cardItems;

  @NonNull
  public final NepaliTranslatableTextView cardTitle;

  private LayoutJyotishHomeCallCardSmallBinding(@NonNull FrameLayout rootView,
      @NonNull NepaliTranslatableMaterialButton cardCta,
      @NonNull NepaliTranslatableTextView cardDescription, @NonNull StackRecyclerView cardItems,
      @NonNull NepaliTranslatableTextView cardTitle) {
    this.rootView = rootView;
    this.cardCta = cardCta;
    this.cardDescription = cardDescription;
    this.cardItems = cardItems;
    this.cardTitle = cardTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJyotishHomeCallCardSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static LayoutJyotishHomeCallCardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_jyotish_home_call_card_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJyotishHomeCallCardSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so it holds the id being searched when a break occurs.
    // For example, with card_cta and card_description present and card_items absent, the error
    // names card_items and card_title is never searched.
    missingId: {
      id = R.id.card_cta;
      NepaliTranslatableMaterialButton cardCta = ViewBindings.findChildViewById(rootView, id);
      if (cardCta == null) {
        break missingId;
      }

      id = R.id.card_description;
      NepaliTranslatableTextView cardDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.card_items;
      StackRecyclerView cardItems = ViewBindings.findChildViewById(rootView, id);
      if (cardItems == null) {
        break missingId;
      }

      id = R.id.card_title;
      NepaliTranslatableTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      return new LayoutJyotishHomeCallCardSmallBinding((FrameLayout) rootView, cardCta,
          cardDescription, cardItems, cardTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
