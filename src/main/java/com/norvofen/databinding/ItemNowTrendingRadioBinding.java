/*
 * Binds the item_now_trending_radio layout to typed fields, one per required child view, so
 * callers can use them without their own lookups. Both inflate overloads build the layout and pass
 * its root to bind. bind searches for each child, stops at the first absent one, and constructs
 * the binding only when all seven are found; code that already holds an inflated view can call
 * bind directly. The fields are final and set once, so a binding stays tied to the views it was
 * built from.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class ItemNowTrendingRadioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
   * A ConstraintLayout Group, which applies visibility changes to all the views it references at
   * once.
   */
  @NonNull
  public final Group radioStatusGroup;

  @NonNull
  public final TextView txtStatus;

  private ItemNowTrendingRadioBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView frequencyLocation, @NonNull AppCompatImageView imgStatus,
      @NonNull AppCompatImageView radioImage, @NonNull CardView radioImageContainer,
      @NonNull TextView radioName, @NonNull Group radioStatusGroup, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.frequencyLocation = frequencyLocation;
    this.imgStatus = imgStatus;
    this.radioImage = radioImage;
    this.radioImageContainer = radioImageContainer;
    this.radioName = radioName;
    this.radioStatusGroup = radioStatusGroup;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNowTrendingRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNowTrendingRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent; the
    // parent only supplies layout params, and addView below attaches the root. Passing
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_now_trending_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNowTrendingRadioBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID so it can be reported by name.
    int id;
    // Lookups run in field order. If img_status is absent, the search stops there, radio_image and
    // the later views are never looked up, and id still holds R.id.img_status for the message.
    missingId: {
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

      // All seven children were found; the cast throws ClassCastException when the root is not a
      // RelativeLayout.
      return new ItemNowTrendingRadioBinding((RelativeLayout) rootView, frequencyLocation,
          imgStatus, radioImage, radioImageContainer, radioName, radioStatusGroup, txtStatus);
    }
    // getResourceName gives the full package:type/name form, so in the example above the message
    // ends in id/img_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
