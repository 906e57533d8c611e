/*
 * Binds a prescription detail layout whose only required child is the title TextView. inflate
 * builds the ConstraintLayout root and hands it to bind. bind looks up prescription_title and
 * builds the binding only when it is found; otherwise it throws with that id's resource name.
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

public final class ParewaPrescriptionHistoryItemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView prescriptionTitle;

  private ParewaPrescriptionHistoryItemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView prescriptionTitle) {
    this.rootView = rootView;
    this.prescriptionTitle = prescriptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaPrescriptionHistoryItemDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaPrescriptionHistoryItemDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflated root, not the parent, reaches bind. Attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.parewa_prescription_history_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaPrescriptionHistoryItemDetailBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here always means prescription_title was missing.
    missingId: {
      id = R.id.prescription_title;
      TextView prescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ParewaPrescriptionHistoryItemDetailBinding((ConstraintLayout) rootView,
          prescriptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
