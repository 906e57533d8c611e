/*
 * Binds the kundali_prescription_item layout: a MaterialCardView root holding a CircleImageView
 * and four TextViews. inflate inflates the layout and passes the root to bind, which finds each
 * child by id and returns an instance only when all five exist, otherwise throwing a
 * NullPointerException naming the first absent id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;

public final class KundaliPrescriptionItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CircleImageView jyotishImage;

  @NonNull
  public final TextView jyotishName;

  @NonNull
  public final TextView prescribedDate;

  @NonNull
  public final TextView title;

  /**
   * A TextView despite its name; it is bound from the layout id view like the other children.
   */
  @NonNull
  public final TextView view;

  private KundaliPrescriptionItemBinding(@NonNull MaterialCardView rootView,
      @NonNull CircleImageView jyotishImage, @NonNull TextView jyotishName,
      @NonNull TextView prescribedDate, @NonNull TextView title, @NonNull TextView view) {
    this.rootView = rootView;
    this.jyotishImage = jyotishImage;
    this.jyotishName = jyotishName;
    this.prescribedDate = prescribedDate;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KundaliPrescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KundaliPrescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams here; attaching is done by hand below, and
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.kundali_prescription_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KundaliPrescriptionItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // Checks run in field order, so with both prescribed_date and title missing, id stops at
    // prescribed_date and only that name is reported.
    missingId: {
      id = R.id.jyotish_image;
      CircleImageView jyotishImage = ViewBindings.findChildViewById(rootView, id);
      if (jyotishImage == null) {
        break missingId;
      }

      id = R.id.jyotish_name;
      TextView jyotishName = ViewBindings.findChildViewById(rootView, id);
      if (jyotishName == null) {
        break missingId;
      }

      id = R.id.prescribed_date;
      TextView prescribedDate = ViewBindings.findChildViewById(rootView, id);
      if (prescribedDate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast expects a MaterialCardView root; a root of another type throws ClassCastException
      // here even when all five children were found.
      return new KundaliPrescriptionItemBinding((MaterialCardView) rootView, jyotishImage,
          jyotishName, prescribedDate, title, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
