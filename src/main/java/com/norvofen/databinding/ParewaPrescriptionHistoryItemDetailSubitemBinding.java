/*
 * Binds a sub-item row whose single required child is an option title TextView. inflate builds the
 * ConstraintLayout row and hands it to bind. bind checks for that one view, returns a binding
 * holding it and the root, or throws naming the missing id.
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

public final class ParewaPrescriptionHistoryItemDetailSubitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView prescriptionHistoryOptionTitle;

  private ParewaPrescriptionHistoryItemDetailSubitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView prescriptionHistoryOptionTitle) {
    this.rootView = rootView;
    this.prescriptionHistoryOptionTitle = prescriptionHistoryOptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaPrescriptionHistoryItemDetailSubitemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaPrescriptionHistoryItemDetailSubitemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the row itself is returned. The addView below does the attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.parewa_prescription_history_item_detail_subitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaPrescriptionHistoryItemDetailSubitemBinding bind(@NonNull View rootView) {
    int id;
    // A break can only come from the single lookup, so the exception always names
    // prescription_history_option_title.
    missingId: {
      id = R.id.prescription_history_option_title;
      TextView prescriptionHistoryOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionHistoryOptionTitle == null) {
        break missingId;
      }

      // Requires the bound view to be a ConstraintLayout; any other type fails with
      // ClassCastException.
      return new ParewaPrescriptionHistoryItemDetailSubitemBinding((ConstraintLayout) rootView,
          prescriptionHistoryOptionTitle);
    }
    // Resolves the id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
