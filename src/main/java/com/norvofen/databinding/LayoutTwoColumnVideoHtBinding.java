/*
 * Binds a ConstraintLayout that holds two included video item layouts, each wrapped in
 * ItemVideoContentInsideHtBinding. The inflate overloads inflate the layout and then call bind.
 * bind finds item1 and then item2 by id and wraps each with the nested bind. A missing include
 * ends the labeled block with a NullPointerException that names it.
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

public final class LayoutTwoColumnVideoHtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemVideoContentInsideHtBinding item1;

  @NonNull
  public final ItemVideoContentInsideHtBinding item2;

  private LayoutTwoColumnVideoHtBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemVideoContentInsideHtBinding item1, @NonNull ItemVideoContentInsideHtBinding item2) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTwoColumnVideoHtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTwoColumnVideoHtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, and the addView below attaches the view. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_two_column_video_ht, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTwoColumnVideoHtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      // item1's nested binding is built before item2 is looked up, so any exception it raises
      // comes first.
      ItemVideoContentInsideHtBinding binding_item1 = ItemVideoContentInsideHtBinding.bind(item1);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      ItemVideoContentInsideHtBinding binding_item2 = ItemVideoContentInsideHtBinding.bind(item2);

      return new LayoutTwoColumnVideoHtBinding((ConstraintLayout) rootView, binding_item1,
          binding_item2);
    }
    // id holds the lookup that failed, for example R.id.item2 when item1 was found. The cast above
    // throws ClassCastException instead if the root is not a ConstraintLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
