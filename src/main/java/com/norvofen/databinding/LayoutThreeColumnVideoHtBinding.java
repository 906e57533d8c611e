/*
 * Binds a ConstraintLayout that holds three included video item layouts, each wrapped in its own
 * ItemVideoContentInsideHtBinding. bind finds each include by id and wraps it with
 * ItemVideoContentInsideHtBinding.bind. It builds this binding only after all three lookups
 * succeed. A missing include ends the labeled block and produces a NullPointerException that
 * carries that include's resource name.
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

public final class LayoutThreeColumnVideoHtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemVideoContentInsideHtBinding item1;

  @NonNull
  public final ItemVideoContentInsideHtBinding item2;

  @NonNull
  public final ItemVideoContentInsideHtBinding item3;

  private LayoutThreeColumnVideoHtBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutThreeColumnVideoHtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThreeColumnVideoHtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because attachToParent is forced to false and
    // attaching is done by addView. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_three_column_video_ht, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThreeColumnVideoHtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      // Each nested bind runs right after its own lookup and before the next id is searched. Any
      // exception it raises therefore propagates before item2 and item3 are checked.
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

      return new LayoutThreeColumnVideoHtBinding((ConstraintLayout) rootView, binding_item1,
          binding_item2, binding_item3);
    }
    // id still holds the lookup that failed, for example R.id.item3 when item1 and item2 were
    // found. getResourceName turns that numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
