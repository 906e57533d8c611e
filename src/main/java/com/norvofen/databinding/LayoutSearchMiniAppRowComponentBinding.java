/*
 * Binds the search bar of layout_search_mini_app_row_component, a single text view inside a
 * MaterialCardView root. The inflate overloads build the tree and pass the root to bind, which
 * requires the search_bar child and otherwise throws an exception naming it.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;

public final class LayoutSearchMiniAppRowComponentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView searchBar;

  private LayoutSearchMiniAppRowComponentBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView searchBar) {
    this.rootView = rootView;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchMiniAppRowComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchMiniAppRowComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets layout params here; attaching is done below, and only when requested.
    View root = inflater.inflate(R.layout.layout_search_mini_app_row_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchMiniAppRowComponentBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, id can only be R.id.search_bar when the block is left by break.
    missingId: {
      id = R.id.search_bar;
      AppCompatTextView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a MaterialCardView.
      return new LayoutSearchMiniAppRowComponentBinding((MaterialCardView) rootView, searchBar);
    }
    // The resource name gives a readable ID in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
