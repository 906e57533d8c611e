/*
 * Binds layout_inews_video, a FrameLayout root that must contain an ImageView with id
 * video_thumbnail. Inflation goes through bind, which looks up that one child and throws a
 * NullPointerException carrying its resource name if it is absent.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class LayoutInewsVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView videoThumbnail;

  private LayoutInewsVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView videoThumbnail) {
    this.rootView = rootView;
    this.videoThumbnail = videoThumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInewsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInewsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent while attaching is deferred to the flag, which requires
    // parent to be non-null when true.
    View root = inflater.inflate(R.layout.layout_inews_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInewsVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.video_thumbnail;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the lookup succeeds. A root of another type
      // therefore throws ClassCastException here rather than the missing-view exception.
      return new LayoutInewsVideoBinding((FrameLayout) rootView, videoThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
