/*
 * Gives typed access to the large podcast card layout: a FrameLayout root holding an image and a
 * NepaliTextView title. inflate builds the layout and delegates to bind. bind resolves both
 * children, or throws naming the first one it cannot find.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.ForegroundImageView;
import com.norvofen.library.ui.NepaliTextView;

public final class PodcastCardItemLargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the layout root itself, taken by casting rather than by an id lookup, so it is
   * identical to rootView.
   */
  @NonNull
  public final FrameLayout podcastContainer;

  @NonNull
  public final ForegroundImageView podcastImage;

  @NonNull
  public final NepaliTextView podcastTitle;

  private PodcastCardItemLargeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout podcastContainer, @NonNull ForegroundImageView podcastImage,
      @NonNull NepaliTextView podcastTitle) {
    this.rootView = rootView;
    this.podcastContainer = podcastContainer;
    this.podcastImage = podcastImage;
    this.podcastTitle = podcastTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastCardItemLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastCardItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so a true attachToParent with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.podcast_card_item_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastCardItemLargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id of the view that was
    // not found.
    missingId: {
      FrameLayout podcastContainer = (FrameLayout) rootView;

      id = R.id.podcastImage;
      ForegroundImageView podcastImage = ViewBindings.findChildViewById(rootView, id);
      if (podcastImage == null) {
        break missingId;
      }

      id = R.id.podcastTitle;
      // findChildViewById returns whatever type the assignment expects, so a view with this id
      // that is not a NepaliTextView fails with ClassCastException, not with the missing-view
      // message.
      NepaliTextView podcastTitle = ViewBindings.findChildViewById(rootView, id);
      if (podcastTitle == null) {
        break missingId;
      }

      return new PodcastCardItemLargeBinding((FrameLayout) rootView, podcastContainer, podcastImage,
          podcastTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
