/*
 * Wraps the comment-detail content layout, whose root is a FrameLayout, in a holder with no child
 * fields; inflate creates the views, and bind only checks the root for null and casts it.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvofen.everestdb.R;

public final class ContentCommentDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ContentCommentDetailBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCommentDetailBinding bind(@NonNull View rootView) {
    // No child ids are required, so a null root is the only failure bind checks for itself; the
    // explicit check gives a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root other than a FrameLayout makes this cast throw ClassCastException.
    return new ContentCommentDetailBinding((FrameLayout) rootView);
  }
}
