/*
 * Wraps one inflated video list item layout and exposes its root LinearLayout and fifteen required
 * child views as final fields. These include image views for comment, like, unlike, play and a
 * video action, text views for counts, duration, partner name and published time, a
 * CircleImageView for the partner icon and a NepaliTranslatableTextView for the title. Callers use
 * an inflate overload, which inflates list_item_video_per_column_lg_image and passes the root to
 * bind, or call bind on an existing view. bind finds all fifteen children before construction, so
 * a returned binding has every field set, and otherwise it throws.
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
import com.norvofen.library.ui.CircleImageView;
import com.norvofen.library.ui.NepaliTextView;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ListItemVideoPerColumnLgImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView comment;

  @NonNull
  public final CircleImageView imgPartnerIcon;

  @NonNull
  public final ImageView imgVideoCover;

  @NonNull
  public final ImageView like;

  @NonNull
  public final ImageView play;

  @NonNull
  public final NepaliTextView txtCommentCount;

  @NonNull
  public final NepaliTextView txtDuration;

  @NonNull
  public final NepaliTextView txtLikeCount;

  @NonNull
  public final NepaliTextView txtPartnerName;

  @NonNull
  public final NepaliTextView txtPublishedTime;

  @NonNull
  public final NepaliTextView txtUnlikeCount;

  @NonNull
  public final NepaliTranslatableTextView txtVideoTitle;

  @NonNull
  public final NepaliTextView txtViewsCount;

  @NonNull
  public final ImageView unlike;

  @NonNull
  public final ImageView videoAction;

  /**
   * Private, so every instance comes from bind after all fifteen lookups have returned non-null.
   */
  private ListItemVideoPerColumnLgImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView comment, @NonNull CircleImageView imgPartnerIcon,
      @NonNull ImageView imgVideoCover, @NonNull ImageView like, @NonNull ImageView play,
      @NonNull NepaliTextView txtCommentCount, @NonNull NepaliTextView txtDuration,
      @NonNull NepaliTextView txtLikeCount, @NonNull NepaliTextView txtPartnerName,
      @NonNull NepaliTextView txtPublishedTime, @NonNull NepaliTextView txtUnlikeCount,
      @NonNull NepaliTranslatableTextView txtVideoTitle, @NonNull NepaliTextView txtViewsCount,
      @NonNull ImageView unlike, @NonNull ImageView videoAction) {
    this.rootView = rootView;
    this.comment = comment;
    this.imgPartnerIcon = imgPartnerIcon;
    this.imgVideoCover = imgVideoCover;
    this.like = like;
    this.play = play;
    this.txtCommentCount = txtCommentCount;
    this.txtDuration = txtDuration;
    this.txtLikeCount = txtLikeCount;
    this.txtPartnerName = txtPartnerName;
    this.txtPublishedTime = txtPublishedTime;
    this.txtUnlikeCount = txtUnlikeCount;
    this.txtVideoTitle = txtVideoTitle;
    this.txtViewsCount = txtViewsCount;
    this.unlike = unlike;
    this.videoAction = videoAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideoPerColumnLgImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no parent layout params until
    // someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoPerColumnLgImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make inflate return the parent, and bind would then look for
    // children under the wrong view. So the item is inflated unattached and added with addView
    // when asked. A null parent combined with attachToParent set to true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_item_video_per_column_lg_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoPerColumnLgImageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in alphabetical order of the ID names, from comment to video_action. id keeps
    // the one being tried, so the exception reports the earliest missing child in that order. If
    // both like and txt_views_count were absent, the message would name like.
    missingId: {
      id = R.id.comment;
      ImageView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.img_partner_icon;
      // The found view is cast to the declared field type on assignment, so a view with this ID
      // that is not a CircleImageView throws ClassCastException here, not a missing-view error.
      CircleImageView imgPartnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPartnerIcon == null) {
        break missingId;
      }

      id = R.id.img_video_cover;
      ImageView imgVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoCover == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.txt_comment_count;
      NepaliTextView txtCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentCount == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      NepaliTextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txt_like_count;
      NepaliTextView txtLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeCount == null) {
        break missingId;
      }

      id = R.id.txt_partner_name;
      NepaliTextView txtPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (txtPartnerName == null) {
        break missingId;
      }

      id = R.id.txt_published_time;
      NepaliTextView txtPublishedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtPublishedTime == null) {
        break missingId;
      }

      id = R.id.txt_unlike_count;
      NepaliTextView txtUnlikeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlikeCount == null) {
        break missingId;
      }

      id = R.id.txt_video_title;
      // Same rule for the title: a plain text view carrying this ID would fail the cast to
      // NepaliTranslatableTextView rather than count as missing.
      NepaliTranslatableTextView txtVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTitle == null) {
        break missingId;
      }

      id = R.id.txt_views_count;
      NepaliTextView txtViewsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtViewsCount == null) {
        break missingId;
      }

      id = R.id.unlike;
      ImageView unlike = ViewBindings.findChildViewById(rootView, id);
      if (unlike == null) {
        break missingId;
      }

      id = R.id.video_action;
      ImageView videoAction = ViewBindings.findChildViewById(rootView, id);
      if (videoAction == null) {
        break missingId;
      }

      // Throws ClassCastException when the inflated root is not a LinearLayout, even though every
      // child was found.
      return new ListItemVideoPerColumnLgImageBinding((LinearLayout) rootView, comment,
          imgPartnerIcon, imgVideoCover, like, play, txtCommentCount, txtDuration, txtLikeCount,
          txtPartnerName, txtPublishedTime, txtUnlikeCount, txtVideoTitle, txtViewsCount, unlike,
          videoAction);
    }
    // Reached only through a break, so id is a real view ID from R whose name can be looked up for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
