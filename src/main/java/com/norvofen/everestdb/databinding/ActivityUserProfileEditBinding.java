/*
 * Holds typed references to the nine child views of the profile-edit layout under a
 * NestedScrollView root: two labels, a toolbar, two EditText fields, two images and two
 * ProgressBars. inflate builds the view tree from R.layout.activity_user_profile_edit and hands it
 * to bind. bind resolves each required id in turn and constructs the holder only when all nine are
 * present; otherwise it throws. Callers can also skip inflation and call bind on a tree they
 * already hold.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.everestdb.R;

public final class ActivityUserProfileEditBinding implements ViewBinding {
  /**
   * Returned, typed as NestedScrollView, by getRoot; it is the very view given to bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView labelUserBio;

  @NonNull
  public final TextView labelUserName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText userBio;

  @NonNull
  public final ImageView userCoverImage;

  @NonNull
  public final ProgressBar userCoverImageUploading;

  @NonNull
  public final EditText userName;

  @NonNull
  public final ImageView userProfilePicture;

  @NonNull
  public final ProgressBar userProfilePictureUploading;

  /**
   * Stores references only; it is reachable solely from bind, so every field is non-null once an
   * instance exists.
   */
  private ActivityUserProfileEditBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView labelUserBio, @NonNull TextView labelUserName, @NonNull Toolbar toolbar,
      @NonNull EditText userBio, @NonNull ImageView userCoverImage,
      @NonNull ProgressBar userCoverImageUploading, @NonNull EditText userName,
      @NonNull ImageView userProfilePicture, @NonNull ProgressBar userProfilePictureUploading) {
    this.rootView = rootView;
    this.labelUserBio = labelUserBio;
    this.labelUserName = labelUserName;
    this.toolbar = toolbar;
    this.userBio = userBio;
    this.userCoverImage = userCoverImage;
    this.userCoverImageUploading = userCoverImageUploading;
    this.userName = userName;
    this.userProfilePicture = userProfilePicture;
    this.userProfilePictureUploading = userProfilePictureUploading;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attaching; the root's layout_ attributes are
    // then not applied, since LayoutInflater needs a parent to build layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned value the layout root rather than the
    // parent, which bind needs because it casts that view to NestedScrollView.
    View root = inflater.inflate(R.layout.activity_user_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The nine lookups follow this order, so when several ids are absent the exception names the
    // earliest one, for example label_user_bio before toolbar.
    missingId: {
      id = R.id.label_user_bio;
      TextView labelUserBio = ViewBindings.findChildViewById(rootView, id);
      if (labelUserBio == null) {
        break missingId;
      }

      id = R.id.label_user_name;
      TextView labelUserName = ViewBindings.findChildViewById(rootView, id);
      if (labelUserName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_bio;
      EditText userBio = ViewBindings.findChildViewById(rootView, id);
      if (userBio == null) {
        break missingId;
      }

      id = R.id.user_cover_image;
      ImageView userCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (userCoverImage == null) {
        break missingId;
      }

      id = R.id.user_cover_image_uploading;
      ProgressBar userCoverImageUploading = ViewBindings.findChildViewById(rootView, id);
      if (userCoverImageUploading == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_profile_picture;
      ImageView userProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePicture == null) {
        break missingId;
      }

      id = R.id.user_profile_picture_uploading;
      ProgressBar userProfilePictureUploading = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePictureUploading == null) {
        break missingId;
      }

      // Succeeds only if the root itself is a NestedScrollView; otherwise the cast throws
      // ClassCastException after all lookups have passed.
      return new ActivityUserProfileEditBinding((NestedScrollView) rootView, labelUserBio,
          labelUserName, toolbar, userBio, userCoverImage, userCoverImageUploading, userName,
          userProfilePicture, userProfilePictureUploading);
    }
    // Reached only through a break, so id is the id whose lookup failed; an id with no resource
    // entry would make getResourceName throw Resources.NotFoundException instead of this
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
