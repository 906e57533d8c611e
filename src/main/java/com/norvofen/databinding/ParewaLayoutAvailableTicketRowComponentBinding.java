/*
 * Wraps one inflated available-ticket row, a ConstraintLayout root holding three text views and a
 * buy button, as typed references so callers skip repeated id lookups. Both inflate overloads end
 * in bind, which resolves every child once, stops at the first absent id, and only then hands all
 * four views to the private constructor.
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
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaLayoutAvailableTicketRowComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NepaliTranslatableTextView actualPayment;

  @NonNull
  public final NepaliTranslatableMaterialButton buyTicket;

  @NonNull
  public final NepaliTranslatableTextView markedPrice;

  @NonNull
  public final NepaliTranslatableTextView skuName;

  private ParewaLayoutAvailableTicketRowComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NepaliTranslatableTextView actualPayment,
      @NonNull NepaliTranslatableMaterialButton buyTicket,
      @NonNull NepaliTranslatableTextView markedPrice,
      @NonNull NepaliTranslatableTextView skuName) {
    this.rootView = rootView;
    this.actualPayment = actualPayment;
    this.buyTicket = buyTicket;
    this.markedPrice = markedPrice;
    this.skuName = skuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaLayoutAvailableTicketRowComponentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that when a break leaves the labelled block the exception
    // below can name the exact view that was absent.
    int id;
    missingId: {
      id = R.id.actual_payment;
      NepaliTranslatableTextView actualPayment = ViewBindings.findChildViewById(rootView, id);
      if (actualPayment == null) {
        break missingId;
      }

      id = R.id.buy_ticket;
      NepaliTranslatableMaterialButton buyTicket = ViewBindings.findChildViewById(rootView, id);
      if (buyTicket == null) {
        break missingId;
      }

      id = R.id.marked_price;
      NepaliTranslatableTextView markedPrice = ViewBindings.findChildViewById(rootView, id);
      if (markedPrice == null) {
        break missingId;
      }

      id = R.id.sku_name;
      NepaliTranslatableTextView skuName = ViewBindings.findChildViewById(rootView, id);
      if (skuName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ParewaLayoutAvailableTicketRowComponentBinding((ConstraintLayout) rootView,
          actualPayment, buyTicket, markedPrice, skuName);
    }
    // Example: if actual_payment and buy_ticket are found but marked_price is not, id still holds
    // R.id.marked_price here, so the message ends with that name and the sku_name check never
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ParewaLayoutAvailableTicketRowComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaLayoutAvailableTicketRowComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent without attaching it, so attachment stays with the step below; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.parewa_layout_available_ticket_row_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
