/*
 * Binds the parewa_doctor_photo_upload_component layout, a ConstraintLayout root holding a
 * RecyclerView and two NepaliTranslatableTextView labels. Both inflate overloads inflate the
 * layout and then call bind. bind finds the three children by ID, and the binding is built only
 * when all three are present.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaDoctorPhotoUploadComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NepaliTranslatableTextView subTitle;

  @NonNull
  public final NepaliTranslatableTextView title;

  private ParewaDoctorPhotoUploadComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull NepaliTranslatableTextView subTitle,
      @NonNull NepaliTranslatableTextView title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaDoctorPhotoUploadComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaDoctorPhotoUploadComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens through addView when requested,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.parewa_doctor_photo_upload_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks recyclerView, then subTitle, then title; the first one missing decides which ID is
   * reported, and the search covers descendants of rootView but not rootView itself.
   */
  @NonNull
  public static ParewaDoctorPhotoUploadComponentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sub_title;
      NepaliTranslatableTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      NepaliTranslatableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new ParewaDoctorPhotoUploadComponentBinding((ConstraintLayout) rootView, recyclerView,
          subTitle, title);
    }
    // id still holds the ID whose lookup returned null, since each break happens right after that
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
