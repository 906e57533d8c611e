/*
 * Binds a grid of six podcast cards and gives each card its own nested PodcastInRadioCardBinding.
 * inflate builds the tree from the layout resource and calls bind. bind looks up each card by id,
 * wraps it with PodcastInRadioCardBinding.bind, and stops at the first absent id by throwing with
 * that id's resource name. The grid root is exposed twice, through getRoot and through
 * favRadiosGrid, and both refer to the same object.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class LayoutRadioPodcastListBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  /**
   * Holds the same GridLayout instance that getRoot returns. It is set from the root cast in bind,
   * not from a child lookup.
   */
  @NonNull
  public final GridLayout favRadiosGrid;

  @NonNull
  public final PodcastInRadioCardBinding fifth;

  @NonNull
  public final PodcastInRadioCardBinding first;

  @NonNull
  public final PodcastInRadioCardBinding fourth;

  @NonNull
  public final PodcastInRadioCardBinding second;

  @NonNull
  public final PodcastInRadioCardBinding sixth;

  @NonNull
  public final PodcastInRadioCardBinding third;

  private LayoutRadioPodcastListBinding(@NonNull GridLayout rootView,
      @NonNull GridLayout favRadiosGrid, @NonNull PodcastInRadioCardBinding fifth,
      @NonNull PodcastInRadioCardBinding first, @NonNull PodcastInRadioCardBinding fourth,
      @NonNull PodcastInRadioCardBinding second, @NonNull PodcastInRadioCardBinding sixth,
      @NonNull PodcastInRadioCardBinding third) {
    this.rootView = rootView;
    this.favRadiosGrid = favRadiosGrid;
    this.fifth = fifth;
    this.first = first;
    this.fourth = fourth;
    this.second = second;
    this.sixth = sixth;
    this.third = third;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRadioPodcastListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRadioPodcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as this layout's root. When
    // attachToParent is true, the parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.layout_radio_podcast_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRadioPodcastListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves the failing id for the message after
    // the block. Lookups run fifth, first, fourth, second, sixth, third, and only the first
    // missing card in that order is reported.
    missingId: {
      // The root itself is the grid. This cast throws ClassCastException if the root view is not a
      // GridLayout.
      GridLayout favRadiosGrid = (GridLayout) rootView;

      id = R.id.fifth;
      View fifth = ViewBindings.findChildViewById(rootView, id);
      if (fifth == null) {
        break missingId;
      }
      // Each card view is wrapped as soon as it is found, so its inner binding is built even if a
      // later sibling turns out to be missing.
      PodcastInRadioCardBinding binding_fifth = PodcastInRadioCardBinding.bind(fifth);

      id = R.id.first;
      View first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }
      PodcastInRadioCardBinding binding_first = PodcastInRadioCardBinding.bind(first);

      id = R.id.fourth;
      View fourth = ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }
      PodcastInRadioCardBinding binding_fourth = PodcastInRadioCardBinding.bind(fourth);

      id = R.id.second;
      View second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }
      PodcastInRadioCardBinding binding_second = PodcastInRadioCardBinding.bind(second);

      id = R.id.sixth;
      View sixth = ViewBindings.findChildViewById(rootView, id);
      if (sixth == null) {
        break missingId;
      }
      PodcastInRadioCardBinding binding_sixth = PodcastInRadioCardBinding.bind(sixth);

      id = R.id.third;
      View third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }
      PodcastInRadioCardBinding binding_third = PodcastInRadioCardBinding.bind(third);

      return new LayoutRadioPodcastListBinding((GridLayout) rootView, favRadiosGrid,
          binding_fifth, binding_first, binding_fourth, binding_second, binding_sixth, binding_third
          );
    }
    // getResourceName gives the full name of the id, in the form package:id/entry. For example, it
    // ends in id/third when only that card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
