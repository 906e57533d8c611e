/*
 * Gives typed access to the views of the layout_gt_user_story_content layout, a FrameLayout root
 * with three AppCompatImageView children and one ImageView thumbnail. inflate hands the new root
 * to bind, which checks each child by id in the order overlay, placeholder, remove, thumbnail and
 * throws at the first one missing.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class LayoutGtUserStoryContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView overlay;

  @NonNull
  public final AppCompatImageView placeholder;

  @NonNull
  public final AppCompatImageView remove;

  @NonNull
  public final ImageView thumbnail;

  private LayoutGtUserStoryContentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView overlay, @NonNull AppCompatImageView placeholder,
      @NonNull AppCompatImageView remove, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.placeholder = placeholder;
    this.remove = remove;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGtUserStoryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGtUserStoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the returned view is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.layout_gt_user_story_content, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGtUserStoryContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If overlay and placeholder are found but remove is not, the block is left with id equal to
    // R.id.remove, and thumbnail is never looked up.
    missingId: {
      id = R.id.overlay;
      AppCompatImageView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.placeholder;
      AppCompatImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.remove;
      AppCompatImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or the cast throws ClassCastException.
      return new LayoutGtUserStoryContentBinding((FrameLayout) rootView, overlay, placeholder,
          remove, thumbnail);
    }
    // This point is reached only through a break, so id names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
