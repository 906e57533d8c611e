/*
 * Binds one prescription history row made of a circular image and two TextViews for a date and a
 * name. inflate builds the ConstraintLayout row and passes it to bind. bind finds the image, the
 * date and the name in that order. It constructs the binding only when all three exist, so every
 * public field is non-null. A missing child stops the lookups and raises a NullPointerException
 * carrying the missing id's resource name.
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
import com.norvofen.library.ui.CircleImageView;

public final class ParewaPrescriptionHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView kundaliImage;

  @NonNull
  public final TextView prescriptionHistoryKundaliDate;

  @NonNull
  public final TextView prescriptionHistoryKundaliName;

  /**
   * Private; bind is the only caller, after it has confirmed each view exists.
   */
  private ParewaPrescriptionHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView kundaliImage, @NonNull TextView prescriptionHistoryKundaliDate,
      @NonNull TextView prescriptionHistoryKundaliName) {
    this.rootView = rootView;
    this.kundaliImage = kundaliImage;
    this.prescriptionHistoryKundaliDate = prescriptionHistoryKundaliDate;
    this.prescriptionHistoryKundaliName = prescriptionHistoryKundaliName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaPrescriptionHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root layout_* attributes are not turned into layout
    // params until a caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaPrescriptionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape layout params; attaching is done separately below so the
    // returned view is always the row itself.
    View root = inflater.inflate(R.layout.parewa_prescription_history_item, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaPrescriptionHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and lands on the throw with id set to the view just looked up.
    // If the date is absent, the name is never checked.
    missingId: {
      id = R.id.kundali_image;
      CircleImageView kundaliImage = ViewBindings.findChildViewById(rootView, id);
      if (kundaliImage == null) {
        break missingId;
      }

      id = R.id.prescription_history_kundali_date;
      TextView prescriptionHistoryKundaliDate = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionHistoryKundaliDate == null) {
        break missingId;
      }

      id = R.id.prescription_history_kundali_name;
      TextView prescriptionHistoryKundaliName = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionHistoryKundaliName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ParewaPrescriptionHistoryItemBinding((ConstraintLayout) rootView, kundaliImage,
          prescriptionHistoryKundaliDate, prescriptionHistoryKundaliName);
    }
    // getResourceName gives the package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
