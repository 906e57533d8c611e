/*
 * Binds the doctor product fragment layout, rooted in a ConstraintLayout, to final references for
 * a border view, a RecyclerView, a talk button and a FrameLayout. Callers either inflate through
 * one of the inflate overloads or pass an existing root to bind. Both paths build the holder only
 * after every required child is found by id. Otherwise they throw an exception carrying the
 * missing view's resource name.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;

public final class ParewaFragmentDoctorProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NepaliTranslatableMaterialButton talkToButton;

  @NonNull
  public final FrameLayout view;

  private ParewaFragmentDoctorProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull View border, @NonNull RecyclerView recyclerView,
      @NonNull NepaliTranslatableMaterialButton talkToButton, @NonNull FrameLayout view) {
    this.rootView = rootView;
    this.border = border;
    this.recyclerView = recyclerView;
    this.talkToButton = talkToButton;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaFragmentDoctorProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent to supply layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaFragmentDoctorProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, so bind gets the
    // right view. Attaching then happens through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.parewa_fragment_doctor_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaFragmentDoctorProductBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The four lookups run from border to view. The first one that returns null exits with id
    // naming that view, so a missing recycler_view is reported even if talk_to_button is missing
    // as well.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.talk_to_button;
      NepaliTranslatableMaterialButton talkToButton = ViewBindings.findChildViewById(rootView, id);
      if (talkToButton == null) {
        break missingId;
      }

      id = R.id.view;
      FrameLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ParewaFragmentDoctorProductBinding((ConstraintLayout) rootView, border,
          recyclerView, talkToButton, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
