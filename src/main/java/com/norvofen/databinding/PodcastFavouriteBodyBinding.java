/*
 * Binds a layout whose root is itself the list, so the one RecyclerView is exposed both as getRoot
 * and as recyclerViewPodcast. Inflation and binding follow the same path as the other bindings,
 * but bind does no child lookup and so never reports a missing id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norvofen.R;

public final class PodcastFavouriteBodyBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerViewPodcast;

  private PodcastFavouriteBodyBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewPodcast) {
    this.rootView = rootView;
    this.recyclerViewPodcast = recyclerViewPodcast;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastFavouriteBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastFavouriteBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.podcast_favourite_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastFavouriteBodyBinding bind(@NonNull View rootView) {
    // Null is the only case rejected by name here; a non-null root of another type fails at the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerViewPodcast = (RecyclerView) rootView;

    return new PodcastFavouriteBodyBinding((RecyclerView) rootView, recyclerViewPodcast);
  }
}
