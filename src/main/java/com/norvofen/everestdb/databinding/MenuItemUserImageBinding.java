/*
 * Inflates menu_item_user_image, or wraps an existing copy of it, and exposes four required
 * children beside the ConstraintLayout root: a count TextView, a ProgressBar and two
 * CircleImageView views. inflate passes the new tree to bind, which checks the children in
 * declaration order and constructs the binding only when all are present. A missing child ends in
 * a NullPointerException whose message carries that child's resource name.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.everestdb.R;
import com.norvofen.sociallayer.library.ui.CircleImageView;

public final class MenuItemUserImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView userCount;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final ProgressBar userImageProgress;

  /**
   * A second CircleImageView with its own ID; bind fails if it is absent even when user_image
   * exists.
   */
  @NonNull
  public final CircleImageView userIndicator;

  /**
   * Private; bind is the only caller and runs it only after every lookup returned a view.
   */
  private MenuItemUserImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView userCount, @NonNull CircleImageView userImage,
      @NonNull ProgressBar userImageProgress, @NonNull CircleImageView userIndicator) {
    this.rootView = rootView;
    this.userCount = userCount;
    this.userImage = userImage;
    this.userImageProgress = userImageProgress;
    this.userIndicator = userIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemUserImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no container layout params, and the caller must
    // add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemUserImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated view, not the parent, is what bind receives;
    // addView below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_item_user_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemUserImageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Lookups run in a fixed order, so when several children are missing the message names only
    // the first one checked.
    missingId: {
      id = R.id.user_count;
      TextView userCount = ViewBindings.findChildViewById(rootView, id);
      if (userCount == null) {
        break missingId;
      }

      id = R.id.user_image;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_image_progress;
      // The generic lookup casts the found view to ProgressBar; a view of another class with this
      // ID throws ClassCastException.
      ProgressBar userImageProgress = ViewBindings.findChildViewById(rootView, id);
      if (userImageProgress == null) {
        break missingId;
      }

      id = R.id.user_indicator;
      CircleImageView userIndicator = ViewBindings.findChildViewById(rootView, id);
      if (userIndicator == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new MenuItemUserImageBinding((ConstraintLayout) rootView, userCount, userImage,
          userImageProgress, userIndicator);
    }
    // Turns the remaining id into its full resource name, so a layout without user_indicator
    // reports that ID only after the first three lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
