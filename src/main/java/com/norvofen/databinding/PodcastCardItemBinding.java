/*
 * Gives typed access to the podcast card layout, whose root is a FrameLayout holding a title, a
 * description and an image. Both inflate overloads build the layout and pass its root to bind.
 * bind looks up each required child once and stops at the first one that is absent. bind can also
 * be called on a root inflated elsewhere, and the fields never change after the private
 * constructor sets them.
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
import com.norvofen.library.ui.ForegroundImageView;

public final class PodcastCardItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the layout root itself instead of
   * searching for a child.
   */
  @NonNull
  public final FrameLayout podcastContainer;

  @NonNull
  public final TextView podcastDescription;

  @NonNull
  public final ForegroundImageView podcastImage;

  @NonNull
  public final TextView podcastTitle;

  private PodcastCardItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout podcastContainer, @NonNull TextView podcastDescription,
      @NonNull ForegroundImageView podcastImage, @NonNull TextView podcastTitle) {
    this.rootView = rootView;
    this.podcastContainer = podcastContainer;
    this.podcastDescription = podcastDescription;
    this.podcastImage = podcastImage;
    this.podcastTitle = podcastTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here.
    // Attaching happens below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.podcast_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastCardItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      FrameLayout podcastContainer = (FrameLayout) rootView;

      // Children are checked in the order description, image, title, so if several are missing,
      // the message names the first of these.
      id = R.id.podcastDescription;
      TextView podcastDescription = ViewBindings.findChildViewById(rootView, id);
      if (podcastDescription == null) {
        break missingId;
      }

      id = R.id.podcastImage;
      ForegroundImageView podcastImage = ViewBindings.findChildViewById(rootView, id);
      if (podcastImage == null) {
        break missingId;
      }

      id = R.id.podcastTitle;
      TextView podcastTitle = ViewBindings.findChildViewById(rootView, id);
      if (podcastTitle == null) {
        break missingId;
      }

      return new PodcastCardItemBinding((FrameLayout) rootView, podcastContainer,
          podcastDescription, podcastImage, podcastTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
