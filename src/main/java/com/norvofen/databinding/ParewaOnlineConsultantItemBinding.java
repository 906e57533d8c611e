/*
 * Holds the child views of one consultant list card in typed final fields, so callers need not
 * look each one up by id. Callers either go through inflate, which builds the layout and then
 * delegates to bind, or pass an already inflated card straight to bind. bind resolves all ten
 * children in a fixed order and calls the constructor only when every one is found. As a result,
 * every public field of an existing instance is non-null, and the card itself is reached through
 * getRoot.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaOnlineConsultantItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final NepaliTranslatableTextView callDuration;

  @NonNull
  public final NepaliTranslatableTextView consultantBusyText;

  @NonNull
  public final RatingBar consultantRating;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final NepaliTranslatableTextView numberOfUserReview;

  @NonNull
  public final NepaliTranslatableMaterialButton onlineConsultantStatus;

  @NonNull
  public final NepaliTranslatableTextView onlineJyotishAddress;

  @NonNull
  public final CircleImageView onlineJyotishImage;

  @NonNull
  public final NepaliTranslatableTextView userName;

  @NonNull
  public final NepaliTranslatableMaterialButton viewProfile;

  /**
   * Private, so every instance comes from bind after each view has been checked; the constructor
   * only stores the references it is given.
   */
  private ParewaOnlineConsultantItemBinding(@NonNull MaterialCardView rootView,
      @NonNull NepaliTranslatableTextView callDuration,
      @NonNull NepaliTranslatableTextView consultantBusyText,
      @NonNull RatingBar consultantRating, @NonNull LinearLayout llGroup,
      @NonNull NepaliTranslatableTextView numberOfUserReview,
      @NonNull NepaliTranslatableMaterialButton onlineConsultantStatus,
      @NonNull NepaliTranslatableTextView onlineJyotishAddress,
      @NonNull CircleImageView onlineJyotishImage, @NonNull NepaliTranslatableTextView userName,
      @NonNull NepaliTranslatableMaterialButton viewProfile) {
    this.rootView = rootView;
    this.callDuration = callDuration;
    this.consultantBusyText = consultantBusyText;
    this.consultantRating = consultantRating;
    this.llGroup = llGroup;
    this.numberOfUserReview = numberOfUserReview;
    this.onlineConsultantStatus = onlineConsultantStatus;
    this.onlineJyotishAddress = onlineJyotishAddress;
    this.onlineJyotishImage = onlineJyotishImage;
    this.userName = userName;
    this.viewProfile = viewProfile;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaOnlineConsultantItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_* attributes from the XML are dropped until a caller adds the card somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaOnlineConsultantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still create layout params
    // of the parent's type. The returned view is then the card itself, not the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.parewa_online_consultant_item, parent, false);
    // When attachToParent is true, parent must be non-null; the card is appended as the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaOnlineConsultantItemBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it still holds the id of the view
    // that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block, skips the return and falls through to
    // the throw. Only the first absent view in this order is reported: if user_name and
    // view_profile are both missing, the message names user_name.
    missingId: {
      id = R.id.call_duration;
      // findChildViewById searches below rootView rather than the root itself, and its generic
      // result is cast to the declared widget type.
      NepaliTranslatableTextView callDuration = ViewBindings.findChildViewById(rootView, id);
      if (callDuration == null) {
        break missingId;
      }

      id = R.id.consultant_busy_text;
      NepaliTranslatableTextView consultantBusyText = ViewBindings.findChildViewById(rootView, id);
      if (consultantBusyText == null) {
        break missingId;
      }

      id = R.id.consultant_rating;
      RatingBar consultantRating = ViewBindings.findChildViewById(rootView, id);
      if (consultantRating == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.numberOfUserReview;
      NepaliTranslatableTextView numberOfUserReview = ViewBindings.findChildViewById(rootView, id);
      if (numberOfUserReview == null) {
        break missingId;
      }

      id = R.id.online_consultant_status;
      NepaliTranslatableMaterialButton onlineConsultantStatus = ViewBindings.findChildViewById(rootView, id);
      if (onlineConsultantStatus == null) {
        break missingId;
      }

      id = R.id.online_jyotish_address;
      NepaliTranslatableTextView onlineJyotishAddress = ViewBindings.findChildViewById(rootView, id);
      if (onlineJyotishAddress == null) {
        break missingId;
      }

      id = R.id.online_jyotish_image;
      CircleImageView onlineJyotishImage = ViewBindings.findChildViewById(rootView, id);
      if (onlineJyotishImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      NepaliTranslatableTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view_profile;
      NepaliTranslatableMaterialButton viewProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewProfile == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; any other root type fails here with
      // ClassCastException rather than the exception below.
      return new ParewaOnlineConsultantItemBinding((MaterialCardView) rootView, callDuration,
          consultantBusyText, consultantRating, llGroup, numberOfUserReview, onlineConsultantStatus,
          onlineJyotishAddress, onlineJyotishImage, userName, viewProfile);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required child fails fast. For example, with the rating bar removed
    // the message ends in ":id/consultant_rating".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
