/*
 * Binds the display dialog layout, rooted in a ConstraintLayout, to a cancel ImageView and a
 * FrameLayout. Inflating or passing an existing root both end in bind, which finds the two
 * children by id. If either is missing, bind throws an exception naming it instead of returning a
 * binding.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class ParewaFragmentKundaliDisplayDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelAction;

  @NonNull
  public final FrameLayout kundaliLayout;

  private ParewaFragmentKundaliDisplayDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelAction, @NonNull FrameLayout kundaliLayout) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.kundaliLayout = kundaliLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaFragmentKundaliDisplayDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaFragmentKundaliDisplayDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes inflate return the layout root for bind. Attaching afterwards
    // through addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.parewa_fragment_kundali_display_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaFragmentKundaliDisplayDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // cancel_action is checked before kundali_layout, so if both are absent only cancel_action is
    // named in the message.
    missingId: {
      id = R.id.cancel_action;
      ImageView cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.kundali_layout;
      FrameLayout kundaliLayout = ViewBindings.findChildViewById(rootView, id);
      if (kundaliLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, or it throws ClassCastException.
      return new ParewaFragmentKundaliDisplayDialogBinding((ConstraintLayout) rootView, cancelAction,
          kundaliLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
