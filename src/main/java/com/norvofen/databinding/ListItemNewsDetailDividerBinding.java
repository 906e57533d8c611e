/*
 * Wraps the list_item_news_detail_divider layout, which exposes no child views, so the binding
 * holds only its root. Both inflate overloads end in bind, which just checks the root for null.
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
 * {@link androidx.viewbinding.ViewBinding} class for {@link R.layout#list_item_news_detail_divider}.
 */
public final class ListItemNewsDetailDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ListItemNewsDetailDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewsDetailDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewsDetailDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching is done
    // below, so the inflated top view, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.list_item_news_detail_divider, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewsDetailDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemNewsDetailDividerBinding(rootView);
  }
}
