/*
 * Wraps the space layout, whose root is a FrameLayout with no child views bound by id. inflate
 * inflates the layout and passes the root to bind, which only checks it for null and casts it.
 * getRoot is the only way to reach the view.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvofen.R;

public final class LayoutWc2018SpaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutWc2018SpaceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWc2018SpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWc2018SpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView when asked.
    View root = inflater.inflate(R.layout.layout_wc_2018_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWc2018SpaceBinding bind(@NonNull View rootView) {
    // With no child lookup to touch rootView, a null root would otherwise pass the cast and be
    // stored. This check makes the failure happen at once instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new LayoutWc2018SpaceBinding((FrameLayout) rootView);
  }
}
