/*
 * Resolves the post detail layout into a binding that holds the comment view, the toolbar and its
 * AppBarLayout container, under a ConstraintLayout root. inflate creates
 * R.layout.activity_post_detail and delegates to bind. bind looks up each id in turn and only
 * builds the object once all three are found. Otherwise it throws a NullPointerException with the
 * missing id's resource name.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norvofen.everestdb.R;
import com.norvofen.sociallayer.ui.view.PostCommentingView;

public final class ActivityPostDetailBinding implements ViewBinding {
  /**
   * This is the inflated root itself. bind casts the given view to ConstraintLayout, so any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PostCommentingView comments;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarContainer;

  private ActivityPostDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull PostCommentingView comments, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarContainer) {
    this.rootView = rootView;
    this.comments = comments;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_post_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because the root is added to it
      // directly after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // The labelled block can only end normally through its return. Each break jumps past it to the
    // exception code below.
    missingId: {
      id = R.id.comments;
      PostCommentingView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The container is checked after the toolbar, so when both are missing, the message names
      // toolbar, not toolbar_container.
      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      return new ActivityPostDetailBinding((ConstraintLayout) rootView, comments, toolbar,
          toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
