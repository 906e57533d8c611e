/*
 * Wraps the parewa_doctor_photo_item layout: a ConstraintLayout root with three ImageViews, a
 * MaterialCardView, a LinearLayout, a ProgressBar and a TextView. Inflation and binding share one
 * path. Each inflate overload ends in bind, which resolves all eight children by ID or fails
 * naming the first one it could not find.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;

public final class ParewaDoctorPhotoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView cancelAction;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final TextView uploadingText;

  /**
   * Only bind calls this, so every argument has already been checked as non-null.
   */
  private ParewaDoctorPhotoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addIcon, @NonNull ImageView cancelAction,
      @NonNull MaterialCardView card, @NonNull ImageView image, @NonNull LinearLayout layout,
      @NonNull ProgressBar loading, @NonNull ImageView refresh, @NonNull TextView uploadingText) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.cancelAction = cancelAction;
    this.card = card;
    this.image = image;
    this.layout = layout;
    this.loading = loading;
    this.refresh = refresh;
    this.uploadingText = uploadingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaDoctorPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root keeps default layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaDoctorPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent build the layout params; the
    // separate addView then attaches only if attachToParent is true, and parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.parewa_doctor_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical field order and stop at the first miss. For example, with both
   * loading and refresh absent, id is left at R.id.loading and that name is reported.
   */
  @NonNull
  public static ParewaDoctorPhotoItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.add_icon;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.cancel_action;
      ImageView cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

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

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.uploading_text;
      TextView uploadingText = ViewBindings.findChildViewById(rootView, id);
      if (uploadingText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ParewaDoctorPhotoItemBinding((ConstraintLayout) rootView, addIcon, cancelAction,
          card, image, layout, loading, refresh, uploadingText);
    }
    // Only a break reaches this line, so id is the failed lookup's ID and its full resource name
    // goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
