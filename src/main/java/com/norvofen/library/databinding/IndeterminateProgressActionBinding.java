/*
 * Wraps the indeterminate_progress_action layout, whose only bound view is its FrameLayout root.
 * bind needs no child lookups: it checks the view for null and exposes it both through getRoot and
 * as progressbar.
 */
package com.norvofen.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvofen.library.R;

public final class IndeterminateProgressActionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout progressbar;

  private IndeterminateProgressActionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout progressbar) {
    this.rootView = rootView;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndeterminateProgressActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndeterminateProgressActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.indeterminate_progress_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndeterminateProgressActionBinding bind(@NonNull View rootView) {
    // With no child ids to search, this null check is the only required-view test; a null rootView
    // throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // progressbar and rootView are the same object; a root of another type throws
    // ClassCastException here.
    FrameLayout progressbar = (FrameLayout) rootView;

    return new IndeterminateProgressActionBinding((FrameLayout) rootView, progressbar);
  }
}
