/*
 * Binds the send-prescription card layout: inflate builds the tree and optionally adds it to a
 * parent, then bind requires one TextView child and a ConstraintLayout root and stores both.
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

public final class ParewaSendPrescriptionCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sendPrescriptionTitle;

  private ParewaSendPrescriptionCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sendPrescriptionTitle) {
    this.rootView = rootView;
    this.sendPrescriptionTitle = sendPrescriptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaSendPrescriptionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaSendPrescriptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so inflate returns the card's root; addView then
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.parewa_send_prescription_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaSendPrescriptionCardBinding bind(@NonNull View rootView) {
    // Left unassigned here; Java accepts the read below because every break comes after id is set.
    int id;
    missingId: {
      id = R.id.send_prescription_title;
      TextView sendPrescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sendPrescriptionTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ParewaSendPrescriptionCardBinding((ConstraintLayout) rootView,
          sendPrescriptionTitle);
    }
    // For a missing title the message gives its full resource name, of the form
    // package:id/send_prescription_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
