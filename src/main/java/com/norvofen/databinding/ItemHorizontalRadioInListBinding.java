/*
 * Holds typed references to the views of the item_horizontal_radio_in_list layout and builds them
 * from either a fresh inflation or an existing root. Both inflate overloads hand the root to bind.
 * bind looks up ten children in a fixed order and takes the root itself as the constraint view. A
 * binding is created only when every lookup succeeds; otherwise a NullPointerException names the
 * first id that was not found. The private constructor means a caller can obtain an instance only
 * through bind, so every field is non-null.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norvofen.R;

public final class ItemHorizontalRadioInListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionPrimary;

  @NonNull
  public final MaterialButton actionSecondary;

  /**
   * The same object as rootView, because bind assigns the cast root here instead of searching for
   * it; a change made through constraint or through getRoot() affects one view.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView frequencyLocation;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final AppCompatImageView radioImage;

  @NonNull
  public final CardView radioImageContainer;

  @NonNull
  public final TextView radioName;

  /**
   * A ConstraintLayout Group: setting its visibility also sets the visibility of the views it
   * references in the layout, so callers can show or hide those views with one call.
   */
  @NonNull
  public final Group radioStatusGroup;

  @NonNull
  public final TextView txtStatus;

  /**
   * Declared as plain View, so the lookup accepts a view of any class that has this id.
   */
  @NonNull
  public final View view11;

  private ItemHorizontalRadioInListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionPrimary, @NonNull MaterialButton actionSecondary,
      @NonNull ConstraintLayout constraint, @NonNull TextView frequencyLocation,
      @NonNull AppCompatImageView imgStatus, @NonNull AppCompatImageView radioImage,
      @NonNull CardView radioImageContainer, @NonNull TextView radioName,
      @NonNull Group radioStatusGroup, @NonNull TextView txtStatus, @NonNull View view11) {
    this.rootView = rootView;
    this.actionPrimary = actionPrimary;
    this.actionSecondary = actionSecondary;
    this.constraint = constraint;
    this.frequencyLocation = frequencyLocation;
    this.imgStatus = imgStatus;
    this.radioImage = radioImage;
    this.radioImageContainer = radioImageContainer;
    this.radioName = radioName;
    this.radioStatusGroup = radioStatusGroup;
    this.txtStatus = txtStatus;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalRadioInListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalRadioInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because attach is passed as false; the root is added
    // afterwards by hand, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_horizontal_radio_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalRadioInListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.action_primary;
      // Lookups run in this fixed order and stop at the first miss, so when several ids are absent
      // only the earliest one in this sequence is reported.
      MaterialButton actionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (actionPrimary == null) {
        break missingId;
      }

      id = R.id.action_secondary;
      MaterialButton actionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (actionSecondary == null) {
        break missingId;
      }

      // No lookup here: the root is taken as the constraint view directly. A root that is not a
      // ConstraintLayout fails at this cast with ClassCastException, before frequency_location or
      // any later id is checked.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.frequency_location;
      TextView frequencyLocation = ViewBindings.findChildViewById(rootView, id);
      if (frequencyLocation == null) {
        break missingId;
      }

      id = R.id.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.radio_image;
      AppCompatImageView radioImage = ViewBindings.findChildViewById(rootView, id);
      if (radioImage == null) {
        break missingId;
      }

      id = R.id.radio_image_container;
      CardView radioImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (radioImageContainer == null) {
        break missingId;
      }

      id = R.id.radio_name;
      TextView radioName = ViewBindings.findChildViewById(rootView, id);
      if (radioName == null) {
        break missingId;
      }

      id = R.id.radio_status_group;
      Group radioStatusGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioStatusGroup == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // rootView is cast once more for the private root field, so both the root field and
      // constraint point at that one object.
      return new ItemHorizontalRadioInListBinding((ConstraintLayout) rootView, actionPrimary,
          actionSecondary, constraint, frequencyLocation, imgStatus, radioImage, radioImageContainer,
          radioName, radioStatusGroup, txtStatus, view11);
    }
    // For example, if txt_status is missing but every earlier view was found, the message ends in
    // id/txt_status and view11 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
