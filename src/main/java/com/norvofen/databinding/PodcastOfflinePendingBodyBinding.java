/*
 * Binds the layout for an episode pending offline use: a root frame with a cover image, an action
 * icon and three text views. Inflation goes through bind, which requires all five children below
 * the root and throws a NullPointerException naming the first missing id. It differs from the
 * downloaded-episode binding in that podcastAction, found by the id podcast_action, takes the
 * place of deleteEpisode.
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

public final class PodcastOfflinePendingBodyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView episodeDetails;

  @NonNull
  public final ImageView podcastAction;

  @NonNull
  public final ForegroundImageView podcastCoverImage;

  @NonNull
  public final TextView podcastName;

  @NonNull
  public final TextView podcastOfflineContent;

  private PodcastOfflinePendingBodyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView episodeDetails, @NonNull ImageView podcastAction,
      @NonNull ForegroundImageView podcastCoverImage, @NonNull TextView podcastName,
      @NonNull TextView podcastOfflineContent) {
    this.rootView = rootView;
    this.episodeDetails = episodeDetails;
    this.podcastAction = podcastAction;
    this.podcastCoverImage = podcastCoverImage;
    this.podcastName = podcastName;
    this.podcastOfflineContent = podcastOfflineContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastOfflinePendingBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-specific layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastOfflinePendingBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.podcast_offline_pending_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastOfflinePendingBodyBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.episodeDetails;
      // Checks run in the order episodeDetails, podcastAction, podcastCoverImage, podcastName,
      // podcastOfflineContent, and only the first absent id is reported.
      TextView episodeDetails = ViewBindings.findChildViewById(rootView, id);
      if (episodeDetails == null) {
        break missingId;
      }

      // The layout id here is snake case, podcast_action, unlike the camel-case ids around it.
      id = R.id.podcast_action;
      ImageView podcastAction = ViewBindings.findChildViewById(rootView, id);
      if (podcastAction == null) {
        break missingId;
      }

      id = R.id.podcastCoverImage;
      ForegroundImageView podcastCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (podcastCoverImage == null) {
        break missingId;
      }

      id = R.id.podcastName;
      TextView podcastName = ViewBindings.findChildViewById(rootView, id);
      if (podcastName == null) {
        break missingId;
      }

      id = R.id.podcastOfflineContent;
      TextView podcastOfflineContent = ViewBindings.findChildViewById(rootView, id);
      if (podcastOfflineContent == null) {
        break missingId;
      }

      // The root type is checked only at this cast, after every child is found, so a
      // non-FrameLayout root gives ClassCastException here.
      return new PodcastOfflinePendingBodyBinding((FrameLayout) rootView, episodeDetails,
          podcastAction, podcastCoverImage, podcastName, podcastOfflineContent);
    }
    // With podcastName missing, for example, the block breaks after id was set to that constant,
    // and the message ends in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
