/*
 * Binds a row layout that must contain a NepaliTranslatableTextView with id checkout_text_view
 * under a ConstraintLayout root. inflate builds the tree and delegates to bind. bind resolves the
 * one child and either returns the binding or throws NullPointerException naming the missing id.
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

public final class ParewaCheckoutPendingPurchaseRowComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NepaliTranslatableTextView checkoutTextView;

  private ParewaCheckoutPendingPurchaseRowComponentBinding(@NonNull ConstraintLayout rootView,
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
  public static ParewaCheckoutPendingPurchaseRowComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaCheckoutPendingPurchaseRowComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the returned root is detached and the caller adds it. When it
    // is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.parewa_checkout_pending_purchase_row_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaCheckoutPendingPurchaseRowComponentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.checkout_text_view;
      // The lookup searches below rootView only, so the root itself is not a candidate.
      NepaliTranslatableTextView checkoutTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTextView == null) {
        break missingId;
      }

      return new ParewaCheckoutPendingPurchaseRowComponentBinding((ConstraintLayout) rootView,
          checkoutTextView);
    }
    // The root's Resources turn the int id back into its name, so the message ends in
    // id/checkout_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
