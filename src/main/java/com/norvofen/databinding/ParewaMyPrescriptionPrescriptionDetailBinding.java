/*
 * Connects the layout parewa_my_prescription_prescription_detail to two TextView fields, one for
 * the detail title and one for its description. inflate builds the tree and hands its root to
 * bind. bind looks up both children by id and throws a NullPointerException naming the first
 * missing one, description before title.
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

public final class ParewaMyPrescriptionPrescriptionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView myPrescriptionDetailDescription;

  @NonNull
  public final TextView myPrescriptionDetailTitle;

  private ParewaMyPrescriptionPrescriptionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView myPrescriptionDetailDescription,
      @NonNull TextView myPrescriptionDetailTitle) {
    this.rootView = rootView;
    this.myPrescriptionDetailDescription = myPrescriptionDetailDescription;
    this.myPrescriptionDetailTitle = myPrescriptionDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaMyPrescriptionPrescriptionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaMyPrescriptionPrescriptionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only decides the LayoutParams type; attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.parewa_my_prescription_prescription_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaMyPrescriptionPrescriptionDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.my_prescription_detail_description;
      TextView myPrescriptionDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (myPrescriptionDetailDescription == null) {
        break missingId;
      }

      id = R.id.my_prescription_detail_title;
      TextView myPrescriptionDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (myPrescriptionDetailTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast; both TextViews have already been
      // checked for null.
      return new ParewaMyPrescriptionPrescriptionDetailBinding((ConstraintLayout) rootView,
          myPrescriptionDetailDescription, myPrescriptionDetailTitle);
    }
    // If both children are missing, only my_prescription_detail_description is named, since it is
    // looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
