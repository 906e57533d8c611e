/*
 * Binds the item_radio_box_of_radio_list layout, whose root is a CardView. inflate builds the tree
 * and hands its root to bind. bind resolves ten child views by id in a fixed order, casting the
 * root to fill cvSource partway through. It builds the binding only when every lookup succeeds.
 * The first absent id stops the search and is reported by resource name in a NullPointerException,
 * so no field of a returned instance is null.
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

/**
 * Fields are fixed at construction and point into one inflated tree. getRoot() and cvSource return
 * the same CardView.
 */
public final class ItemRadioBoxOfRadioListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton actionPrimary;

  @NonNull
  public final MaterialButton actionSecondary;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final CardView cvSource;

  @NonNull
  public final TextView frequencyLocation;

  @NonNull
  public final AppCompatImageView imgStatus;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View radioDivider;

  @NonNull
  public final AppCompatImageView radioImage;

  @NonNull
  public final TextView radioName;

  /**
   * A ConstraintLayout Group, a helper view whose visibility is applied to the views it references
   * in the layout.
   */
  @NonNull
  public final Group radioStatusGroup;

  @NonNull
  public final TextView txtStatus;

  private ItemRadioBoxOfRadioListBinding(@NonNull CardView rootView,
      @NonNull MaterialButton actionPrimary, @NonNull MaterialButton actionSecondary,
      @NonNull ConstraintLayout constraint, @NonNull CardView cvSource,
      @NonNull TextView frequencyLocation, @NonNull AppCompatImageView imgStatus,
      @NonNull View radioDivider, @NonNull AppCompatImageView radioImage,
      @NonNull TextView radioName, @NonNull Group radioStatusGroup, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.actionPrimary = actionPrimary;
    this.actionSecondary = actionSecondary;
    this.constraint = constraint;
    this.cvSource = cvSource;
    this.frequencyLocation = frequencyLocation;
    this.imgStatus = imgStatus;
    this.radioDivider = radioDivider;
    this.radioImage = radioImage;
    this.radioName = radioName;
    this.radioStatusGroup = radioStatusGroup;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioBoxOfRadioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioBoxOfRadioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout root itself. Passing parent
    // still lets the root's layout params be resolved against it.
    View root = inflater.inflate(R.layout.item_radio_box_of_radio_list, parent, false);
    // When true, the root is added to parent by hand. Parent must then be non-null, or addView
    // fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioBoxOfRadioListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup. When a lookup returns null, the break leaves id naming
    // the first missing view, and the code after the block reports it.
    missingId: {
      id = R.id.action_primary;
      MaterialButton actionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (actionPrimary == null) {
        break missingId;
      }

      id = R.id.action_secondary;
      MaterialButton actionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (actionSecondary == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      // The cast happens after three lookups have passed. A root that is not a CardView throws
      // ClassCastException here, before the later ids are checked at all.
      CardView cvSource = (CardView) rootView;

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

      id = R.id.radio_divider;
      // The search runs from rootView, and a null result means the layout has no view with this id
      // below the root.
      View radioDivider = ViewBindings.findChildViewById(rootView, id);
      if (radioDivider == null) {
        break missingId;
      }

      id = R.id.radio_image;
      AppCompatImageView radioImage = ViewBindings.findChildViewById(rootView, id);
      if (radioImage == null) {
        break missingId;
      }

      id = R.id.radio_name;
      TextView radioName = ViewBindings.findChildViewById(rootView, id);
      if (radioName == null) {
        break missingId;
      }

      id = R.id.radio_status_group;
      // The lookup's result type is inferred from the variable, so a view with this id that is not
      // a Group throws ClassCastException rather than returning null.
      Group radioStatusGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioStatusGroup == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Reached only when all ten lookups were non-null. The root is cast again for the rootView
      // slot and is the same object as cvSource.
      return new ItemRadioBoxOfRadioListBinding((CardView) rootView, actionPrimary, actionSecondary,
          constraint, cvSource, frequencyLocation, imgStatus, radioDivider, radioImage, radioName,
          radioStatusGroup, txtStatus);
    }
    // getResourceName gives the full name of the missing id, which becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
