/*
 * Gives typed access to the three child views of a card layout. Both inflate overloads create the
 * layout and pass its root to bind, which can also wrap a view inflated elsewhere. bind looks the
 * children up by id in a fixed order and throws a NullPointerException naming the first one it
 * cannot find.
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

public final class ParewaDoctorUnusedTicketCompoentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final NepaliTranslatableTextView orderAvailable;

  @NonNull
  public final ImageView ticketIcon;

  private ParewaDoctorUnusedTicketCompoentBinding(@NonNull CardView rootView,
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
  public static ParewaDoctorUnusedTicketCompoentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaDoctorUnusedTicketCompoentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build the root's layout params, because attach is
    // forced off here. The flag below decides whether the root is added, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.parewa_doctor_unused_ticket_compoent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaDoctorUnusedTicketCompoentBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // id is set before each search, so a break leaves it on the id that failed. For example, if
    // order_available is absent, ticketIcon is never searched and the message names
    // order_available.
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

      id = R.id.ticketIcon;
      ImageView ticketIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketIcon == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ParewaDoctorUnusedTicketCompoentBinding((CardView) rootView, checkIcon,
          orderAvailable, ticketIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
