/*
 * Gives typed access to the title text and the story RecyclerView of the news story home card.
 * inflate creates the tree and hands it to bind. bind looks up both views under the root, in that
 * order, and builds the binding only when both exist; otherwise it throws with the missing id's
 * name.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

/**
 * Typed views of layout_news_story_home_card: the title and the horizontal story list.
 */
public final class LayoutNewsStoryHomeCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvNewsStory;

  @NonNull
  public final NepaliTranslatableTextView tvTitle;

  private LayoutNewsStoryHomeCardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNewsStory, @NonNull NepaliTranslatableTextView tvTitle) {
    this.rootView = rootView;
    this.rvNewsStory = rvNewsStory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsStoryHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsStoryHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_news_story_home_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If rvNewsStory is absent, the message names it even when tv_title is also absent, because
   * lookups stop at the first failure.
   */
  @NonNull
  public static LayoutNewsStoryHomeCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvNewsStory;
      RecyclerView rvNewsStory = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsStory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NepaliTranslatableTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the LinearLayout cast is the last check.
      return new LayoutNewsStoryHomeCardBinding((LinearLayout) rootView, rvNewsStory, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
