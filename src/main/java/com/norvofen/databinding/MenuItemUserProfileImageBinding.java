/*
 * Gives typed access to a ConstraintLayout-rooted menu item with a count TextView and two
 * CircleImageViews, one for the user image and one as an indicator. Both inflate methods end in
 * bind, which resolves user_count, user_image, then user_indicator and throws a
 * NullPointerException naming the first absent ID. The two image fields share a type, so only
 * their IDs tell them apart.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.sociallayer.library.ui.CircleImageView;

public final class MenuItemUserProfileImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView userCount;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final CircleImageView userIndicator;

  private MenuItemUserProfileImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView userCount, @NonNull CircleImageView userImage,
      @NonNull CircleImageView userIndicator) {
    this.rootView = rootView;
    this.userCount = userCount;
    this.userImage = userImage;
    this.userIndicator = userIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemUserProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is built without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemUserProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_item_user_profile_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root, whether inflated here or elsewhere, as long as it is a ConstraintLayout
   * holding all three IDs; otherwise it throws.
   */
  @NonNull
  public static MenuItemUserProfileImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView userCount = ViewBindings.findChildViewById(rootView, R.id.user_count);
      if (userCount == null) {
        id = R.id.user_count;
        break missingId;
      }

      CircleImageView userImage = ViewBindings.findChildViewById(rootView, R.id.user_image);
      if (userImage == null) {
        id = R.id.user_image;
        break missingId;
      }

      // This is the last lookup, so reaching the constructor means every field is non-null.
      CircleImageView userIndicator = ViewBindings.findChildViewById(rootView, R.id.user_indicator);
      if (userIndicator == null) {
        id = R.id.user_indicator;
        break missingId;
      }

      return new MenuItemUserProfileImageBinding((ConstraintLayout) rootView, userCount, userImage,
          userIndicator);
    }
    // For example, if only user_indicator is absent, the message ends with the resource name of
    // R.id.user_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
