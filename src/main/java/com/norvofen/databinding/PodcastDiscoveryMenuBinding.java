/*
 * Wraps the podcast_discovery_menu layout, whose FrameLayout root holds one required Button that
 * is found by id. The inflate overloads inflate the layout detached, optionally attach it, and
 * pass the root to bind. bind either builds the binding or throws a NullPointerException naming
 * the missing id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class PodcastDiscoveryMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button podcastDiscoverText;

  private PodcastDiscoveryMenuBinding(@NonNull FrameLayout rootView,
      @NonNull Button podcastDiscoverText) {
    this.rootView = rootView;
    this.podcastDiscoverText = podcastDiscoverText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastDiscoveryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastDiscoveryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below does it, and that needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.podcast_discovery_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastDiscoveryMenuBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id in {@code id}.
    int id;
    missingId: {
      id = R.id.podcast_discover_text;
      Button podcastDiscoverText = ViewBindings.findChildViewById(rootView, id);
      if (podcastDiscoverText == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if bind is given a root that is not a FrameLayout.
      return new PodcastDiscoveryMenuBinding((FrameLayout) rootView, podcastDiscoverText);
    }
    // id can only hold R.id.podcast_discover_text, the single lookup, so that is always the name
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
