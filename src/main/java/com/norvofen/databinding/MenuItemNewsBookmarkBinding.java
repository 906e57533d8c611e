/*
 * Provides typed access to a ConstraintLayout-rooted menu item holding a bookmark ImageView and a
 * ProgressBar. Both inflate methods funnel into bind, which checks bookmark, then progress, and
 * throws a NullPointerException naming the first ID it cannot find. Callers reach the whole item
 * through getRoot and the two children through their public final fields.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class MenuItemNewsBookmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookmark;

  @NonNull
  public final ProgressBar progress;

  private MenuItemNewsBookmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookmark, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.bookmark = bookmark;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemNewsBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemNewsBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_item_news_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemNewsBookmarkBinding bind(@NonNull View rootView) {
    // Assigned on every path that breaks out of the labeled block, so it is always set when it is
    // read below.
    int id;
    missingId: {
      ImageView bookmark = ViewBindings.findChildViewById(rootView, R.id.bookmark);
      if (bookmark == null) {
        id = R.id.bookmark;
        break missingId;
      }

      ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        id = R.id.progress;
        break missingId;
      }

      // The cast is not checked against the root's actual type, so a root of another type throws
      // ClassCastException here.
      return new MenuItemNewsBookmarkBinding((ConstraintLayout) rootView, bookmark, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
