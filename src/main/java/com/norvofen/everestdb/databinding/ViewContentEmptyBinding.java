/*
 * Binds the empty-content layout: a ConstraintLayout root holding a logo image and a title text,
 * both looked up by ID. inflate builds the layout, optionally adds it to a parent, and hands the
 * root to bind. bind fails on the first missing ID and reports that ID's resource name.
 */
package com.norvofen.everestdb.databinding;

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

import com.norvofen.everestdb.R;

public final class ViewContentEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView viewPostCommentEmptyCommentLogo;

  @NonNull
  public final TextView viewPostCommentEmptyCommentTitle;

  private ViewContentEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView viewPostCommentEmptyCommentLogo,
      @NonNull TextView viewPostCommentEmptyCommentTitle) {
    this.rootView = rootView;
    this.viewPostCommentEmptyCommentLogo = viewPostCommentEmptyCommentLogo;
    this.viewPostCommentEmptyCommentTitle = viewPostCommentEmptyCommentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached and its layout parameters are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_content_empty, parent, false);
    // addView is done here, after inflating with attach set to false, so the view passed to bind
    // is the layout root, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_post_comment_empty_comment_logo;
      ImageView viewPostCommentEmptyCommentLogo = ViewBindings.findChildViewById(rootView, id);
      if (viewPostCommentEmptyCommentLogo == null) {
        break missingId;
      }

      id = R.id.view_post_comment_empty_comment_title;
      TextView viewPostCommentEmptyCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPostCommentEmptyCommentTitle == null) {
        break missingId;
      }

      // The cast happens only after both children are found, so a root that is not a
      // ConstraintLayout surfaces as a ClassCastException rather than as the missing-ID error.
      return new ViewContentEmptyBinding((ConstraintLayout) rootView, viewPostCommentEmptyCommentLogo,
          viewPostCommentEmptyCommentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
