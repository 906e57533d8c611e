/*
 * Exposes the views of the parewa_doctor_recent_visit_component layout, whose root is a
 * MaterialCardView that also carries the ID root. Both inflate overloads lead to bind, which finds
 * eight children by ID. bind then builds the binding with the root passed twice. As a result
 * getRoot() and the public root field return the same object.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaDoctorRecentVisitComponentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final NepaliTranslatableTextView checkupWith;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final CircleImageView doctorPhoto;

  @NonNull
  public final NepaliTranslatableTextView nextFollowUp;

  @NonNull
  public final TextView profileName;

  /**
   * The same view as rootView; it is public while rootView is reached only through getRoot().
   */
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final TextView time;

  @NonNull
  public final NepaliTranslatableTextView withProfile;

  private ParewaDoctorRecentVisitComponentBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView arrow, @NonNull NepaliTranslatableTextView checkupWith,
      @NonNull TextView doctorName, @NonNull CircleImageView doctorPhoto,
      @NonNull NepaliTranslatableTextView nextFollowUp, @NonNull TextView profileName,
      @NonNull MaterialCardView root, @NonNull TextView time,
      @NonNull NepaliTranslatableTextView withProfile) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.checkupWith = checkupWith;
    this.doctorName = doctorName;
    this.doctorPhoto = doctorPhoto;
    this.nextFollowUp = nextFollowUp;
    this.profileName = profileName;
    this.root = root;
    this.time = time;
    this.withProfile = withProfile;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaDoctorRecentVisitComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card stays detached and takes default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaDoctorRecentVisitComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only, and the card is attached by addView when
    // requested; that call needs a non-null parent.
    View root = inflater.inflate(R.layout.parewa_doctor_recent_visit_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow alphabetical field order and stop at the first null, so with both arrow and
   * time missing the message names arrow.
   */
  @NonNull
  public static ParewaDoctorRecentVisitComponentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.checkup_with;
      NepaliTranslatableTextView checkupWith = ViewBindings.findChildViewById(rootView, id);
      if (checkupWith == null) {
        break missingId;
      }

      id = R.id.doctor_name;
      TextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.doctor_photo;
      CircleImageView doctorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (doctorPhoto == null) {
        break missingId;
      }

      id = R.id.next_follow_up;
      NepaliTranslatableTextView nextFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (nextFollowUp == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      // The view with ID root is rootView itself, and findChildViewById skips the view it starts
      // from, so it is cast instead of searched for; a root of another type throws
      // ClassCastException here before time is looked up.
      MaterialCardView root = (MaterialCardView) rootView;

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.with_profile;
      NepaliTranslatableTextView withProfile = ViewBindings.findChildViewById(rootView, id);
      if (withProfile == null) {
        break missingId;
      }

      // The same card goes in as both rootView and root.
      return new ParewaDoctorRecentVisitComponentBinding((MaterialCardView) rootView, arrow,
          checkupWith, doctorName, doctorPhoto, nextFollowUp, profileName, root, time, withProfile);
    }
    // id keeps the last ID assigned before the break, which is always the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
