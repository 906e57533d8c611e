/*
 * Holds typed references to the views of the fragment_image_grid layout, whose FrameLayout root is
 * also exposed as phraseFragment. The inflate overloads build the layout and pass it to bind. bind
 * looks up the empty text, progress bar, collection view and swipe refresh layout by id, and
 * throws naming the first one it cannot find.
 */
package com.norvofen.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.library.R;
import com.norvofen.library.ui.CollectionView;

public final class FragmentImageGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final CollectionView photoCollectionView;

  /**
   * Same object as rootView: bind takes it from the root by a cast rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout phraseFragment;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentImageGridBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyText,
      @NonNull ProgressBar loading, @NonNull CollectionView photoCollectionView,
      @NonNull FrameLayout phraseFragment, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.loading = loading;
    this.photoCollectionView = photoCollectionView;
    this.phraseFragment = phraseFragment;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent; attaching, if
    // asked, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageGridBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step records its id before the lookup, so a break leaves id pointing at the missing
    // view; with loading and swipe_refresh_layout both absent, only loading is named.
    missingId: {
      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.photo_collection_view;
      CollectionView photoCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (photoCollectionView == null) {
        break missingId;
      }

      // Cast rather than looked up, so it cannot be missing; a root of another type throws
      // ClassCastException here instead of the missing-view error.
      FrameLayout phraseFragment = (FrameLayout) rootView;

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentImageGridBinding((FrameLayout) rootView, emptyText, loading,
          photoCollectionView, phraseFragment, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
