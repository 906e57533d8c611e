/*
 * Wraps the list_item_news_featured_story_two_items layout, a LinearLayout top view with two
 * FrameLayout containers exposed as storyContainer1 and storyContainer2. inflate creates the tree
 * and hands its top view to bind. bind finds both containers by id, first 1 and then 2, and throws
 * naming whichever is missing first.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

/**
 * {@link androidx.viewbinding.ViewBinding} class for {@link R.layout#list_item_news_featured_story_two_items}.
 */
public final class ListItemNewsFeaturedStoryTwoItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout storyContainer1;

  @NonNull
  public final FrameLayout storyContainer2;

  /**
   * Only bind calls this, after both containers have been found.
   */
  private ListItemNewsFeaturedStoryTwoItemsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout storyContainer1, @NonNull FrameLayout storyContainer2) {
    this.rootView = rootView;
    this.storyContainer1 = storyContainer1;
    this.storyContainer2 = storyContainer2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewsFeaturedStoryTwoItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewsFeaturedStoryTwoItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. Attaching happens through addView so that
    // root stays the layout's top view, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_news_featured_story_two_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewsFeaturedStoryTwoItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If both containers are missing, only story_container_1 is reported, because the first null
    // breaks out before the second search runs.
    missingId: {
      id = R.id.story_container_1;
      FrameLayout storyContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (storyContainer1 == null) {
        break missingId;
      }

      id = R.id.story_container_2;
      FrameLayout storyContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (storyContainer2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated top view is not a LinearLayout.
      return new ListItemNewsFeaturedStoryTwoItemsBinding((LinearLayout) rootView, storyContainer1,
          storyContainer2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
