/*
 * Wraps the single-checkbox item layout so callers get its MaterialCheckBox as a typed field. The
 * inflate overloads create the view and hand it to bind. bind requires the item child and the
 * ConstraintLayout root, and throws when either is not present.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.norvofen.R;

public final class ParewaDoctorLayoutProfileMedicalConditionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox item;

  private ParewaDoctorLayoutProfileMedicalConditionItemBinding(
      @NonNull ConstraintLayout rootView, @NonNull MaterialCheckBox item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaDoctorLayoutProfileMedicalConditionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaDoctorLayoutProfileMedicalConditionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done separately below so
    // the returned view is the root, not the parent.
    View root = inflater.inflate(R.layout.parewa_doctor_layout_profile_medical_condition_item, parent, false);
    if (attachToParent) {
      // Adds the new root as the parent's last child, and needs a non-null parent to do so.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaDoctorLayoutProfileMedicalConditionItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error below.
    int id;
    // There is one required child, so a failure here can only ever name item.
    missingId: {
      id = R.id.item;
      MaterialCheckBox item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // If the layout's top element is not a ConstraintLayout, this cast throws ClassCastException
      // even though item was found.
      return new ParewaDoctorLayoutProfileMedicalConditionItemBinding((ConstraintLayout) rootView,
          item);
    }
    // Turns the numeric id into its full resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
