/*
 * Gives typed access to the selector form layout: a TextInputLayout container and the
 * AppCompatAutoCompleteTextView inside it. Both inflate overloads end in bind. bind looks up each
 * required child by id and stops at the first one that is absent; otherwise it builds an instance
 * whose final fields never change. The root field and getRoot return the same view.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.norvofen.R;

public final class ParewaDoctorLayoutPatientProfileFormSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout layout;

  /**
   * Same object as rootView, because bind casts the one passed view for both fields.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatAutoCompleteTextView value;

  private ParewaDoctorLayoutPatientProfileFormSelectorBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextInputLayout layout,
      @NonNull ConstraintLayout root, @NonNull AppCompatAutoCompleteTextView value) {
    this.rootView = rootView;
    this.layout = layout;
    this.root = root;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaDoctorLayoutPatientProfileFormSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaDoctorLayoutPatientProfileFormSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes become params suited to that container.
    // Attach stays false so that inflate returns the inflated root rather than the parent, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.parewa_doctor_layout_patient_profile_form_selector, parent, false);
    if (attachToParent) {
      // A parent is required whenever attachToParent is true; with a null parent, addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaDoctorLayoutPatientProfileFormSelectorBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error below.
    int id;
    // Lookups run in field order, so if both children are absent the message names layout, not
    // value.
    missingId: {
      id = R.id.layout;
      TextInputLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.value;
      AppCompatAutoCompleteTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ParewaDoctorLayoutPatientProfileFormSelectorBinding((ConstraintLayout) rootView,
          layout, root, value);
    }
    // getResourceName gives the failed id in full package:type/name form, which makes the missing
    // child plain in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
