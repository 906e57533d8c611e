/*
 * Binds the one-item column layout, whose root FrameLayout is itself the only named view,
 * newsContainer1. bind looks nothing up by id, so the binding holds the same FrameLayout in both
 * fields.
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

public final class ListItemNewsColumnOneItemsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout newsContainer1;

  private ListItemNewsColumnOneItemsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout newsContainer1) {
    this.rootView = rootView;
    this.newsContainer1 = newsContainer1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewsColumnOneItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewsColumnOneItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root. attachToParent true
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.list_item_news_column_one_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewsColumnOneItemsBinding bind(@NonNull View rootView) {
    // bind accepts any view: null fails here with a message naming rootView, and a view that is
    // not a FrameLayout fails with ClassCastException at the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout newsContainer1 = (FrameLayout) rootView;

    return new ListItemNewsColumnOneItemsBinding((FrameLayout) rootView, newsContainer1);
  }
}
