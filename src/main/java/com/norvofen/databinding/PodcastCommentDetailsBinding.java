/*
 * Gives typed access to a comment row layout whose root is a LinearLayout. The row shows the
 * commenter, the comment text, its time, a like count and a user picture. inflate builds the
 * layout and hands the root to bind. bind resolves the five child views in a fixed order and takes
 * the container from the root itself. If a child is missing, bind throws a NullPointerException
 * naming that child's resource id, so a layout edit that drops or renames an id fails at bind
 * time, not later at first use.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class PodcastCommentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentedTime;

  @NonNull
  public final TextView commenter;

  @NonNull
  public final TextView comments;

  @NonNull
  public final TextView commentsLike;

  /**
   * This is the layout root itself, so it is identical to rootView.
   */
  @NonNull
  public final LinearLayout podcastCommentDetails;

  @NonNull
  public final ImageView podcastUserPicComment;

  private PodcastCommentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentedTime, @NonNull TextView commenter, @NonNull TextView comments,
      @NonNull TextView commentsLike, @NonNull LinearLayout podcastCommentDetails,
      @NonNull ImageView podcastUserPicComment) {
    this.rootView = rootView;
    this.commentedTime = commentedTime;
    this.commenter = commenter;
    this.comments = comments;
    this.commentsLike = commentsLike;
    this.podcastCommentDetails = podcastCommentDetails;
    this.podcastUserPicComment = podcastUserPicComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastCommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is done below, and it requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.podcast_comment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastCommentDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order commentedTime, commenter, comments, commentsLike, user picture. The
    // first one absent is the one reported.
    missingId: {
      id = R.id.commentedTime;
      TextView commentedTime = ViewBindings.findChildViewById(rootView, id);
      if (commentedTime == null) {
        break missingId;
      }

      id = R.id.commenter;
      TextView commenter = ViewBindings.findChildViewById(rootView, id);
      if (commenter == null) {
        break missingId;
      }

      id = R.id.comments;
      TextView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.commentsLike;
      TextView commentsLike = ViewBindings.findChildViewById(rootView, id);
      if (commentsLike == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException before the user picture is looked up.
      LinearLayout podcastCommentDetails = (LinearLayout) rootView;

      // The layout id uses snake case while the field uses camel case. The error message shows the
      // layout's name.
      id = R.id.podcast_user_pic_comment;
      ImageView podcastUserPicComment = ViewBindings.findChildViewById(rootView, id);
      if (podcastUserPicComment == null) {
        break missingId;
      }

      return new PodcastCommentDetailsBinding((LinearLayout) rootView, commentedTime, commenter,
          comments, commentsLike, podcastCommentDetails, podcastUserPicComment);
    }
    // getResourceName gives the package:type/name form of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
