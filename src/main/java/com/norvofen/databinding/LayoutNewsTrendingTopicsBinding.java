/*
 * Gives callers typed access to layout_news_trending_topics: a ConstraintLayout root holding a
 * ChipCloud and a NepaliTranslatableTextView title. inflate loads the layout, optionally adds it
 * to a parent, and delegates to bind. bind resolves both children, or throws NullPointerException
 * with the resource name of the first one it cannot find.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;
import com.norvofen.library.ui.chips.ChipCloud;

public final class LayoutNewsTrendingTopicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipCloud chipCloudTopic;

  @NonNull
  public final NepaliTranslatableTextView tvTitle;

  private LayoutNewsTrendingTopicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipCloud chipCloudTopic, @NonNull NepaliTranslatableTextView tvTitle) {
    this.rootView = rootView;
    this.chipCloudTopic = chipCloudTopic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsTrendingTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsTrendingTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while not attaching gives the root the parent's layout params. It also
    // makes inflate return the new view rather than the parent.
    View root = inflater.inflate(R.layout.layout_news_trending_topics, parent, false);
    // When this is true, parent must not be null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in declaration order, chipCloudTopic then tvTitle. If both are absent,
   * the error names chipCloudTopic, because its break comes first.
   */
  @NonNull
  public static LayoutNewsTrendingTopicsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ChipCloud chipCloudTopic = ViewBindings.findChildViewById(rootView, R.id.chipCloudTopic);
      if (chipCloudTopic == null) {
        id = R.id.chipCloudTopic;
        break missingId;
      }

      NepaliTranslatableTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutNewsTrendingTopicsBinding((ConstraintLayout) rootView, chipCloudTopic,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
