/*
 * Gives typed access to the podcast detail header layout, which has a FrameLayout root. The header
 * shows the title, author, description and episode count, plus a play-all image, a subscribe
 * toggle and a view-more text. inflate builds the layout and hands its root to bind. bind finds
 * all eight children in a fixed order before building the binding. There are no fields beyond
 * final view references, so a binding only reflects the view tree it was bound to.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;
import com.norvofen.widget.ActionToggleButton;

public final class PodcastDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView noOfEpisodes;

  @NonNull
  public final ImageView playAll;

  /**
   * Unlike the container fields in other bindings, this one is found by id among the root's
   * descendants rather than being the root. The field name keeps the layout id's spelling.
   */
  @NonNull
  public final LinearLayout podastDetailHeaderLayout;

  @NonNull
  public final ActionToggleButton subscribe;

  @NonNull
  public final TextView title;

  @NonNull
  public final NepaliTranslatableTextView viewmore;

  private PodcastDetailHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView author,
      @NonNull TextView description, @NonNull TextView noOfEpisodes, @NonNull ImageView playAll,
      @NonNull LinearLayout podastDetailHeaderLayout, @NonNull ActionToggleButton subscribe,
      @NonNull TextView title, @NonNull NepaliTranslatableTextView viewmore) {
    this.rootView = rootView;
    this.author = author;
    this.description = description;
    this.noOfEpisodes = noOfEpisodes;
    this.playAll = playAll;
    this.podastDetailHeaderLayout = podastDetailHeaderLayout;
    this.subscribe = subscribe;
    this.title = title;
    this.viewmore = viewmore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.podcast_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastDetailHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order runs author, description, noOfEpisodes, playAll, header layout, subscribe, title,
    // viewmore. For example, if both title and viewmore are missing, the exception names title.
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.noOfEpisodes;
      TextView noOfEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (noOfEpisodes == null) {
        break missingId;
      }

      id = R.id.playAll;
      ImageView playAll = ViewBindings.findChildViewById(rootView, id);
      if (playAll == null) {
        break missingId;
      }

      id = R.id.podastDetailHeaderLayout;
      LinearLayout podastDetailHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (podastDetailHeaderLayout == null) {
        break missingId;
      }

      id = R.id.subscribe;
      // A view with this id of another type throws ClassCastException here, not the missing-view
      // exception.
      ActionToggleButton subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewmore;
      NepaliTranslatableTextView viewmore = ViewBindings.findChildViewById(rootView, id);
      if (viewmore == null) {
        break missingId;
      }

      // The root is cast to FrameLayout last, so a wrong root type surfaces only after all eight
      // children have been found.
      return new PodcastDetailHeaderBinding((FrameLayout) rootView, author, description,
          noOfEpisodes, playAll, podastDetailHeaderLayout, subscribe, title, viewmore);
    }
    // getResourceName maps the id left in id to its package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
