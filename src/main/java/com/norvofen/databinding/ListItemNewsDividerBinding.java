/*
 * Wraps the list_item_news_divider layout, whose top view is itself the divider line. Its one
 * field, lineDivider, therefore points at the same view as the root. inflate builds the view, and
 * bind checks it for null before wrapping it.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvofen.R;

/**
 * {@link androidx.viewbinding.ViewBinding} class for {@link R.layout#list_item_news_divider}.
 */
public final class ListItemNewsDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View lineDivider;

  private ListItemNewsDividerBinding(@NonNull View rootView, @NonNull View lineDivider) {
    this.rootView = rootView;
    this.lineDivider = lineDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewsDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewsDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own top view. With attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.list_item_news_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewsDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup happens here because the layout's top view is the divider, so lineDivider and
    // getRoot return the same object.
    View lineDivider = rootView;

    return new ListItemNewsDividerBinding(rootView, lineDivider);
  }
}
