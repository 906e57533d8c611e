/*
 * Wraps the row_header layout, whose root view is the only view it exposes: inflate builds the
 * tree and passes it to bind, which casts the root to LinearLayout and keeps it both as the root
 * and as rowContainer. No children are looked up, so bind fails only on a null root or a root of
 * another type.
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

public final class RowHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, not a child view.
   */
  @NonNull
  public final LinearLayout rowContainer;

  private RowHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rowContainer) {
    this.rootView = rootView;
    this.rowContainer = rowContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    LinearLayout rowContainer = (LinearLayout) rootView;
    return new RowHeaderBinding((LinearLayout) rootView, rowContainer);
  }
}
