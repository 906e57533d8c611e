/*
 * Wraps the list_item_news_featured_story_one_item layout, a LinearLayout top view holding one
 * FrameLayout exposed as storyContainer1. inflate builds the tree and passes its top view to bind.
 * bind looks up the container by id and throws with its resource name if it is missing.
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
 * {@link androidx.viewbinding.ViewBinding} class for {@link R.layout#list_item_news_featured_story_one_item}.
 */
public final class ListItemNewsFeaturedStoryOneItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout storyContainer1;

  /**
   * Only bind calls this, once the container has been found.
   */
  private ListItemNewsFeaturedStoryOneItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout storyContainer1) {
    this.rootView = rootView;
    this.storyContainer1 = storyContainer1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewsFeaturedStoryOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewsFeaturedStoryOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout's top view. With attachToParent true, a
    // non-null parent is required for addView.
    View root = inflater.inflate(R.layout.list_item_news_featured_story_one_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewsFeaturedStoryOneItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, a failure here can only ever report story_container_1.
    missingId: {
      id = R.id.story_container_1;
      FrameLayout storyContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (storyContainer1 == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top view is of
      // another type.
      return new ListItemNewsFeaturedStoryOneItemBinding((LinearLayout) rootView, storyContainer1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
