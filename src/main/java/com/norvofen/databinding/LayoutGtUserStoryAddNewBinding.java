/*
 * Wraps the root of the layout_gt_user_story_add_new layout and looks up no child views, so
 * getRoot() is the only view it exposes. The inflate overloads inflate the layout, optionally
 * attach it, and pass the root to bind. bind checks for null and casts the view to
 * ConstraintLayout.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norvofen.R;

public final class LayoutGtUserStoryAddNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutGtUserStoryAddNewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGtUserStoryAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGtUserStoryAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_gt_user_story_add_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGtUserStoryAddNewBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView in this bind, and casting null succeeds in Java. This
    // explicit check is therefore what keeps a null view from producing a binding whose getRoot()
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the view is not a ConstraintLayout.
    return new LayoutGtUserStoryAddNewBinding((ConstraintLayout) rootView);
  }
}
