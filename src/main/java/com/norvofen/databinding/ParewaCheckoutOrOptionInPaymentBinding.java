/*
 * Binds the layout holding a single required TextView, or_option, below a ConstraintLayout root.
 * inflate creates the tree and calls bind, which can also be used on a view that is already
 * inflated. bind throws NullPointerException naming the id when the child is absent.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class ParewaCheckoutOrOptionInPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orOption;

  private ParewaCheckoutOrOptionInPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orOption) {
    this.rootView = rootView;
    this.orOption = orOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaCheckoutOrOptionInPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaCheckoutOrOptionInPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.parewa_checkout_or_option_in_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaCheckoutOrOptionInPaymentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.or_option;
      // The search covers only the descendants of rootView. A null result sends control to the
      // exception below instead of building the binding.
      TextView orOption = ViewBindings.findChildViewById(rootView, id);
      if (orOption == null) {
        break missingId;
      }

      return new ParewaCheckoutOrOptionInPaymentBinding((ConstraintLayout) rootView, orOption);
    }
    // With only one child to look up, the message can only name or_option.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
