/*
 * Binds the item_radio_box_of_radio_list_small layout to typed fields. Its ids, field types and
 * lookup order match the regular radio list item binding, but it inflates a different layout and
 * is a separate type, so the two cannot be swapped. bind casts the CardView root into cvSource
 * partway through, then finishes its lookups. It returns an instance only when every required view
 * exists. Otherwise it throws a NullPointerException naming the first missing id.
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
 * Holds direct references into one inflated item. The root CardView is reachable both through
 * getRoot() and through cvSource.
 */
public final class ItemRadioBoxOfRadioListSmallBinding implements ViewBinding {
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
   * A bare View field, so code using it gets View methods only.
   */
  @NonNull
  public final View radioDivider;

  @NonNull
  public final AppCompatImageView radioImage;

  @NonNull
  public final TextView radioName;

  /**
   * A Group from ConstraintLayout, used to set visibility on several referenced views at once.
   */
  @NonNull
  public final Group radioStatusGroup;

  @NonNull
  public final TextView txtStatus;

  private ItemRadioBoxOfRadioListSmallBinding(@NonNull CardView rootView,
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
  public static ItemRadioBoxOfRadioListSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioBoxOfRadioListSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the small variant with attachToRoot false, so the returned view is this layout's
    // root. The parent, if any, is used only for layout params.
    View root = inflater.inflate(R.layout.item_radio_box_of_radio_list_small, parent, false);
    // Adds the root manually. This requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioBoxOfRadioListSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block. Any break jumps to the error path with id still set to the lookup that
    // failed.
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

      // Casting here means a non-CardView root fails with ClassCastException before
      // frequency_location and the later views are looked up.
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
      // A null result means no view with radio_divider exists under the root, and binding stops
      // with that id.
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
      // The lookup is generic. A matching view of another type throws ClassCastException instead
      // of being treated as missing.
      Group radioStatusGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioStatusGroup == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // All ten children were found. The root appears twice, as rootView and cvSource, and both
      // refer to the same CardView.
      return new ItemRadioBoxOfRadioListSmallBinding((CardView) rootView, actionPrimary,
          actionSecondary, constraint, cvSource, frequencyLocation, imgStatus, radioDivider,
          radioImage, radioName, radioStatusGroup, txtStatus);
    }
    // Builds the message from the resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
