/*
 * Binds the layout_gt_user_story_uploads_header layout, whose root is itself the TextView exposed
 * as title, so no child lookup is done.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvofen.R;

public final class LayoutGtUserStoryUploadsHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private LayoutGtUserStoryUploadsHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    // Returns the same object as title.
    return rootView;
  }

  @NonNull
  public static LayoutGtUserStoryUploadsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGtUserStoryUploadsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned root is the TextView that bind casts.
    View root = inflater.inflate(R.layout.layout_gt_user_story_uploads_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGtUserStoryUploadsHeaderBinding bind(@NonNull View rootView) {
    // With no child lookup, this check is the only way bind reports bad input, and its message is
    // the fixed text rootView rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView title = (TextView) rootView;

    return new LayoutGtUserStoryUploadsHeaderBinding((TextView) rootView, title);
  }
}
