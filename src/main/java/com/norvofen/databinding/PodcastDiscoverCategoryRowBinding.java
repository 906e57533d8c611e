/*
 * Gives typed access to a discover-category row with a FrameLayout root holding a subcategory
 * label and a divider. inflate builds the layout and hands the root to bind. bind finds the two
 * children and takes the container from the root itself, throwing a NullPointerException that
 * names the first missing id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class PodcastDiscoverCategoryRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View podcastDivider;

  /**
   * This is the layout root itself, so it is identical to rootView.
   */
  @NonNull
  public final FrameLayout subcategoriesWithPodcast;

  @NonNull
  public final TextView subcategory;

  private PodcastDiscoverCategoryRowBinding(@NonNull FrameLayout rootView,
      @NonNull View podcastDivider, @NonNull FrameLayout subcategoriesWithPodcast,
      @NonNull TextView subcategory) {
    this.rootView = rootView;
    this.podcastDivider = podcastDivider;
    this.subcategoriesWithPodcast = subcategoriesWithPodcast;
    this.subcategory = subcategory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastDiscoverCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastDiscoverCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.podcast_discover_category_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastDiscoverCategoryRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.podcastDivider;
      View podcastDivider = ViewBindings.findChildViewById(rootView, id);
      if (podcastDivider == null) {
        break missingId;
      }

      // The cast comes after the divider lookup, so a missing divider is reported before a wrong
      // root type would be.
      FrameLayout subcategoriesWithPodcast = (FrameLayout) rootView;

      id = R.id.subcategory;
      TextView subcategory = ViewBindings.findChildViewById(rootView, id);
      if (subcategory == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object as subcategoriesWithPodcast.
      return new PodcastDiscoverCategoryRowBinding((FrameLayout) rootView, podcastDivider,
          subcategoriesWithPodcast, subcategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
