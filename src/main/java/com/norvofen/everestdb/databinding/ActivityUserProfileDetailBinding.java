/*
 * Collects the profile-detail screen's views into one holder whose final fields are set once,
 * either by inflating the layout through inflate or by wrapping an existing view tree through
 * bind. Both inflate overloads end in bind. bind looks up eight required child views by id in a
 * fixed order, then either builds the holder or throws naming the first id it could not find.
 * Because of that, a holder never exists with an unset field.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.norvofen.everestdb.R;
import com.norvofen.sociallayer.library.ui.CircleImageView;
import com.norvofen.sociallayer.ui.view.ProfileNameView;

public final class ActivityUserProfileDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as CoordinatorLayout; it is the same
   * object that was passed to bind, after the cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager activityPager;

  @NonNull
  public final CollapsingToolbarLayout collapseActionView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userBio;

  @NonNull
  public final TextView userHandle;

  @NonNull
  public final ProfileNameView userName;

  @NonNull
  public final CircleImageView userProfilePicture;

  /**
   * Private, so instances come only from bind once every lookup has succeeded; it just stores the
   * references.
   */
  private ActivityUserProfileDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager activityPager, @NonNull CollapsingToolbarLayout collapseActionView,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull TextView userBio,
      @NonNull TextView userHandle, @NonNull ProfileNameView userName,
      @NonNull CircleImageView userProfilePicture) {
    this.rootView = rootView;
    this.activityPager = activityPager;
    this.collapseActionView = collapseActionView;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.userBio = userBio;
    this.userHandle = userHandle;
    this.userName = userName;
    this.userProfilePicture = userProfilePicture;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's own layout_ attributes get no
    // container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and inflate
    // returns the layout root itself; attaching is done separately by addView, so passing true for
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_profile_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order; if both tabs and toolbar are absent, the block exits at tabs and
    // only that id is reported.
    missingId: {
      id = R.id.activity_pager;
      ViewPager activityPager = ViewBindings.findChildViewById(rootView, id);
      if (activityPager == null) {
        break missingId;
      }

      id = R.id.collapseActionView;
      CollapsingToolbarLayout collapseActionView = ViewBindings.findChildViewById(rootView, id);
      if (collapseActionView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_bio;
      TextView userBio = ViewBindings.findChildViewById(rootView, id);
      if (userBio == null) {
        break missingId;
      }

      id = R.id.user_handle;
      TextView userHandle = ViewBindings.findChildViewById(rootView, id);
      if (userHandle == null) {
        break missingId;
      }

      id = R.id.user_name;
      ProfileNameView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_profile_picture;
      CircleImageView userProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePicture == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view handed to bind is not a
      // CoordinatorLayout, even if all eight children were found.
      return new ActivityUserProfileDetailBinding((CoordinatorLayout) rootView, activityPager,
          collapseActionView, tabs, toolbar, userBio, userHandle, userName, userProfilePicture);
    }
    // id still holds the last id assigned, the one whose lookup returned null; getResourceName
    // turns it into a package:id/entry style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
