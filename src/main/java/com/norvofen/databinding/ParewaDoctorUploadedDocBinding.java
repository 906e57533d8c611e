/*
 * Gives typed access to a card, an image, a progress bar, a progress label and a tick icon inside
 * a layout whose root is a ConstraintLayout. Both inflate overloads build the layout and pass its
 * root to bind, which also works on an already inflated view. bind looks up the five children in a
 * fixed order and fails on the first one it cannot find.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;

public final class ParewaDoctorUploadedDocBinding implements ViewBinding {
  /**
   * The root kept for getRoot; it is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ImageView tick;

  private ParewaDoctorUploadedDocBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull ImageView image, @NonNull ProgressBar progress,
      @NonNull TextView progressText, @NonNull ImageView tick) {
    this.rootView = rootView;
    this.card = card;
    this.image = image;
    this.progress = progress;
    this.progressText = progressText;
    this.tick = tick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaDoctorUploadedDocBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaDoctorUploadedDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here, so the inflater only uses parent for layout params. The flag
    // then decides addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.parewa_doctor_uploaded_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaDoctorUploadedDocBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Each search stores its id first. If progress is absent, the block exits with id set to
    // progress, and progress_text and tick are not searched.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tick;
      ImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      // All five children were found; the root must still be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new ParewaDoctorUploadedDocBinding((ConstraintLayout) rootView, card, image, progress,
          progressText, tick);
    }
    // getResourceName turns the failed int id into its full package:type/entry name for the
    // message. The exception thrown is a NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
