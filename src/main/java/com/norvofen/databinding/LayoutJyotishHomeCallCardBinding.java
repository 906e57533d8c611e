/*
 * Holds the home call card layout: a CardView root with a title, a description, a
 * StackRecyclerView of items, a call-to-action button and a constraint Barrier. Both inflate
 * overloads go through bind, and so does any view passed in directly. bind requires all five
 * children and stops at the first one that is absent. The Barrier is required like the visible
 * views, so a layout without desc_barrier fails to bind.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.ui.NepaliTranslatableTextView;
import com.norvofen.sociallayer.ui.view.StackRecyclerView;

public final class LayoutJyotishHomeCallCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final NepaliTranslatableMaterialButton cardCta;

  @NonNull
  public final NepaliTranslatableTextView cardDescription;

  @NonNull
  public final StackRecyclerView cardItems;

  @NonNull
  public final NepaliTranslatableTextView cardTitle;

  /**
   * A ConstraintLayout Barrier draws nothing itself; it positions views against the outer edge of
   * the views it references.
   */
  @NonNull
  public final Barrier descBarrier;

  private LayoutJyotishHomeCallCardBinding(@NonNull CardView rootView,
      @NonNull NepaliTranslatableMaterialButton cardCta,
      @NonNull NepaliTranslatableTextView cardDescription, @NonNull StackRecyclerView cardItems,
      @NonNull NepaliTranslatableTextView cardTitle, @NonNull Barrier descBarrier) {
    this.rootView = rootView;
    this.cardCta = cardCta;
    this.cardDescription = cardDescription;
    this.cardItems = cardItems;
    this.cardTitle = cardTitle;
    this.descBarrier = descBarrier;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJyotishHomeCallCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJyotishHomeCallCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout params without
    // attaching it. Attachment happens only through the addView below.
    View root = inflater.inflate(R.layout.layout_jyotish_home_call_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJyotishHomeCallCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order card_cta, card_description, card_items, card_title, desc_barrier.
    // If both card_items and card_title are absent, the exception names card_items because the
    // break happens there first.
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

      id = R.id.desc_barrier;
      Barrier descBarrier = ViewBindings.findChildViewById(rootView, id);
      if (descBarrier == null) {
        break missingId;
      }

      // The CardView cast runs only after every child is found, so a wrong root type shows up as
      // ClassCastException only for layouts whose five children are all present.
      return new LayoutJyotishHomeCallCardBinding((CardView) rootView, cardCta, cardDescription,
          cardItems, cardTitle, descBarrier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
