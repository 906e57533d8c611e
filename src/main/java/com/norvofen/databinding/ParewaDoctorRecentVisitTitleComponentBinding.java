/*
 * Binds the parewa_doctor_recent_visit_title_component layout, a ConstraintLayout root with a date
 * TextView and a NepaliTranslatableTextView title. inflate creates the view and passes it to bind.
 * bind resolves both children by ID and builds the binding only when both are present.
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
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaDoctorRecentVisitTitleComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final NepaliTranslatableTextView title;

  private ParewaDoctorRecentVisitTitleComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull NepaliTranslatableTextView title) {
    this.rootView = rootView;
    this.date = date;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaDoctorRecentVisitTitleComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaDoctorRecentVisitTitleComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but attaches only through addView, and only when
    // attachToParent is true; a null parent fails at that call.
    View root = inflater.inflate(R.layout.parewa_doctor_recent_visit_title_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * date is checked before title, so if both are missing the message names date.
   */
  @NonNull
  public static ParewaDoctorRecentVisitTitleComponentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.title;
      NepaliTranslatableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ParewaDoctorRecentVisitTitleComponentBinding((ConstraintLayout) rootView, date,
          title);
    }
    // Reached only by a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
