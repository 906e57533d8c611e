/*
 * Binds the podcast_episode_detail layout, a LinearLayout root with an image button for the
 * episode action and four text views for description, size and time, summary and title. The
 * inflate overloads inflate without attaching, add the root to the parent when requested, and then
 * call bind. bind finds each child by id in a fixed order and returns the binding only if all five
 * exist. Otherwise it throws naming the first missing id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class PodcastEpisodeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton episodeAction;

  @NonNull
  public final TextView episodeDescriptionContent;

  @NonNull
  public final TextView episodeSizeAndTime;

  @NonNull
  public final TextView episodeSummary;

  @NonNull
  public final TextView episodeTitleContent;

  private PodcastEpisodeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton episodeAction, @NonNull TextView episodeDescriptionContent,
      @NonNull TextView episodeSizeAndTime, @NonNull TextView episodeSummary,
      @NonNull TextView episodeTitleContent) {
    this.rootView = rootView;
    this.episodeAction = episodeAction;
    this.episodeDescriptionContent = episodeDescriptionContent;
    this.episodeSizeAndTime = episodeSizeAndTime;
    this.episodeSummary = episodeSummary;
    this.episodeTitleContent = episodeTitleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastEpisodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastEpisodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater; with true and a null parent, addView below
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.podcast_episode_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastEpisodeDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id in {@code id}.
    int id;
    missingId: {
      // episode_action is looked up first, so it is the one reported when it and any later view
      // are both missing.
      id = R.id.episode_action;
      ImageButton episodeAction = ViewBindings.findChildViewById(rootView, id);
      if (episodeAction == null) {
        break missingId;
      }

      id = R.id.episodeDescriptionContent;
      TextView episodeDescriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (episodeDescriptionContent == null) {
        break missingId;
      }

      id = R.id.episodeSizeAndTime;
      TextView episodeSizeAndTime = ViewBindings.findChildViewById(rootView, id);
      if (episodeSizeAndTime == null) {
        break missingId;
      }

      id = R.id.episodeSummary;
      TextView episodeSummary = ViewBindings.findChildViewById(rootView, id);
      if (episodeSummary == null) {
        break missingId;
      }

      id = R.id.episodeTitleContent;
      TextView episodeTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (episodeTitleContent == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws a ClassCastException
      // here.
      return new PodcastEpisodeDetailBinding((LinearLayout) rootView, episodeAction,
          episodeDescriptionContent, episodeSizeAndTime, episodeSummary, episodeTitleContent);
    }
    // id names the failed lookup, e.g. R.id.episodeSummary when the action, description and size
    // views were found but the summary was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
