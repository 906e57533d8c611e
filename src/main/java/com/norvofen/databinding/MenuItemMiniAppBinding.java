/*
 * Binds a ConstraintLayout-rooted menu item with an ImageView called bell and a MaterialCardView
 * called count. bind looks up bell, then count, and throws a NullPointerException naming the first
 * absent ID. Otherwise it casts the root and builds the instance.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;

public final class MenuItemMiniAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bell;

  @NonNull
  public final MaterialCardView count;

  private MenuItemMiniAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bell,
      @NonNull MaterialCardView count) {
    this.rootView = rootView;
    this.bell = bell;
    this.count = count;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemMiniAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemMiniAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. When attachToParent is true it is added afterwards
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_item_mini_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemMiniAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If bell is missing, count is never searched, so the error names bell even when both views
      // are absent.
      ImageView bell = ViewBindings.findChildViewById(rootView, R.id.bell);
      if (bell == null) {
        id = R.id.bell;
        break missingId;
      }

      MaterialCardView count = ViewBindings.findChildViewById(rootView, R.id.count);
      if (count == null) {
        id = R.id.count;
        break missingId;
      }

      return new MenuItemMiniAppBinding((ConstraintLayout) rootView, bell, count);
    }
    // Reached only through break, with id already set to the absent view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
