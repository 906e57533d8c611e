/*
 * Holds the favourite action layout's root frame and its single image view, built either by
 * inflating the layout or by binding an already-inflated view. bind resolves the image by ID and
 * throws a NullPointerException naming that ID when it is absent.
 */
package com.norvofen.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.library.R;

public final class FavouriteActionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFavourite;

  private FavouriteActionBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFavourite) {
    this.rootView = rootView;
    this.ivFavourite = ivFavourite;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouriteActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, so the inflated root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavouriteActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so a null parent works only while attachToParent is
    // false.
    View root = inflater.inflate(R.layout.favourite_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavouriteActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_favourite;
      ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      // Only reached once the image view was found; a root that is not a FrameLayout fails this
      // cast.
      return new FavouriteActionBinding((FrameLayout) rootView, ivFavourite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
