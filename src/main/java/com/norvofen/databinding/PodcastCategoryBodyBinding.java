/*
 * Wraps a layout whose root is itself the podcast RecyclerView, so there are no children to look
 * up. bind only checks for null and casts the root.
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

public final class PodcastCategoryBodyBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * This is the same object as rootView.
   */
  @NonNull
  public final RecyclerView recyclerViewPodcast;

  private PodcastCategoryBodyBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewPodcast) {
    this.rootView = rootView;
    this.recyclerViewPodcast = recyclerViewPodcast;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastCategoryBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastCategoryBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.podcast_category_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastCategoryBodyBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails here with ClassCastException.
    RecyclerView recyclerViewPodcast = (RecyclerView) rootView;

    return new PodcastCategoryBodyBinding((RecyclerView) rootView, recyclerViewPodcast);
  }
}
