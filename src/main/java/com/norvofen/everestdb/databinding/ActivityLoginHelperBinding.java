/*
 * Holds typed references to the login helper screen's views: a FrameLayout root holding a
 * RelativeLayout container, a LinearLayout action area, a login button, an image and a progress
 * bar. inflate creates the tree and passes it to bind. bind finds each view by ID in turn and
 * throws a NullPointerException naming the first one missing.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.everestdb.R;

public final class ActivityLoginHelperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout loginActionContainer;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageView loginImage;

  @NonNull
  public final ProgressBar loginProgress;

  private ActivityLoginHelperBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout container, @NonNull LinearLayout loginActionContainer,
      @NonNull Button loginButton, @NonNull ImageView loginImage,
      @NonNull ProgressBar loginProgress) {
    this.rootView = rootView;
    this.container = container;
    this.loginActionContainer = loginActionContainer;
    this.loginButton = loginButton;
    this.loginImage = loginImage;
    this.loginProgress = loginProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true, the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_login_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginHelperBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. If container and login_action_container are found but
    // login_button is missing, the message names login_button and the later IDs are never checked.
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.login_action_container;
      LinearLayout loginActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginActionContainer == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_image;
      ImageView loginImage = ViewBindings.findChildViewById(rootView, id);
      if (loginImage == null) {
        break missingId;
      }

      id = R.id.login_progress;
      ProgressBar loginProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginProgress == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a FrameLayout.
      return new ActivityLoginHelperBinding((FrameLayout) rootView, container, loginActionContainer,
          loginButton, loginImage, loginProgress);
    }
    // Reached only through a break. rootView's resources turn the integer id into a name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
