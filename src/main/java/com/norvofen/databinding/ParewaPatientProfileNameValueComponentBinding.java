/*
 * Binds a small ConstraintLayout row of two TextViews, key and value. inflate builds the row and
 * hands it to bind, which looks up key and then value. It returns a binding only when both are
 * found, and otherwise throws naming the first missing one.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class ParewaPatientProfileNameValueComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView key;

  @NonNull
  public final TextView value;

  private ParewaPatientProfileNameValueComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView key, @NonNull TextView value) {
    this.rootView = rootView;
    this.key = key;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaPatientProfileNameValueComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaPatientProfileNameValueComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the row, not the parent, comes back for bind. Attaching is done by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.parewa_patient_profile_name_value_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaPatientProfileNameValueComponentBinding bind(@NonNull View rootView) {
    int id;
    // If key is missing, the break leaves id at R.id.key. value is then never looked up, so only
    // key is named.
    missingId: {
      id = R.id.key;
      TextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException here.
      return new ParewaPatientProfileNameValueComponentBinding((ConstraintLayout) rootView, key,
          value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
