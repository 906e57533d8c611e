/*
 * Binds a horizontally scrolled podcast item: a root frame holding a ForegroundImageView and a
 * NepaliTextView. Both inflate overloads end in bind, which casts the root and then looks up the
 * image and the title below it. It either builds the binding or throws a NullPointerException
 * naming the missing id. The root frame is reachable both through getRoot and as podcastContainer.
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

public final class PodcastHorizontalScrollItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout podcastContainer;

  @NonNull
  public final ForegroundImageView podcastImage;

  @NonNull
  public final NepaliTextView podcastTitle;

  private PodcastHorizontalScrollItemBinding(@NonNull FrameLayout rootView,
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
  public static PodcastHorizontalScrollItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastHorizontalScrollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.podcast_horizontal_scroll_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastHorizontalScrollItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The root cast precedes the lookups, so a root of the wrong type fails with
      // ClassCastException before any id is checked.
      FrameLayout podcastContainer = (FrameLayout) rootView;

      id = R.id.podcastImage;
      // The generic lookup takes its type from the assignment target, so a view with this id but
      // of another class fails here with ClassCastException.
      ForegroundImageView podcastImage = ViewBindings.findChildViewById(rootView, id);
      if (podcastImage == null) {
        break missingId;
      }

      id = R.id.podcastTitle;
      NepaliTextView podcastTitle = ViewBindings.findChildViewById(rootView, id);
      if (podcastTitle == null) {
        break missingId;
      }

      return new PodcastHorizontalScrollItemBinding((FrameLayout) rootView, podcastContainer,
          podcastImage, podcastTitle);
    }
    // Reached only by a break, so id holds the lookup that failed; a layout lacking the title
    // reports the podcastTitle resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
