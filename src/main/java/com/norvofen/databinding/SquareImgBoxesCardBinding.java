/*
 * Binds the square_img_boxes_card layout, a GridLayout root with six child views, each wrapped by
 * its own ItemRectangleImgViewBinding. bind first casts the root, then for each child finds the
 * view by id and binds it at once, stopping at the first absent id and throwing a
 * NullPointerException that names it. The grid is exposed twice, as root and as favRadiosGrid, and
 * the six nested bindings reach the constructor in the order they were looked up.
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

public final class SquareImgBoxesCardBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  /**
   * Same object as rootView; bind casts the root once and passes that reference for both.
   */
  @NonNull
  public final GridLayout favRadiosGrid;

  /**
   * The six fields follow the lookup order in bind, not the numeric order of their names.
   */
  @NonNull
  public final ItemRectangleImgViewBinding fifth;

  @NonNull
  public final ItemRectangleImgViewBinding first;

  @NonNull
  public final ItemRectangleImgViewBinding fourth;

  @NonNull
  public final ItemRectangleImgViewBinding second;

  @NonNull
  public final ItemRectangleImgViewBinding sixth;

  @NonNull
  public final ItemRectangleImgViewBinding third;

  private SquareImgBoxesCardBinding(@NonNull GridLayout rootView,
      @NonNull GridLayout favRadiosGrid, @NonNull ItemRectangleImgViewBinding fifth,
      @NonNull ItemRectangleImgViewBinding first, @NonNull ItemRectangleImgViewBinding fourth,
      @NonNull ItemRectangleImgViewBinding second, @NonNull ItemRectangleImgViewBinding sixth,
      @NonNull ItemRectangleImgViewBinding third) {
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
  public static SquareImgBoxesCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareImgBoxesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.square_img_boxes_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareImgBoxesCardBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a GridLayout throws
    // ClassCastException even when all six children exist.
    GridLayout favRadiosGrid = (GridLayout) rootView;
    int id;
    missingId: {
      // The lookup order is fifth, first, fourth, second, sixth, third; if second and third are
      // both absent, the break happens at second, so only second is named.
      id = R.id.fifth;
      View fifth = ViewBindings.findChildViewById(rootView, id);
      if (fifth == null) {
        break missingId;
      }
      // Each child is bound as soon as it is found, so bindings for earlier children already exist
      // when a later absent id aborts the method; they are dropped.
      ItemRectangleImgViewBinding binding_fifth = ItemRectangleImgViewBinding.bind(fifth);

      id = R.id.first;
      View first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }
      ItemRectangleImgViewBinding binding_first = ItemRectangleImgViewBinding.bind(first);

      id = R.id.fourth;
      View fourth = ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }
      ItemRectangleImgViewBinding binding_fourth = ItemRectangleImgViewBinding.bind(fourth);

      id = R.id.second;
      View second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }
      ItemRectangleImgViewBinding binding_second = ItemRectangleImgViewBinding.bind(second);

      id = R.id.sixth;
      View sixth = ViewBindings.findChildViewById(rootView, id);
      if (sixth == null) {
        break missingId;
      }
      ItemRectangleImgViewBinding binding_sixth = ItemRectangleImgViewBinding.bind(sixth);

      id = R.id.third;
      View third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }
      ItemRectangleImgViewBinding binding_third = ItemRectangleImgViewBinding.bind(third);

      return new SquareImgBoxesCardBinding(favRadiosGrid, favRadiosGrid,
          binding_fifth, binding_first, binding_fourth, binding_second, binding_sixth,
          binding_third);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
