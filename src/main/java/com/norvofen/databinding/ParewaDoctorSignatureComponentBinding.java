/*
 * Binds the layout R.layout.parewa_doctor_signature_component to four final child-view fields
 * beneath a ConstraintLayout root. The inflate overloads build the layout and delegate to bind.
 * bind looks each child up by id and throws NullPointerException with the first missing id's
 * resource name.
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

/**
 * The root returned by getRoot. It is cast from the view given to bind, so that view must be a
 * ConstraintLayout.
 */
public final class ParewaDoctorSignatureComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nmcNo;

  @NonNull
  public final TextView signature;

  private ParewaDoctorSignatureComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bar, @NonNull TextView name, @NonNull TextView nmcNo,
      @NonNull TextView signature) {
    this.rootView = rootView;
    this.bar = bar;
    this.name = name;
    this.nmcNo = nmcNo;
    this.signature = signature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaDoctorSignatureComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaDoctorSignatureComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. The parent only supplies layout params, and
    // attaching happens through addView when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.parewa_doctor_signature_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaDoctorSignatureComponentBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before each search so that, after a break, it still identifies the view
    // that was not found. Checks go bar, name, nmc_no, then signature, and the first miss wins.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nmc_no;
      TextView nmcNo = ViewBindings.findChildViewById(rootView, id);
      if (nmcNo == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      // The root cast happens only once all four children are found.
      return new ParewaDoctorSignatureComponentBinding((ConstraintLayout) rootView, bar, name,
          nmcNo, signature);
    }
    // Reached only by a break. The message carries the resolved resource name rather than the raw
    // int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
