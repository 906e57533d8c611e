/*
 * Wraps the price-offer layout, which holds two text views under a LinearLayout root: the amount
 * actually paid and the marked price. inflate builds the tree and defers to bind. bind resolves
 * both views before constructing the binding, so a returned binding always has both fields set.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class ParewaCheckoutRowComponentPriceOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualPayment;

  @NonNull
  public final TextView markedPrice;

  private ParewaCheckoutRowComponentPriceOfferBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualPayment, @NonNull TextView markedPrice) {
    this.rootView = rootView;
    this.actualPayment = actualPayment;
    this.markedPrice = markedPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaCheckoutRowComponentPriceOfferBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaCheckoutRowComponentPriceOfferBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parewa_checkout_row_component_price_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaCheckoutRowComponentPriceOfferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first one that comes back null breaks here with its id.
    // If both actual_payment and marked_price are missing, the message names only actual_payment.
    missingId: {
      TextView actualPayment = ViewBindings.findChildViewById(rootView, R.id.actual_payment);
      if (actualPayment == null) {
        id = R.id.actual_payment;
        break missingId;
      }
      TextView markedPrice = ViewBindings.findChildViewById(rootView, R.id.marked_price);
      if (markedPrice == null) {
        id = R.id.marked_price;
        break missingId;
      }
      // The cast assumes the bound view is a LinearLayout; any other root type fails with
      // ClassCastException rather than the missing-view error.
      return new ParewaCheckoutRowComponentPriceOfferBinding((LinearLayout) rootView, actualPayment,
          markedPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
