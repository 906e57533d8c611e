/*
 * Wraps an inflated episode-list row layout and hands out typed references to its root frame and
 * its five named children. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated view to bind, and both routes end in bind. bind looks up
 * every child once and throws if any is absent. The returned object keeps those references in
 * final fields, so callers read views from it instead of searching the tree again.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.ForegroundImageView;

public final class PodcastEpisodeListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ForegroundImageView episodeDetailView;

  @NonNull
  public final TextView episodeDetails;

  @NonNull
  public final TextView episodeNumber;

  @NonNull
  public final ImageView episodeStatus;

  @NonNull
  public final TextView episodeTitle;

  private PodcastEpisodeListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ForegroundImageView episodeDetailView, @NonNull TextView episodeDetails,
      @NonNull TextView episodeNumber, @NonNull ImageView episodeStatus,
      @NonNull TextView episodeTitle) {
    this.rootView = rootView;
    this.container = container;
    this.episodeDetailView = episodeDetailView;
    this.episodeDetails = episodeDetails;
    this.episodeNumber = episodeNumber;
    this.episodeStatus = episodeStatus;
    this.episodeTitle = episodeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastEpisodeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastEpisodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent, while the caller's flag decides insertion; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.podcast_episode_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastEpisodeListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException rather than with the missing-view error.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.episodeDetailView;
      ForegroundImageView episodeDetailView = ViewBindings.findChildViewById(rootView, id);
      if (episodeDetailView == null) {
        break missingId;
      }

      id = R.id.episodeDetails;
      TextView episodeDetails = ViewBindings.findChildViewById(rootView, id);
      if (episodeDetails == null) {
        break missingId;
      }

      id = R.id.episodeNumber;
      TextView episodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (episodeNumber == null) {
        break missingId;
      }

      id = R.id.episodeStatus;
      ImageView episodeStatus = ViewBindings.findChildViewById(rootView, id);
      if (episodeStatus == null) {
        break missingId;
      }

      id = R.id.episodeTitle;
      TextView episodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (episodeTitle == null) {
        break missingId;
      }

      return new PodcastEpisodeListBinding((FrameLayout) rootView, container, episodeDetailView,
          episodeDetails, episodeNumber, episodeStatus, episodeTitle);
    }
    // Reached only through a break, after id was set to the lookup that returned null, so the
    // message names that resource; a layout without the title child, for example, reports the
    // episodeTitle id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
