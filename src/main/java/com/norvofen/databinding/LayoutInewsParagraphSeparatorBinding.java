/*
 * Binds a layout that consists of one separator view with no looked-up children. The root itself
 * serves as the separator, so no search by id is needed.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvofen.R;

public final class LayoutInewsParagraphSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Always the same object as rootView, since bind assigns it straight from the root.
   */
  @NonNull
  public final View separator;

  private LayoutInewsParagraphSeparatorBinding(@NonNull View rootView, @NonNull View separator) {
    this.rootView = rootView;
    this.separator = separator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInewsParagraphSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInewsParagraphSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; the parent only lends layout parameters, and addView runs only
    // when the flag is set.
    View root = inflater.inflate(R.layout.layout_inews_paragraph_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInewsParagraphSeparatorBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for a missing-id lookup, since there is no child to find.
    // Any View type is accepted as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View separator = rootView;

    return new LayoutInewsParagraphSeparatorBinding(rootView, separator);
  }
}
