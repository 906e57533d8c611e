/*
 * Ties the parewa_doctor_item card layout to typed references for ten child views. Among them are
 * a busy text, a RatingBar, a follow-up text, review count and description texts, a
 * CircleImageView, a status button, a Flow helper, a user name and a view-profile button. inflate
 * produces the tree and delegates to bind. bind resolves each child by id in a fixed order and
 * either returns a fully populated binding or throws naming the first missing id. Callers then
 * read the public final fields to fill the card.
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

public final class ParewaDoctorItemBinding implements ViewBinding {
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

  /**
   * Flow is a ConstraintLayout helper view. It is bound like the other children because it carries
   * its own id in the layout.
   */
  @NonNull
  public final Flow right;

  @NonNull
  public final NepaliTranslatableTextView userName;

  @NonNull
  public final NepaliTranslatableMaterialButton viewProfile;

  /**
   * Private, so instances come only from bind, which passes a non-null view for each argument
   * after checking every lookup.
   */
  private ParewaDoctorItemBinding(@NonNull MaterialCardView rootView,
      @NonNull NepaliTranslatableTextView consultantBusyText, @NonNull RatingBar consultantRating,
      @NonNull TextView followUp, @NonNull NepaliTranslatableTextView numberOfUserReview,
      @NonNull NepaliTranslatableTextView onlineConsultantDescription,
      @NonNull CircleImageView onlineConsultantImage,
      @NonNull NepaliTranslatableMaterialButton onlineConsultantStatus, @NonNull Flow right,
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
    this.userName = userName;
    this.viewProfile = viewProfile;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaDoctorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller places getRoot() later, for example when a
    // list adapter adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaDoctorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent but attach false, so the root gets layout params generated by
    // parent without being added yet. The addView below attaches it only when asked, and
    // dereferences parent in that case.
    View root = inflater.inflate(R.layout.parewa_doctor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaDoctorItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in declaration order, from consultant_busy_text through view_profile. Each
    // typed local casts the found view, so a matching id on a view of the wrong class throws
    // ClassCastException instead of reaching the missing-id path.
    missingId: {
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

      id = R.id.follow_up;
      TextView followUp = ViewBindings.findChildViewById(rootView, id);
      if (followUp == null) {
        break missingId;
      }

      // This constant is camelCase while the others use underscores. The lookup depends on the
      // layout declaring exactly numberOfUserReview.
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

      // The root is cast to MaterialCardView only here, after all ten children exist. A card whose
      // root has another type fails with ClassCastException, and only when nothing is missing.
      return new ParewaDoctorItemBinding((MaterialCardView) rootView, consultantBusyText,
          consultantRating, followUp, numberOfUserReview, onlineConsultantDescription,
          onlineConsultantImage, onlineConsultantStatus, right, userName, viewProfile);
    }
    // Example: if consultant_busy_text and consultant_rating are found but follow_up is not, id
    // equals R.id.follow_up. The exception then reads "Missing required view with ID: " followed
    // by its package:id/follow_up name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
