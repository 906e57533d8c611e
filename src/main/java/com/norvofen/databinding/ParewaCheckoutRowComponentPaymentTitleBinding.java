/*
 * Wraps the payment-title row layout. inflate builds the view tree from that layout and hands it
 * to bind. bind looks up the single title text view and packages it with the root. Callers read
 * paymentTitle directly and use getRoot to place the row, and the binding holds no other state.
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

public final class ParewaCheckoutRowComponentPaymentTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView paymentTitle;

  private ParewaCheckoutRowComponentPaymentTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paymentTitle) {
    this.rootView = rootView;
    this.paymentTitle = paymentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaCheckoutRowComponentPaymentTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaCheckoutRowComponentPaymentTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // parameters while leaving the adding to the step below. parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.parewa_checkout_row_component_payment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaCheckoutRowComponentPaymentTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block to the throw after it, carrying the missing id;
    // only the success path returns.
    missingId: {
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, R.id.payment_title);
      if (paymentTitle == null) {
        id = R.id.payment_title;
        break missingId;
      }
      return new ParewaCheckoutRowComponentPaymentTitleBinding((ConstraintLayout) rootView,
          paymentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
