/*
 * Gives typed access to the views of the layout_gt_user_story_add_content layout: an add_new
 * MaterialButton and a ProgressBar inside a FrameLayout root. The inflate overloads end in bind,
 * which finds both children by id. bind either returns a binding with both set or throws a
 * NullPointerException naming the first missing id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norvofen.R;

public final class LayoutGtUserStoryAddContentBinding implements ViewBinding {
  /**
   * bind fills this field by casting the passed view to FrameLayout, so the layout's root must be
   * a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton addNew;

  @NonNull
  public final ProgressBar progress;

  private LayoutGtUserStoryAddContentBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton addNew, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.addNew = addNew;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGtUserStoryAddContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGtUserStoryAddContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since the root is added with
    // parent.addView only after inflation.
    View root = inflater.inflate(R.layout.layout_gt_user_story_add_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGtUserStoryAddContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // add_new is checked before progress. When both are absent, the message names add_new.
    missingId: {
      id = R.id.add_new;
      MaterialButton addNew = ViewBindings.findChildViewById(rootView, id);
      if (addNew == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // This line is reached only with both children found. The cast to FrameLayout is the last
      // step that can fail.
      return new LayoutGtUserStoryAddContentBinding((FrameLayout) rootView, addNew, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
