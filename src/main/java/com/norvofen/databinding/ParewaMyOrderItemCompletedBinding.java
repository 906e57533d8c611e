/*
 * Connects the card layout parewa_my_order_item_completed to typed fields, with the same ten view
 * ids and types as the plain order item. inflate builds the tree from this layout and hands the
 * root to bind. bind fetches each child in a fixed order, stops at the first null, and throws a
 * NullPointerException with that id's resource name. When all ten are present, bind returns an
 * instance whose fields stay fixed.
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

public final class ParewaMyOrderItemCompletedBinding implements ViewBinding {
  /**
   * Root card of the completed-order layout, exposed through getRoot; every child field is
   * non-null once an instance exists, because bind checks each one before constructing.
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
   * Only bind calls this, and only after the ten lookups succeed, so callers can use the fields
   * without null checks.
   */
  private ParewaMyOrderItemCompletedBinding(@NonNull MaterialCardView rootView,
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
   * Convenience form for callers with no container yet: a null parent means the root's layout_
   * attributes produce no LayoutParams here.
   */
  @NonNull
  public static ParewaMyOrderItemCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaMyOrderItemCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted; the parent only supplies the
    // LayoutParams type, and the add is done separately so bind always receives the layout root
    // itself.
    View root = inflater.inflate(R.layout.parewa_my_order_item_completed, parent, false);
    // A true attachToParent with a null parent fails on this addView call with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after any add, so a failure here leaves the inflated root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ParewaMyOrderItemCompletedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view, which is then reported.
    int id;
    // The labeled block holds all ten lookups; leaving it early skips the constructor and falls
    // through to the error below with id still set to the failing lookup.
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

      // Every lookup succeeded; the root must be a MaterialCardView for this cast to succeed.
      return new ParewaMyOrderItemCompletedBinding((MaterialCardView) rootView, btnOrderDetail,
          calendarIcon, callStatus, giveReview, jyotishImage, jyotishName, orderDateTime, paidValue,
          ticketNumber, ticktTitle);
    }
    // For example, if ticket_number is absent but tickt_title is present, the message names
    // ticket_number, because lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
