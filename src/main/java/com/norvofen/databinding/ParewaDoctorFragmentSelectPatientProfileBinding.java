/*
 * Ties the parewa_doctor_fragment_select_patient_profile layout to typed references rooted in a
 * MaterialCardView. inflate creates the tree, optionally adds it to a parent, and passes the root
 * to bind. bind resolves a close-style image, a RecyclerView and a title by id. A missing child
 * ends in a NullPointerException carrying its resource name instead of a partly filled object.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaDoctorFragmentSelectPatientProfileBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView btnCross;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NepaliTranslatableTextView title;

  private ParewaDoctorFragmentSelectPatientProfileBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView btnCross, @NonNull RecyclerView recyclerView,
      @NonNull NepaliTranslatableTextView title) {
    this.rootView = rootView;
    this.btnCross = btnCross;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaDoctorFragmentSelectPatientProfileBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaDoctorFragmentSelectPatientProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so the root receives matching layout params. Attachment
    // happens in the next step, which calls addView on parent and so requires it to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.parewa_doctor_fragment_select_patient_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaDoctorFragmentSelectPatientProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // btn_cross is checked first, then recycler_view, then title. The first null result breaks
      // out with id still pointing at that child.
      id = R.id.btn_cross;
      ImageView btnCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCross == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      NepaliTranslatableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast of the root happens last, after every lookup succeeds.
      return new ParewaDoctorFragmentSelectPatientProfileBinding((MaterialCardView) rootView,
          btnCross, recyclerView, title);
    }
    // For a layout holding btn_cross but no recycler_view, id is R.id.recycler_view and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
