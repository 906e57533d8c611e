/*
 * Binds the layout R.layout.parewa_doctor_ticket_component, a CardView root with seven children,
 * to final public fields. The inflate overloads produce the root and pass it to bind. bind finds
 * each child by id in a fixed order and throws NullPointerException with the first missing child's
 * resource name. The child types include a ConstraintLayout Flow helper and a LinearLayout
 * alongside the text views, the button and the image.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaDoctorTicketComponentBinding implements ViewBinding {
  /**
   * getRoot returns this as a CardView, and bind's cast requires the layout root to be that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final NepaliTranslatableTextView actualPayment;

  @NonNull
  public final NepaliTranslatableMaterialButton buyTicket;

  /**
   * A Flow is a ConstraintLayout helper, so it is looked up by id like any other child and must
   * exist in the layout.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final NepaliTranslatableTextView markedPrice;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final NepaliTranslatableTextView skuName;

  @NonNull
  public final ImageView ticketIcon;

  private ParewaDoctorTicketComponentBinding(@NonNull CardView rootView,
      @NonNull NepaliTranslatableTextView actualPayment,
      @NonNull NepaliTranslatableMaterialButton buyTicket, @NonNull Flow flow,
      @NonNull NepaliTranslatableTextView markedPrice, @NonNull LinearLayout priceLayout,
      @NonNull NepaliTranslatableTextView skuName, @NonNull ImageView ticketIcon) {
    this.rootView = rootView;
    this.actualPayment = actualPayment;
    this.buyTicket = buyTicket;
    this.flow = flow;
    this.markedPrice = markedPrice;
    this.priceLayout = priceLayout;
    this.skuName = skuName;
    this.ticketIcon = ticketIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaDoctorTicketComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaDoctorTicketComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater. The parent only shapes the root's layout params,
    // and the addView below attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.parewa_doctor_ticket_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaDoctorTicketComponentBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its search, so a break leaves id identifying the absent child.
    // The order is actual_payment, buy_ticket, flow, marked_price, price_layout, sku_name,
    // ticket_icon, and the first miss is the one reported.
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

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.marked_price;
      NepaliTranslatableTextView markedPrice = ViewBindings.findChildViewById(rootView, id);
      if (markedPrice == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.sku_name;
      NepaliTranslatableTextView skuName = ViewBindings.findChildViewById(rootView, id);
      if (skuName == null) {
        break missingId;
      }

      id = R.id.ticket_icon;
      ImageView ticketIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketIcon == null) {
        break missingId;
      }

      // The CardView cast runs only after all seven children are found, so a missing child is
      // reported before a wrong root type.
      return new ParewaDoctorTicketComponentBinding((CardView) rootView, actualPayment, buyTicket,
          flow, markedPrice, priceLayout, skuName, ticketIcon);
    }
    // Converts the int id into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
