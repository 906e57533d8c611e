/*
 * Binds the medical-condition component, a ConstraintLayout whose single required child is a
 * RecyclerView exposed as a field. bind's check of that one id is the only way an instance is
 * built, and both inflate overloads end in bind.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class ParewaLayoutDoctorPatientProfileMedicalCoditionCompoenentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ParewaLayoutDoctorPatientProfileMedicalCoditionCompoenentBinding(
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaLayoutDoctorPatientProfileMedicalCoditionCompoenentBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // Other bindings here also look up recycler_view; the search runs under this rootView only,
      // so it finds this layout's list.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ParewaLayoutDoctorPatientProfileMedicalCoditionCompoenentBinding((ConstraintLayout) rootView, recyclerView);
    }
    // Reachable only when recycler_view is absent, so the message always names that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ParewaLayoutDoctorPatientProfileMedicalCoditionCompoenentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaLayoutDoctorPatientProfileMedicalCoditionCompoenentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens in the next step and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.parewa_layout_doctor_patient_profile_medical_codition_compoenent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
