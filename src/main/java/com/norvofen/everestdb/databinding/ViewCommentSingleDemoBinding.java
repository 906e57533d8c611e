/*
 * Wraps the demo comment layout, whose FrameLayout root has no child views bound by ID, so bind
 * only checks for null and casts the root.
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

public final class ViewCommentSingleDemoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewCommentSingleDemoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentSingleDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentSingleDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the new root instead of parent; addView attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_comment_single_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentSingleDemoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a FrameLayout.
    return new ViewCommentSingleDemoBinding((FrameLayout) rootView);
  }
}
