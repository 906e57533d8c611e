/*
 * Connects the card layout parewa_my_order_item to typed fields, so callers reach its ten child
 * views without looking each one up. Both inflate overloads build the view tree from that layout
 * and pass its root to bind. bind finds each child by id in a fixed order and stops at the first
 * one that is absent, throwing a NullPointerException that names it. When all ten are found, bind
 * wraps the root and the children in a new instance whose fields never change afterwards.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaMyOrderItemBinding implements ViewBinding {
  /**
   * The card at the top of the layout, returned by getRoot; the child fields below are assigned
   * only by the private constructor, which only bind calls.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final NepaliTranslatableMaterialButton btnOrderDetail;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final NepaliTranslatableTextView callStatus;

  @NonNull
  public final NepaliTranslatableMaterialButton giveReview;

  @NonNull
  public final CircleImageView jyotishImage;

  @NonNull
  public final NepaliTranslatableTextView jyotishName;

  @NonNull
  public final NepaliTranslatableTextView orderDateTime;

  @NonNull
  public final NepaliTranslatableTextView paidValue;

  @NonNull
  public final NepaliTranslatableTextView ticketNumber;

  @NonNull
  public final NepaliTranslatableTextView ticktTitle;

  /**
   * Private so that an instance only comes from bind, which has already checked every view for
   * null.
   */
  private ParewaMyOrderItemBinding(@NonNull MaterialCardView rootView,
      @NonNull NepaliTranslatableMaterialButton btnOrderDetail, @NonNull ImageView calendarIcon,
      @NonNull NepaliTranslatableTextView callStatus,
      @NonNull NepaliTranslatableMaterialButton giveReview,
      @NonNull CircleImageView jyotishImage, @NonNull NepaliTranslatableTextView jyotishName,
      @NonNull NepaliTranslatableTextView orderDateTime,
      @NonNull NepaliTranslatableTextView paidValue, @NonNull NepaliTranslatableTextView ticketNumber,
      @NonNull NepaliTranslatableTextView ticktTitle) {
    this.rootView = rootView;
    this.btnOrderDetail = btnOrderDetail;
    this.calendarIcon = calendarIcon;
    this.callStatus = callStatus;
    this.giveReview = giveReview;
    this.jyotishImage = jyotishImage;
    this.jyotishName = jyotishName;
    this.orderDateTime = orderDateTime;
    this.paidValue = paidValue;
    this.ticketNumber = ticketNumber;
    this.ticktTitle = ticktTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater creates no LayoutParams for the root, so any layout_
   * attributes on the root are ignored until the caller adds the view to a container.
   */
  @NonNull
  public static ParewaMyOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaMyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams of the parent's type, but attachToRoot is
    // false so the inflater does not add the view; adding happens just below.
    View root = inflater.inflate(R.layout.parewa_my_order_item, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a child is missing the root is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ParewaMyOrderItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.btn_order_detail;
      NepaliTranslatableMaterialButton btnOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderDetail == null) {
        break missingId;
      }

      id = R.id.calendar_icon;
      ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.call_status;
      NepaliTranslatableTextView callStatus = ViewBindings.findChildViewById(rootView, id);
      if (callStatus == null) {
        break missingId;
      }

      id = R.id.give_review;
      NepaliTranslatableMaterialButton giveReview = ViewBindings.findChildViewById(rootView, id);
      if (giveReview == null) {
        break missingId;
      }

      id = R.id.jyotish_image;
      CircleImageView jyotishImage = ViewBindings.findChildViewById(rootView, id);
      if (jyotishImage == null) {
        break missingId;
      }

      id = R.id.jyotish_name;
      NepaliTranslatableTextView jyotishName = ViewBindings.findChildViewById(rootView, id);
      if (jyotishName == null) {
        break missingId;
      }

      id = R.id.order_date_time;
      NepaliTranslatableTextView orderDateTime = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTime == null) {
        break missingId;
      }

      id = R.id.paid_value;
      NepaliTranslatableTextView paidValue = ViewBindings.findChildViewById(rootView, id);
      if (paidValue == null) {
        break missingId;
      }

      id = R.id.ticket_number;
      NepaliTranslatableTextView ticketNumber = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumber == null) {
        break missingId;
      }

      id = R.id.tickt_title;
      NepaliTranslatableTextView ticktTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticktTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null; the cast needs the layout root to be a
      // MaterialCardView, otherwise it throws ClassCastException.
      return new ParewaMyOrderItemBinding((MaterialCardView) rootView, btnOrderDetail, calendarIcon,
          callStatus, giveReview, jyotishImage, jyotishName, orderDateTime, paidValue, ticketNumber,
          ticktTitle);
    }
    // Turns the saved id into its full resource name, so missing calendar_icon gives "Missing
    // required view with ID: " followed by a name of the form package:id/calendar_icon; if several
    // views are missing, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
