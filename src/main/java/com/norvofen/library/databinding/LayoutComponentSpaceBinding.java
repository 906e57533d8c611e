/*
 * Wraps the layout_component_space layout, which has no bound children, so the binding holds only
 * its root View. The inflate overloads follow the same inflate-then-bind path as the other
 * bindings, and bind never looks anything up.
 */
package com.norvofen.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvofen.library.R;

public final class LayoutComponentSpaceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutComponentSpaceBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComponentSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComponentSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_component_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComponentSpaceBinding bind(@NonNull View rootView) {
    // This is the only check bind makes: a null root throws NullPointerException with the message
    // rootView. Any View type is accepted because no cast follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutComponentSpaceBinding(rootView);
  }
}
