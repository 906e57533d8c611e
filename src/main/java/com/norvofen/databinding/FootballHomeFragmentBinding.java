/*
 * Wraps the inflated football_home_fragment layout, whose root is itself a RecyclerView. inflate
 * creates the view and bind wraps it, exposing the same RecyclerView through both getRoot and
 * dashboard.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norvofen.R;

public final class FootballHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView dashboard;

  private FootballHomeFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView dashboard) {
    this.rootView = rootView;
    this.dashboard = dashboard;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FootballHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootballHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, and addView runs only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.football_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootballHomeFragmentBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for child lookups, since there are no children to find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is done, because the root is the dashboard. The cast throws ClassCastException if
    // the layout root is another view type.
    RecyclerView dashboard = (RecyclerView) rootView;

    return new FootballHomeFragmentBinding((RecyclerView) rootView,
    dashboard);
  }
}
