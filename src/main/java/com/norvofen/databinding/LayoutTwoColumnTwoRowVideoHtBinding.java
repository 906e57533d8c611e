/*
 * Binds a ConstraintLayout that holds three included video item layouts, item1 to item3, each
 * wrapped in ItemVideoContentInsideHtBinding. The inflate overloads inflate the layout and then
 * call bind. bind looks up each include by id and wraps it at once with
 * ItemVideoContentInsideHtBinding.bind. It builds this binding only after all three succeed. A
 * missing include produces a NullPointerException carrying that include's resource name.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class LayoutTwoColumnTwoRowVideoHtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemVideoContentInsideHtBinding item1;

  @NonNull
  public final ItemVideoContentInsideHtBinding item2;

  @NonNull
  public final ItemVideoContentInsideHtBinding item3;

  private LayoutTwoColumnTwoRowVideoHtBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemVideoContentInsideHtBinding item1, @NonNull ItemVideoContentInsideHtBinding item2,
      @NonNull ItemVideoContentInsideHtBinding item3) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTwoColumnTwoRowVideoHtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTwoColumnTwoRowVideoHtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params, because attachment is done by addView below. For that
    // reason attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_two_column_two_row_video_ht, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTwoColumnTwoRowVideoHtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      // The nested bind runs before the next id is looked up, so any exception it throws surfaces
      // before item2 and item3 are checked.
      ItemVideoContentInsideHtBinding binding_item1 = ItemVideoContentInsideHtBinding.bind(item1);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      ItemVideoContentInsideHtBinding binding_item2 = ItemVideoContentInsideHtBinding.bind(item2);

      id = R.id.item3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      ItemVideoContentInsideHtBinding binding_item3 = ItemVideoContentInsideHtBinding.bind(item3);

      // The cast assumes a ConstraintLayout root, and another root type throws ClassCastException.
      return new LayoutTwoColumnTwoRowVideoHtBinding((ConstraintLayout) rootView, binding_item1,
          binding_item2, binding_item3);
    }
    // id still holds the failing lookup, for example R.id.item2 when only item1 was found.
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
