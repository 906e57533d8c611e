/*
 * Binds the plain text form layout to typed fields: a TextInputLayout and the TextInputEditText it
 * wraps. Either inflate overload inflates the layout and passes the root to bind. bind finds both
 * children by id and throws on the first one missing, so any instance it returns holds two
 * non-null views.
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

public final class ParewaDoctorLayoutPatientProfileFormTextBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout layout;

  @NonNull
  public final TextInputEditText value;

  private ParewaDoctorLayoutPatientProfileFormTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout layout, @NonNull TextInputEditText value) {
    this.rootView = rootView;
    this.layout = layout;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaDoctorLayoutPatientProfileFormTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params until
    // some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaDoctorLayoutPatientProfileFormTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching sizes the params for it, while still returning
    // the root itself for bind.
    View root = inflater.inflate(R.layout.parewa_doctor_layout_patient_profile_form_text, parent, false);
    if (attachToParent) {
      // Only reached when the caller asks to attach, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaDoctorLayoutPatientProfileFormTextBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error below.
    int id;
    // layout is checked before value, so when both are absent the error reports layout.
    missingId: {
      id = R.id.layout;
      TextInputLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.value;
      TextInputEditText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed. A missing id is therefore reported before a
      // root of the wrong type could raise ClassCastException.
      return new ParewaDoctorLayoutPatientProfileFormTextBinding((ConstraintLayout) rootView, layout,
          value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
