/*
 * Holds the views of one online doctor card: texts, a rating bar, a status button, a profile
 * button, an image, and two Flow helpers. inflate builds the layout and passes it to bind. bind
 * resolves each child by id in a fixed order and takes the card itself as root. It constructs the
 * binding only when every lookup succeeds, so all public fields are non-null. Otherwise it throws,
 * naming the first id it could not find.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaOnlineDoctorItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final NepaliTranslatableTextView consultantBusyText;

  @NonNull
  public final RatingBar consultantRating;

  @NonNull
  public final TextView followUp;

  @NonNull
  public final NepaliTranslatableTextView numberOfUserReview;

  @NonNull
  public final NepaliTranslatableTextView onlineConsultantDescription;

  @NonNull
  public final CircleImageView onlineConsultantImage;

  @NonNull
  public final NepaliTranslatableMaterialButton onlineConsultantStatus;

  @NonNull
  public final Flow right;

  /**
   * Same object as rootView, because bind takes the bound view itself instead of searching for it.
   * root and getRoot() therefore return one card.
   */
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final Flow top;

  @NonNull
  public final NepaliTranslatableTextView userName;

  @NonNull
  public final NepaliTranslatableMaterialButton viewProfile;

  /**
   * Reachable only from bind, which has already checked every argument. rootView and root receive
   * the same reference.
   */
  private ParewaOnlineDoctorItemBinding(@NonNull MaterialCardView rootView,
      @NonNull NepaliTranslatableTextView consultantBusyText,
      @NonNull RatingBar consultantRating, @NonNull TextView followUp,
      @NonNull NepaliTranslatableTextView numberOfUserReview,
      @NonNull NepaliTranslatableTextView onlineConsultantDescription,
      @NonNull CircleImageView onlineConsultantImage,
      @NonNull NepaliTranslatableMaterialButton onlineConsultantStatus, @NonNull Flow right,
      @NonNull MaterialCardView root, @NonNull Flow top,
      @NonNull NepaliTranslatableTextView userName,
      @NonNull NepaliTranslatableMaterialButton viewProfile) {
    this.rootView = rootView;
    this.consultantBusyText = consultantBusyText;
    this.consultantRating = consultantRating;
    this.followUp = followUp;
    this.numberOfUserReview = numberOfUserReview;
    this.onlineConsultantDescription = onlineConsultantDescription;
    this.onlineConsultantImage = onlineConsultantImage;
    this.onlineConsultantStatus = onlineConsultantStatus;
    this.right = right;
    this.root = root;
    this.top = top;
    this.userName = userName;
    this.viewProfile = viewProfile;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaOnlineDoctorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The card is inflated with no container, so its root layout_* attributes have no parent to
    // turn into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaOnlineDoctorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the returned view is the card rather than the parent. The
    // parent is still passed so layout params match its type.
    View root = inflater.inflate(R.layout.parewa_online_doctor_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaOnlineDoctorItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below, with id still naming that view. Only the first
    // missing view in lookup order is reported.
    missingId: {
      id = R.id.consultant_busy_text;
      // Each lookup searches rootView's descendants and casts the match to the field's declared
      // type.
      NepaliTranslatableTextView consultantBusyText = ViewBindings.findChildViewById(rootView, id);
      if (consultantBusyText == null) {
        break missingId;
      }

      id = R.id.consultant_rating;
      RatingBar consultantRating = ViewBindings.findChildViewById(rootView, id);
      if (consultantRating == null) {
        break missingId;
      }

      id = R.id.follow_up;
      TextView followUp = ViewBindings.findChildViewById(rootView, id);
      if (followUp == null) {
        break missingId;
      }

      id = R.id.numberOfUserReview;
      NepaliTranslatableTextView numberOfUserReview = ViewBindings.findChildViewById(rootView, id);
      if (numberOfUserReview == null) {
        break missingId;
      }

      id = R.id.online_consultant_description;
      NepaliTranslatableTextView onlineConsultantDescription = ViewBindings.findChildViewById(rootView, id);
      if (onlineConsultantDescription == null) {
        break missingId;
      }

      id = R.id.online_consultant_image;
      CircleImageView onlineConsultantImage = ViewBindings.findChildViewById(rootView, id);
      if (onlineConsultantImage == null) {
        break missingId;
      }

      id = R.id.online_consultant_status;
      NepaliTranslatableMaterialButton onlineConsultantStatus = ViewBindings.findChildViewById(rootView, id);
      if (onlineConsultantStatus == null) {
        break missingId;
      }

      id = R.id.right;
      Flow right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById does not match the root itself. The
      // cast sits after the right lookup, so a non-card root raises ClassCastException here only
      // if every earlier view was found.
      MaterialCardView root = (MaterialCardView) rootView;

      id = R.id.top;
      Flow top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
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

      // The first argument repeats the cast from above, so it is the same instance as root.
      return new ParewaOnlineDoctorItemBinding((MaterialCardView) rootView, consultantBusyText,
          consultantRating, followUp, numberOfUserReview, onlineConsultantDescription,
          onlineConsultantImage, onlineConsultantStatus, right, root, top, userName, viewProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without the top Flow produces a message ending in ":id/top", since
    // every view before it was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
