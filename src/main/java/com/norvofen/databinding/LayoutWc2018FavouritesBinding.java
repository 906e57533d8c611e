/*
 * Wraps the favourites layout, a MaterialCardView root holding one required RecyclerView, so
 * callers can reach both without looking them up. The inflate overloads inflate the layout and
 * always finish in bind. bind checks that the RecyclerView is present and builds the instance, or
 * throws naming the missing id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;

public final class LayoutWc2018FavouritesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView favourite;

  private LayoutWc2018FavouritesBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView favourite) {
    this.rootView = rootView;
    this.favourite = favourite;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWc2018FavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWc2018FavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the inflater does not attach the view.
    View root = inflater.inflate(R.layout.layout_wc_2018_favourites, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWc2018FavouritesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      RecyclerView favourite = ViewBindings.findChildViewById(rootView, R.id.favourite);
      if (favourite == null) {
        id = R.id.favourite;
        break missingId;
      }

      // The layout's root must be a MaterialCardView, or this cast throws ClassCastException.
      return new LayoutWc2018FavouritesBinding((MaterialCardView) rootView, favourite);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
