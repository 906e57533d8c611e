/*
 * Wraps the text row layout, whose one child is a NepaliTranslatableTextView under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind can also be used on a view tree
 * inflated elsewhere, as long as that tree carries the checkout_text_view id.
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
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaCheckoutRowComponentTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NepaliTranslatableTextView checkoutTextView;

  private ParewaCheckoutRowComponentTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull NepaliTranslatableTextView checkoutTextView) {
    this.rootView = rootView;
    this.checkoutTextView = checkoutTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaCheckoutRowComponentTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout parameters from a container until
    // someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaCheckoutRowComponentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parewa_checkout_row_component_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaCheckoutRowComponentTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The declared type is taken on trust: findChildViewById returns whatever view has this id,
      // and the assignment casts it. A view of another class fails with ClassCastException.
      NepaliTranslatableTextView checkoutTextView = ViewBindings.findChildViewById(rootView,
          R.id.checkout_text_view);
      if (checkoutTextView == null) {
        id = R.id.checkout_text_view;
        break missingId;
      }
      return new ParewaCheckoutRowComponentTextBinding((ConstraintLayout) rootView,
          checkoutTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
