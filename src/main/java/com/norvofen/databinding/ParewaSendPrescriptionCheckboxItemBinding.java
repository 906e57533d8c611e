/*
 * Binds the prescription checkbox item layout: inflate builds the tree and adds it to a parent
 * only on request, and bind checks for the one MaterialCheckBox child before wrapping it with the
 * LinearLayout root.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.norvofen.R;

public final class ParewaSendPrescriptionCheckboxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox prescriptionItem;

  private ParewaSendPrescriptionCheckboxItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox prescriptionItem) {
    this.rootView = rootView;
    this.prescriptionItem = prescriptionItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is what a caller adds to a list or container; prescriptionItem lies beneath it.
    return rootView;
  }

  @NonNull
  public static ParewaSendPrescriptionCheckboxItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no parent LayoutParams, and the caller
    // attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaSendPrescriptionCheckboxItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parewa_send_prescription_checkbox_item, parent, false);
    // A null parent with attachToParent true fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaSendPrescriptionCheckboxItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.prescription_item;
      MaterialCheckBox prescriptionItem = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionItem == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new ParewaSendPrescriptionCheckboxItemBinding((LinearLayout) rootView,
          prescriptionItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
