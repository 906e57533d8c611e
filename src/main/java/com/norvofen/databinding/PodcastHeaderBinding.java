/*
 * Binds the podcast header layout, exposing its root frame and two text children. Inflation routes
 * into bind, which looks up each text child under the root in turn and throws, naming the first id
 * it cannot find. The root frame is returned both from getRoot and as podcastHeader.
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

public final class PodcastHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addFav;

  @NonNull
  public final TextView myFav;

  @NonNull
  public final FrameLayout podcastHeader;

  private PodcastHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView addFav,
      @NonNull TextView myFav, @NonNull FrameLayout podcastHeader) {
    this.rootView = rootView;
    this.addFav = addFav;
    this.myFav = myFav;
    this.podcastHeader = podcastHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.podcast_header, parent, false);
    // The inflater gets parent only to derive layout params; the next step attaches the view when
    // the flag is set, and that requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in field order, so when both children are absent the error names addFav, not
      // myFav.
      id = R.id.addFav;
      TextView addFav = ViewBindings.findChildViewById(rootView, id);
      if (addFav == null) {
        break missingId;
      }

      id = R.id.myFav;
      TextView myFav = ViewBindings.findChildViewById(rootView, id);
      if (myFav == null) {
        break missingId;
      }

      // Here the cast comes after both lookups, so a non-FrameLayout root that has both children
      // fails with ClassCastException only at this point.
      FrameLayout podcastHeader = (FrameLayout) rootView;

      return new PodcastHeaderBinding((FrameLayout) rootView, addFav, myFav, podcastHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
