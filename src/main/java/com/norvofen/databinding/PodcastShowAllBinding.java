/*
 * Binds a one-child layout: a root frame holding a NepaliTextView exposed as reveal. Both inflate
 * overloads call bind, which fails with a NullPointerException naming the reveal id when that
 * child is absent.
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
import com.norvofen.library.ui.NepaliTextView;

public final class PodcastShowAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NepaliTextView reveal;

  private PodcastShowAllBinding(@NonNull FrameLayout rootView, @NonNull NepaliTextView reveal) {
    this.rootView = rootView;
    this.reveal = reveal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastShowAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastShowAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.podcast_show_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastShowAllBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.reveal;
      // The search covers only views below the root, so a root that itself carries the reveal id
      // does not satisfy it.
      NepaliTextView reveal = ViewBindings.findChildViewById(rootView, id);
      if (reveal == null) {
        break missingId;
      }

      // The root cast runs only after the child is found, so a wrong root type shows up as
      // ClassCastException here.
      return new PodcastShowAllBinding((FrameLayout) rootView, reveal);
    }
    // There is only one lookup, so the id reaching this line is always R.id.reveal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
