/*
 * Ties the parewa_doctor_layout_patient_profile_form_birth layout to typed references. The root is
 * a ConstraintLayout holding a TextInputLayout and its TextInputEditText for the date of birth.
 * inflate builds the tree and calls bind, which finds both children by id and throws if either is
 * missing. Callers use dob for the entered value and birthDateLayout for the surrounding field.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvofen.R;

public final class ParewaDoctorLayoutPatientProfileFormBirthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout birthDateLayout;

  @NonNull
  public final TextInputEditText dob;

  private ParewaDoctorLayoutPatientProfileFormBirthBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout birthDateLayout, @NonNull TextInputEditText dob) {
    this.rootView = rootView;
    this.birthDateLayout = birthDateLayout;
    this.dob = dob;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaDoctorLayoutPatientProfileFormBirthBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach, so getRoot() must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaDoctorLayoutPatientProfileFormBirthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attachment follows via addView and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.parewa_doctor_layout_patient_profile_form_birth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaDoctorLayoutPatientProfileFormBirthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // birth_date_layout is looked up before dob, so a layout missing both reports
    // birth_date_layout.
    missingId: {
      id = R.id.birth_date_layout;
      TextInputLayout birthDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthDateLayout == null) {
        break missingId;
      }

      id = R.id.dob;
      TextInputEditText dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      return new ParewaDoctorLayoutPatientProfileFormBirthBinding((ConstraintLayout) rootView,
          birthDateLayout, dob);
    }
    // When only dob is absent, id equals R.id.dob and its resource name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
