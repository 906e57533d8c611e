/*
 * Binds a GridLayout of six cells, each wrapped in its own ItemCircularImgViewBinding. inflate
 * creates the tree and hands the root to bind. bind finds each cell by id, wraps it with
 * ItemCircularImgViewBinding.bind, and then builds this binding from the grid root and the six
 * nested bindings. A missing cell stops the walk and throws a NullPointerException carrying that
 * cell's resource name.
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

public final class LayoutRjsGridCardBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  /**
   * Each of these six fields holds a nested binding rather than a raw View.
   */
  @NonNull
  public final ItemCircularImgViewBinding fifth;

  @NonNull
  public final ItemCircularImgViewBinding first;

  @NonNull
  public final ItemCircularImgViewBinding fourth;

  @NonNull
  public final ItemCircularImgViewBinding second;

  @NonNull
  public final ItemCircularImgViewBinding sixth;

  @NonNull
  public final ItemCircularImgViewBinding third;

  private LayoutRjsGridCardBinding(@NonNull GridLayout rootView,
      @NonNull ItemCircularImgViewBinding fifth, @NonNull ItemCircularImgViewBinding first,
      @NonNull ItemCircularImgViewBinding fourth, @NonNull ItemCircularImgViewBinding second,
      @NonNull ItemCircularImgViewBinding sixth, @NonNull ItemCircularImgViewBinding third) {
    this.rootView = rootView;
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
  public static LayoutRjsGridCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRjsGridCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that root is this grid. If attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.layout_rjs_grid_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRjsGridCardBinding bind(@NonNull View rootView) {
    int id;
    // Cells are looked up in the order fifth, first, fourth, second, sixth, third, and id always
    // holds the one being tried. The error therefore names the first missing cell in that order.
    // For example, it names fourth when both fourth and sixth are absent.
    missingId: {
      id = R.id.fifth;
      View fifth = ViewBindings.findChildViewById(rootView, id);
      if (fifth == null) {
        break missingId;
      }
      // A cell is wrapped as soon as it is found, so its nested binding is created before the
      // later cells are checked.
      ItemCircularImgViewBinding binding_fifth = ItemCircularImgViewBinding.bind(fifth);

      id = R.id.first;
      View first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }
      ItemCircularImgViewBinding binding_first = ItemCircularImgViewBinding.bind(first);

      id = R.id.fourth;
      View fourth = ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }
      ItemCircularImgViewBinding binding_fourth = ItemCircularImgViewBinding.bind(fourth);

      id = R.id.second;
      View second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }
      ItemCircularImgViewBinding binding_second = ItemCircularImgViewBinding.bind(second);

      id = R.id.sixth;
      View sixth = ViewBindings.findChildViewById(rootView, id);
      if (sixth == null) {
        break missingId;
      }
      ItemCircularImgViewBinding binding_sixth = ItemCircularImgViewBinding.bind(sixth);

      id = R.id.third;
      View third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }
      ItemCircularImgViewBinding binding_third = ItemCircularImgViewBinding.bind(third);

      // The root is cast to GridLayout here, and any other root type throws ClassCastException.
      return new LayoutRjsGridCardBinding((GridLayout) rootView, binding_fifth, binding_first,
          binding_fourth, binding_second, binding_sixth, binding_third);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
