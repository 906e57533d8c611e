/*
 * Gives typed access to the views of the parewa_doctor_patient_profile_row_component layout: a
 * CardView root holding four NepaliTranslatableTextView labels, two ImageViews and a FrameLayout.
 * Both inflate overloads end in bind, which looks up every child by ID and hands the results to
 * the private constructor. A caller either inflates the layout fresh or binds a view that was
 * already inflated. After that, each public final field points at one view inside getRoot().
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaDoctorPatientProfileRowComponentBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot(), whose return type narrows the ViewBinding
   * contract to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final NepaliTranslatableTextView ageGender;

  @NonNull
  public final FrameLayout cancelAction;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView patientProfileIcon;

  @NonNull
  public final NepaliTranslatableTextView profileName;

  @NonNull
  public final NepaliTranslatableTextView relation;

  @NonNull
  public final NepaliTranslatableTextView selectProfile;

  @NonNull
  public final NepaliTranslatableTextView viewProfile;

  private ParewaDoctorPatientProfileRowComponentBinding(@NonNull CardView rootView,
      @NonNull NepaliTranslatableTextView ageGender, @NonNull FrameLayout cancelAction,
      @NonNull ImageView icon, @NonNull ImageView patientProfileIcon,
      @NonNull NepaliTranslatableTextView profileName, @NonNull NepaliTranslatableTextView relation,
      @NonNull NepaliTranslatableTextView selectProfile,
      @NonNull NepaliTranslatableTextView viewProfile) {
    this.rootView = rootView;
    this.ageGender = ageGender;
    this.cancelAction = cancelAction;
    this.icon = icon;
    this.patientProfileIcon = patientProfileIcon;
    this.profileName = profileName;
    this.relation = relation;
    this.selectProfile = selectProfile;
    this.viewProfile = viewProfile;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no layout params from a container and the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ParewaDoctorPatientProfileRowComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaDoctorPatientProfileRowComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the parent only supplies layout params; attaching, when
    // requested, is done separately by addView, which needs a non-null parent or it throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.parewa_doctor_patient_profile_row_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in alphabetical field order, so if icon and relation are both absent the
   * exception names icon. findChildViewById searches below rootView but does not match rootView
   * itself.
   */
  @NonNull
  public static ParewaDoctorPatientProfileRowComponentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.age_gender;
      NepaliTranslatableTextView ageGender = ViewBindings.findChildViewById(rootView, id);
      if (ageGender == null) {
        break missingId;
      }

      id = R.id.cancel_action;
      FrameLayout cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.patient_profile_icon;
      ImageView patientProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (patientProfileIcon == null) {
        break missingId;
      }

      id = R.id.profile_name;
      NepaliTranslatableTextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.relation;
      NepaliTranslatableTextView relation = ViewBindings.findChildViewById(rootView, id);
      if (relation == null) {
        break missingId;
      }

      id = R.id.select_profile;
      NepaliTranslatableTextView selectProfile = ViewBindings.findChildViewById(rootView, id);
      if (selectProfile == null) {
        break missingId;
      }

      id = R.id.view_profile;
      NepaliTranslatableTextView viewProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewProfile == null) {
        break missingId;
      }

      // Requires the bound root to be a CardView; any other type throws ClassCastException even
      // after every child was found.
      return new ParewaDoctorPatientProfileRowComponentBinding((CardView) rootView, ageGender,
          cancelAction, icon, patientProfileIcon, profileName, relation, selectProfile,
          viewProfile);
    }
    // Reached only through a break, while id still holds the ID that failed; getResourceName turns
    // it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
