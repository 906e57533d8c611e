/*
 * Holds the views of the parewa_doctor_prescription_pending_component layout: a ConstraintLayout
 * root with one NepaliTranslatableMaterialButton and two NepaliTranslatableTextView labels. Each
 * inflate overload funnels into bind. bind resolves every child by ID and either returns a filled
 * binding or throws naming the missing view.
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

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaDoctorPrescriptionPendingComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NepaliTranslatableMaterialButton patientProfilePendingIcon;

  @NonNull
  public final NepaliTranslatableTextView text;

  @NonNull
  public final NepaliTranslatableTextView title;

  private ParewaDoctorPrescriptionPendingComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NepaliTranslatableMaterialButton patientProfilePendingIcon,
      @NonNull NepaliTranslatableTextView text, @NonNull NepaliTranslatableTextView title) {
    this.rootView = rootView;
    this.patientProfilePendingIcon = patientProfilePendingIcon;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaDoctorPrescriptionPendingComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is left unattached and without container layout params; getRoot() has to be added
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaDoctorPrescriptionPendingComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes layout params, and the view is attached
    // by the explicit addView below; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.parewa_doctor_prescription_pending_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks is patientProfilePendingIcon, text, title. If text and title are both missing,
   * only text is named, because the block is left at the first failure.
   */
  @NonNull
  public static ParewaDoctorPrescriptionPendingComponentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.patient_profile_pending_icon;
      NepaliTranslatableMaterialButton patientProfilePendingIcon = ViewBindings.findChildViewById(rootView, id);
      if (patientProfilePendingIcon == null) {
        break missingId;
      }

      id = R.id.text;
      NepaliTranslatableTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      NepaliTranslatableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ParewaDoctorPrescriptionPendingComponentBinding((ConstraintLayout) rootView,
          patientProfilePendingIcon, text, title);
    }
    // The labelled block is left only by break, so id is the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
