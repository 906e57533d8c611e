/*
 * Gives typed access to the patient profile detail screen layout: a close icon, a RecyclerView and
 * a translatable title, all under a FrameLayout root. The inflate overloads inflate the layout and
 * send its root to bind. bind finds the three children in order and throws on the first missing
 * one; otherwise it returns an instance with every field set.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaDoctorPatientProfileDetailBinding implements ViewBinding {
  /**
   * The FrameLayout passed to bind, returned as is by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnCross;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NepaliTranslatableTextView title;

  private ParewaDoctorPatientProfileDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnCross, @NonNull RecyclerView recyclerView,
      @NonNull NepaliTranslatableTextView title) {
    this.rootView = rootView;
    this.btnCross = btnCross;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaDoctorPatientProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaDoctorPatientProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only decides the root's layout params; inflate is told not to attach so that it
    // returns the FrameLayout itself.
    View root = inflater.inflate(R.layout.parewa_doctor_patient_profile_detail, parent, false);
    if (attachToParent) {
      // Attaches only on request; parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaDoctorPatientProfileDetailBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error below.
    int id;
    // Order is btn_cross, recycler_view, then title, so with recycler_view and title both absent,
    // the message names recycler_view.
    missingId: {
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

      // The root is cast to FrameLayout only after all three children are found; a differently
      // typed top element then throws ClassCastException.
      return new ParewaDoctorPatientProfileDetailBinding((FrameLayout) rootView, btnCross,
          recyclerView, title);
    }
    // The failing id is shown by its full resource name, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
