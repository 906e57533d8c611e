/*
 * Holds typed references to two images and two texts of an inflated item_circular_img_view tree
 * with a ConstraintLayout root. Both inflate overloads pass the new root to bind, which finds the
 * four children in order and either builds the binding or throws naming the first absent id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

/**
 * Typed views of item_circular_img_view, one round picture with a name.
 */
public final class ItemCircularImgViewBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDp;

  @NonNull
  public final ImageView radioAvatar;

  @NonNull
  public final TextView radioName;

  @NonNull
  public final TextView txtName;

  private ItemCircularImgViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgDp,
      @NonNull ImageView radioAvatar, @NonNull TextView radioName, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgDp = imgDp;
    this.radioAvatar = radioAvatar;
    this.radioName = radioName;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircularImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircularImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root, not parent; parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.item_circular_img_view, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircularImgViewBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks to the throw; a row missing both img_dp and txt_name reports
    // img_dp, since it is checked first and id is not overwritten after the break.
    missingId: {
      id = R.id.img_dp;
      ImageView imgDp = ViewBindings.findChildViewById(rootView, id);
      if (imgDp == null) {
        break missingId;
      }

      id = R.id.radioAvatar;
      ImageView radioAvatar = ViewBindings.findChildViewById(rootView, id);
      if (radioAvatar == null) {
        break missingId;
      }

      id = R.id.radioName;
      TextView radioName = ViewBindings.findChildViewById(rootView, id);
      if (radioName == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ItemCircularImgViewBinding((ConstraintLayout) rootView, imgDp, radioAvatar,
          radioName, txtName);
    }
    // Maps the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
