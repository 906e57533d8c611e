/*
 * Wraps an inflated chautari_joining_view tree and exposes just its LinearLayout root, with no
 * child lookups in bind.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvofen.R;

/**
 * Binds chautari_joining_view; the layout exposes no child views, so only the root is held.
 */
public final class ChautariJoiningViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ChautariJoiningViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChautariJoiningViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChautariJoiningViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the new root rather than parent; parent
    // still gives it layout params.
    View root = inflater.inflate(R.layout.chautari_joining_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChautariJoiningViewBinding bind(@NonNull View rootView) {
    // Without this check a null would survive the cast and the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new ChautariJoiningViewBinding((LinearLayout) rootView);
  }
}
