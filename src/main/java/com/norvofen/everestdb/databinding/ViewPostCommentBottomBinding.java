/*
 * Holds typed references to the views of the view_post_comment_bottom layout, whose root is a
 * ConstraintLayout: a user avatar, a like icon with its counter, a comment counter and a
 * new-comment prompt. The inflate overloads inflate that layout and pass its root to bind. bind
 * resolves each of nine children by id and constructs the binding only when all are found;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.everestdb.R;
import com.norvofen.sociallayer.library.ui.CircleImageView;
import com.norvofen.sociallayer.library.ui.TintableImageView;

public final class ViewPostCommentBottomBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same instance as linearLayout3.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, cast in bind, so it equals getRoot() rather than naming a separate
   * child view.
   */
  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final TintableImageView viewCommentBottomLikeIcon;

  @NonNull
  public final TextView viewCommentBottomNewComment;

  @NonNull
  public final LinearLayout viewCommentBottomNewCommentContainer;

  @NonNull
  public final View viewCommentBottomSwitchAnchor;

  @NonNull
  public final FrameLayout viewCommentBottomTotalCommentsContainer;

  @NonNull
  public final TextView viewCommentBottomTotalCommentsCounter;

  @NonNull
  public final LinearLayout viewCommentBottomTotalLikesContainer;

  @NonNull
  public final TextView viewCommentBottomTotalLikesCounter;

  @NonNull
  public final CircleImageView viewCommentBottomUser;

  /**
   * Private so only bind creates instances, after every child lookup has returned non-null.
   */
  private ViewPostCommentBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout3, @NonNull TintableImageView viewCommentBottomLikeIcon,
      @NonNull TextView viewCommentBottomNewComment,
      @NonNull LinearLayout viewCommentBottomNewCommentContainer,
      @NonNull View viewCommentBottomSwitchAnchor,
      @NonNull FrameLayout viewCommentBottomTotalCommentsContainer,
      @NonNull TextView viewCommentBottomTotalCommentsCounter,
      @NonNull LinearLayout viewCommentBottomTotalLikesContainer,
      @NonNull TextView viewCommentBottomTotalLikesCounter,
      @NonNull CircleImageView viewCommentBottomUser) {
    this.rootView = rootView;
    this.linearLayout3 = linearLayout3;
    this.viewCommentBottomLikeIcon = viewCommentBottomLikeIcon;
    this.viewCommentBottomNewComment = viewCommentBottomNewComment;
    this.viewCommentBottomNewCommentContainer = viewCommentBottomNewCommentContainer;
    this.viewCommentBottomSwitchAnchor = viewCommentBottomSwitchAnchor;
    this.viewCommentBottomTotalCommentsContainer = viewCommentBottomTotalCommentsContainer;
    this.viewCommentBottomTotalCommentsCounter = viewCommentBottomTotalCommentsCounter;
    this.viewCommentBottomTotalLikesContainer = viewCommentBottomTotalLikesContainer;
    this.viewCommentBottomTotalLikesCounter = viewCommentBottomTotalLikesCounter;
    this.viewCommentBottomUser = viewCommentBottomUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes get no LayoutParams from one; the
   * caller must attach the returned root.
   */
  @NonNull
  public static ViewPostCommentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostCommentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root, which bind needs; the
    // parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.view_post_comment_bottom, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostCommentBottomBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception.
    int id;
    missingId: {
      // Runs before any lookup and sets no id: a root that is not a ConstraintLayout fails here
      // with ClassCastException before any child is checked.
      ConstraintLayout linearLayout3 = (ConstraintLayout) rootView;

      // Lookups run in this order and the first null breaks out with id still naming that view; if
      // both the like icon and the user avatar are absent, only view_comment_bottom_like_icon is
      // reported.
      id = R.id.view_comment_bottom_like_icon;
      TintableImageView viewCommentBottomLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentBottomLikeIcon == null) {
        break missingId;
      }

      id = R.id.view_comment_bottom_new_comment;
      TextView viewCommentBottomNewComment = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentBottomNewComment == null) {
        break missingId;
      }

      id = R.id.view_comment_bottom_new_comment_container;
      LinearLayout viewCommentBottomNewCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentBottomNewCommentContainer == null) {
        break missingId;
      }

      id = R.id.view_comment_bottom_switch_anchor;
      View viewCommentBottomSwitchAnchor = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentBottomSwitchAnchor == null) {
        break missingId;
      }

      id = R.id.view_comment_bottom_total_comments_container;
      FrameLayout viewCommentBottomTotalCommentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentBottomTotalCommentsContainer == null) {
        break missingId;
      }

      id = R.id.view_comment_bottom_total_comments_counter;
      TextView viewCommentBottomTotalCommentsCounter = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentBottomTotalCommentsCounter == null) {
        break missingId;
      }

      id = R.id.view_comment_bottom_total_likes_container;
      LinearLayout viewCommentBottomTotalLikesContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentBottomTotalLikesContainer == null) {
        break missingId;
      }

      id = R.id.view_comment_bottom_total_likes_counter;
      TextView viewCommentBottomTotalLikesCounter = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentBottomTotalLikesCounter == null) {
        break missingId;
      }

      id = R.id.view_comment_bottom_user;
      CircleImageView viewCommentBottomUser = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentBottomUser == null) {
        break missingId;
      }

      return new ViewPostCommentBottomBinding((ConstraintLayout) rootView, linearLayout3,
          viewCommentBottomLikeIcon, viewCommentBottomNewComment,
          viewCommentBottomNewCommentContainer, viewCommentBottomSwitchAnchor,
          viewCommentBottomTotalCommentsContainer, viewCommentBottomTotalCommentsCounter,
          viewCommentBottomTotalLikesContainer, viewCommentBottomTotalLikesCounter,
          viewCommentBottomUser);
    }
    // Reached only via break; getResourceName maps the last assigned id to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
