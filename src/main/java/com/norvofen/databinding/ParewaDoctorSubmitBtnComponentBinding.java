/*
 * Binds the layout R.layout.parewa_doctor_submit_btn_component to its two children, a ProgressBar
 * and a button, under a ConstraintLayout root. The inflate overloads inflate without attaching,
 * optionally add the root to the parent, then call bind. bind finds both children by id, or throws
 * NullPointerException naming the one that is missing.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;

public final class ParewaDoctorSubmitBtnComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final NepaliTranslatableMaterialButton save;

  private ParewaDoctorSubmitBtnComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loader, @NonNull NepaliTranslatableMaterialButton save) {
    this.rootView = rootView;
    this.loader = loader;
    this.save = save;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaDoctorSubmitBtnComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaDoctorSubmitBtnComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching, if requested, is done by addView, so a
    // true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.parewa_doctor_submit_btn_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaDoctorSubmitBtnComponentBinding bind(@NonNull View rootView) {
    int id;
    // The loader is checked first. If both children are absent, only loader is named in the
    // exception.
    missingId: {
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.save;
      NepaliTranslatableMaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Both children are found here, and the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new ParewaDoctorSubmitBtnComponentBinding((ConstraintLayout) rootView, loader, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
