/*
 * Ties the parewa_doctor_layout_consultation_detail_doctor_patient layout to typed references
 * under a MaterialCardView root. The fields cover texts, an icon, a CircleImageView, a nested
 * ConstraintLayout and two Flow helpers. inflate builds the tree and passes its root to bind,
 * which resolves twelve children by id one after another. bind returns only when every child is
 * present; otherwise it throws with the resource name of the first absent one. Callers fill the
 * views through the public final fields and attach or use getRoot().
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaDoctorLayoutConsultationDetailDoctorPatientBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final NepaliTranslatableTextView followUp;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CircleImageView onlineConsultantImage;

  @NonNull
  public final NepaliTranslatableTextView patientProfile;

  @NonNull
  public final ConstraintLayout patientProfileView;

  @NonNull
  public final NepaliTranslatableTextView profileName;

  @NonNull
  public final NepaliTranslatableTextView qualifiction;

  @NonNull
  public final NepaliTranslatableTextView relation;

  @NonNull
  public final Flow right;

  @NonNull
  public final NepaliTranslatableTextView time;

  @NonNull
  public final Flow top;

  @NonNull
  public final NepaliTranslatableTextView userName;

  /**
   * Private; bind is the only caller, and it passes non-null views checked one by one.
   */
  private ParewaDoctorLayoutConsultationDetailDoctorPatientBinding(
      @NonNull MaterialCardView rootView, @NonNull NepaliTranslatableTextView followUp,
      @NonNull ImageView icon, @NonNull CircleImageView onlineConsultantImage,
      @NonNull NepaliTranslatableTextView patientProfile,
      @NonNull ConstraintLayout patientProfileView, @NonNull NepaliTranslatableTextView profileName,
      @NonNull NepaliTranslatableTextView qualifiction, @NonNull NepaliTranslatableTextView relation,
      @NonNull Flow right, @NonNull NepaliTranslatableTextView time, @NonNull Flow top,
      @NonNull NepaliTranslatableTextView userName) {
    // Stores references only and reads or changes nothing on the views themselves.
    this.rootView = rootView;
    this.followUp = followUp;
    this.icon = icon;
    this.onlineConsultantImage = onlineConsultantImage;
    this.patientProfile = patientProfile;
    this.patientProfileView = patientProfileView;
    this.profileName = profileName;
    this.qualifiction = qualifiction;
    this.relation = relation;
    this.right = right;
    this.time = time;
    this.top = top;
    this.userName = userName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaDoctorLayoutConsultationDetailDoctorPatientBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; adding getRoot() to a container is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaDoctorLayoutConsultationDetailDoctorPatientBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false lets the inflater derive layout params from parent while
    // deferring attachment. The following addView attaches only on request and needs parent to be
    // non-null then.
    View root = inflater.inflate(R.layout.parewa_doctor_layout_consultation_detail_doctor_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaDoctorLayoutConsultationDetailDoctorPatientBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go follow_up, icon, online_consultant_image, patient_profile, patient_profile_view,
    // profile_name, qualifiction, relation, right, time, top, user_name. The Flow helpers right
    // and top are found like ordinary views because each has an id. A view found with the wrong
    // class throws ClassCastException at the typed assignment.
    missingId: {
      id = R.id.follow_up;
      NepaliTranslatableTextView followUp = ViewBindings.findChildViewById(rootView, id);
      if (followUp == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.online_consultant_image;
      CircleImageView onlineConsultantImage = ViewBindings.findChildViewById(rootView, id);
      if (onlineConsultantImage == null) {
        break missingId;
      }

      id = R.id.patient_profile;
      NepaliTranslatableTextView patientProfile = ViewBindings.findChildViewById(rootView, id);
      if (patientProfile == null) {
        break missingId;
      }

      id = R.id.patient_profile_view;
      ConstraintLayout patientProfileView = ViewBindings.findChildViewById(rootView, id);
      if (patientProfileView == null) {
        break missingId;
      }

      id = R.id.profile_name;
      NepaliTranslatableTextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      // The id constant is spelled qualifiction, so the layout must declare that exact spelling
      // for this lookup to find the view.
      id = R.id.qualifiction;
      NepaliTranslatableTextView qualifiction = ViewBindings.findChildViewById(rootView, id);
      if (qualifiction == null) {
        break missingId;
      }

      id = R.id.relation;
      NepaliTranslatableTextView relation = ViewBindings.findChildViewById(rootView, id);
      if (relation == null) {
        break missingId;
      }

      id = R.id.right;
      Flow right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.time;
      NepaliTranslatableTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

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

      // The root cast to MaterialCardView comes after all twelve lookups. A missing child is
      // therefore reported before any mismatch in the root's type.
      return new ParewaDoctorLayoutConsultationDetailDoctorPatientBinding(
          (MaterialCardView) rootView, followUp, icon, onlineConsultantImage, patientProfile,
          patientProfileView, profileName, qualifiction, relation, right, time, top, userName);
    }
    // Example: with the first seven views present and relation absent, id equals R.id.relation.
    // The message names that entry, not any later view such as time or top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
