/*
 * Binds the unused ticket card row, a CardView holding two image views and one translatable text
 * view. The inflate overloads load the layout and delegate to bind. bind looks up check_icon,
 * order_available and ticketIcon in that order and builds the binding once all three are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaLayoutUnusedTicketRowComponentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final NepaliTranslatableTextView orderAvailable;

  @NonNull
  public final ImageView ticketIcon;

  private ParewaLayoutUnusedTicketRowComponentBinding(@NonNull CardView rootView,
      @NonNull ImageView checkIcon, @NonNull NepaliTranslatableTextView orderAvailable,
      @NonNull ImageView ticketIcon) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.orderAvailable = orderAvailable;
    this.ticketIcon = ticketIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaLayoutUnusedTicketRowComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaLayoutUnusedTicketRowComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; the addView on the next step attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.parewa_layout_unused_ticket_row_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaLayoutUnusedTicketRowComponentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.check_icon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.order_available;
      NepaliTranslatableTextView orderAvailable = ViewBindings.findChildViewById(rootView, id);
      if (orderAvailable == null) {
        break missingId;
      }

      // This id is spelled ticketIcon, unlike the snake_case ids above, and must match the layout
      // exactly for the lookup to find it.
      id = R.id.ticketIcon;
      ImageView ticketIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketIcon == null) {
        break missingId;
      }

      return new ParewaLayoutUnusedTicketRowComponentBinding((CardView) rootView, checkIcon,
          orderAvailable, ticketIcon);
    }
    // Only reached through a break, so id holds whichever of the three lookups returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
