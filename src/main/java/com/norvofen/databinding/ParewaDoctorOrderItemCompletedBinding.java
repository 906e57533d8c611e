/*
 * Binds the completed-order card layout to typed fields. It carries the same ten views under the
 * same ids and types as the order item binding, but it inflates its own layout resource. Both
 * inflate overloads feed bind, which checks each id in a fixed order and aborts at the first
 * missing one. A returned instance therefore always has all ten views present, and its root is the
 * MaterialCardView that bind received.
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

public final class ParewaDoctorOrderItemCompletedBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same view bind was given, cast to
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Like every public field here, assigned once in the constructor and never reassigned.
   */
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
   * Arguments are assigned in the order bind passes them. Several share a type, so reordering the
   * call or the parameters silently swaps views between fields.
   */
  private ParewaDoctorOrderItemCompletedBinding(@NonNull MaterialCardView rootView,
      @NonNull NepaliTranslatableMaterialButton btnOrderDetail, @NonNull ImageView calendarIcon,
      @NonNull NepaliTranslatableTextView callStatus,
      @NonNull NepaliTranslatableMaterialButton giveReview,
      @NonNull CircleImageView jyotishImage, @NonNull NepaliTranslatableTextView jyotishName,
      @NonNull NepaliTranslatableTextView orderDateTime,
      @NonNull NepaliTranslatableTextView paidValue,
      @NonNull NepaliTranslatableTextView ticketNumber,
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

  @NonNull
  public static ParewaDoctorOrderItemCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card's layout_ attributes are not turned into params until it is added
    // to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaDoctorOrderItemCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build fitting layout params; attachment is deferred so that
    // inflate returns the card rather than the parent.
    View root = inflater.inflate(R.layout.parewa_doctor_order_item_completed, parent, false);
    if (attachToParent) {
      // Runs when attachToParent is true, which requires a non-null parent or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaDoctorOrderItemCompletedBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error below.
    int id;
    // The labelled block lets any failed lookup skip to the error with id still set. Lookups go in
    // field order, so if ticket_number and tickt_title are both absent, ticket_number is reported
    // because it comes ninth.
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

      // CircleImageView is a project view type, so the element under this id must be of that type
      // for the assignment to hold.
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

      // All ten lookups have succeeded by this point; only the cast of the root to
      // MaterialCardView can still fail.
      return new ParewaDoctorOrderItemCompletedBinding((MaterialCardView) rootView, btnOrderDetail,
          calendarIcon, callStatus, giveReview, jyotishImage, jyotishName, orderDateTime, paidValue,
          ticketNumber, ticktTitle);
    }
    // Converts the failing id into its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
