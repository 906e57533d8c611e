/*
 * Binds the prescription bottom row layout, which exposes no child views. bind only checks and
 * casts the root, so the binding serves just to inflate the layout and reach its ConstraintLayout
 * through getRoot.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norvofen.R;

public final class ParewaLayoutPrescriptionBottomRowComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ParewaLayoutPrescriptionBottomRowComponentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaLayoutPrescriptionBottomRowComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaLayoutPrescriptionBottomRowComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parewa_layout_prescription_bottom_row_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaLayoutPrescriptionBottomRowComponentBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null root, since
    // casting null does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than ConstraintLayout makes this cast throw ClassCastException.
    return new ParewaLayoutPrescriptionBottomRowComponentBinding((ConstraintLayout) rootView);
  }
}
