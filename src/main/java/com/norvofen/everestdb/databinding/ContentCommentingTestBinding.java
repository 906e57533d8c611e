/*
 * Gives typed access to the root FrameLayout of the content_commenting_test layout. There are no
 * child views to look up, so the holder carries only that root, and inflate inflates the layout
 * and forwards it to bind.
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

public final class ContentCommentingTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ContentCommentingTestBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCommentingTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCommentingTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_commenting_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCommentingTestBinding bind(@NonNull View rootView) {
    // With no ids to resolve, this null check is the only validation, and it throws
    // NullPointerException carrying the text rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException results if the root is not a FrameLayout.
    return new ContentCommentingTestBinding((FrameLayout) rootView);
  }
}
