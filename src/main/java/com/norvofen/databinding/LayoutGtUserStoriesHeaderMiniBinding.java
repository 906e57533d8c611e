/*
 * Gives typed access to the views of the layout_gt_user_stories_header_mini layout: an action
 * MaterialButton and a title TextView inside a MaterialCardView root. The root card is exposed
 * twice, through getRoot() and through the public userStories field. inflate produces the root and
 * hands it to bind. bind looks up the two children and throws a NullPointerException naming the
 * first id not found.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;

public final class LayoutGtUserStoriesHeaderMiniBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton gtAction;

  @NonNull
  public final TextView gtTitle;

  /**
   * This field is the same MaterialCardView object that getRoot() returns. It is not a separate
   * child view.
   */
  @NonNull
  public final MaterialCardView userStories;

  private LayoutGtUserStoriesHeaderMiniBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton gtAction, @NonNull TextView gtTitle,
      @NonNull MaterialCardView userStories) {
    this.rootView = rootView;
    this.gtAction = gtAction;
    this.gtTitle = gtTitle;
    this.userStories = userStories;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGtUserStoriesHeaderMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGtUserStoriesHeaderMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent combined with attachToParent true fails at parent.addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_gt_user_stories_header_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGtUserStoriesHeaderMiniBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only gt_action and gt_title are looked up here. The root's own id is not searched for, so a
    // missing view can only ever be one of these two.
    missingId: {
      id = R.id.gt_action;
      MaterialButton gtAction = ViewBindings.findChildViewById(rootView, id);
      if (gtAction == null) {
        break missingId;
      }

      id = R.id.gt_title;
      TextView gtTitle = ViewBindings.findChildViewById(rootView, id);
      if (gtTitle == null) {
        break missingId;
      }

      // The root is cast instead of looked up, with no null check. A root that is not a
      // MaterialCardView throws a ClassCastException here, before the constructor is called.
      MaterialCardView userStories = (MaterialCardView) rootView;

      return new LayoutGtUserStoriesHeaderMiniBinding((MaterialCardView) rootView, gtAction,
          gtTitle, userStories);
    }
    // id still holds the id of the child whose lookup failed. It is turned into a resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
