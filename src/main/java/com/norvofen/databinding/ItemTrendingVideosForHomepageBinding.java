/*
 * Binds the item_trending_videos_for_homepage layout: a LinearLayout root with two ImageView
 * children and four text-view children. inflate builds the tree and calls bind, which finds each
 * child by id in a fixed order and throws on the first one missing. The resulting object exposes
 * the views as final public fields. smallImageHolder is not a separate child but the root itself.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTextView;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ItemTrendingVideosForHomepageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final ImageView imgVideoCover;

  /**
   * This is the same object as the private rootView, because bind assigns it from the root by a
   * cast.
   */
  @NonNull
  public final LinearLayout smallImageHolder;

  @NonNull
  public final NepaliTextView txtDuration;

  @NonNull
  public final NepaliTranslatableTextView txtPartnerName;

  @NonNull
  public final NepaliTranslatableTextView txtPublishedTime;

  @NonNull
  public final NepaliTranslatableTextView txtVideoTitle;

  private ItemTrendingVideosForHomepageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icPlay, @NonNull ImageView imgVideoCover,
      @NonNull LinearLayout smallImageHolder, @NonNull NepaliTextView txtDuration,
      @NonNull NepaliTranslatableTextView txtPartnerName,
      @NonNull NepaliTranslatableTextView txtPublishedTime,
      @NonNull NepaliTranslatableTextView txtVideoTitle) {
    this.rootView = rootView;
    this.icPlay = icPlay;
    this.imgVideoCover = imgVideoCover;
    this.smallImageHolder = smallImageHolder;
    this.txtDuration = txtDuration;
    this.txtPartnerName = txtPartnerName;
    this.txtPublishedTime = txtPublishedTime;
    this.txtVideoTitle = txtVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendingVideosForHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendingVideosForHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater make layout params for that container. Attach stays false,
    // so the returned view is the new root, and attaching happens afterwards.
    View root = inflater.inflate(R.layout.item_trending_videos_for_homepage, parent, false);
    // If attachToParent is true and parent is null, addView throws, so callers that ask to attach
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendingVideosForHomepageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ic_play;
      ImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.img_video_cover;
      ImageView imgVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoCover == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, because the lookup only scans below
      // rootView. If the root is not a LinearLayout, this line throws ClassCastException before
      // the later lookups run.
      LinearLayout smallImageHolder = (LinearLayout) rootView;

      id = R.id.txt_duration;
      NepaliTextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txt_partner_name;
      NepaliTranslatableTextView txtPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (txtPartnerName == null) {
        break missingId;
      }

      id = R.id.txt_published_time;
      NepaliTranslatableTextView txtPublishedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtPublishedTime == null) {
        break missingId;
      }

      id = R.id.txt_video_title;
      NepaliTranslatableTextView txtVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTitle == null) {
        break missingId;
      }

      // Built only after all six looked-up children were found non-null.
      return new ItemTrendingVideosForHomepageBinding((LinearLayout) rootView, icPlay,
          imgVideoCover, smallImageHolder, txtDuration, txtPartnerName, txtPublishedTime,
          txtVideoTitle);
    }
    // For example, a tree with every view except txt_published_time breaks with id set to that
    // view, and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
