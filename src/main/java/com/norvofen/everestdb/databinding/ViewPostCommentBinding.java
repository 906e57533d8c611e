/*
 * Holds typed references to the views of the view_post_comment layout, whose root is a
 * SwipeRefreshLayout: a comment input row, an empty-comments placeholder, a comment list, a retry
 * label, and like, dislike and counter views. Either inflate overload inflates the layout and
 * hands its root to bind. bind looks up each child by id in a fixed order and calls the private
 * constructor only when every lookup succeeds. If a view is absent from the layout, bind throws a
 * NullPointerException naming the first id not found, so callers get either a fully populated
 * binding or none. Instances hold nothing beyond these final references.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.everestdb.R;
import com.norvofen.sociallayer.library.ui.CircleImageView;
import com.norvofen.sociallayer.ui.view.IconTextView;
import com.norvofen.sociallayer.ui.view.ReactionCounterView;
import com.norvofen.sociallayer.ui.view.StackRecyclerView;

public final class ViewPostCommentBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; bind casts the same view for
   * viewPostCommentRefresh, so the two fields hold one instance.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CircleImageView viewPostCommentActiveAccount;

  @NonNull
  public final ImageButton viewPostCommentAddComment;

  @NonNull
  public final ImageView viewPostCommentEmptyCommentLogo;

  @NonNull
  public final TextView viewPostCommentEmptyCommentMessage;

  @NonNull
  public final ConstraintLayout viewPostCommentEmptyCommentPlaceholder;

  @NonNull
  public final TextView viewPostCommentEmptyCommentTitle;

  @NonNull
  public final EditText viewPostCommentNewComment;

  @NonNull
  public final FrameLayout viewPostCommentNewCommentContainer;

  @NonNull
  public final ConstraintLayout viewPostCommentPostContainer;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot always
   * return the same SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout viewPostCommentRefresh;

  @NonNull
  public final TextView viewPostCommentRetry;

  @NonNull
  public final View viewPostCommentSwitchAnchor;

  @NonNull
  public final TextView viewPostCommentTitle;

  @NonNull
  public final ConstraintLayout viewPostCommentTitleContainer;

  @NonNull
  public final RecyclerView viewPostCommentUserComments;

  /**
   * The ids behind this field and the like, liked-users and total-likes fields are the same ones
   * ViewPostHeaderBinding looks up, with the same view types, so code written against either
   * binding reaches matching views.
   */
  @NonNull
  public final IconTextView viewPostOverviewDislike;

  @NonNull
  public final IconTextView viewPostOverviewLike;

  @NonNull
  public final StackRecyclerView viewPostOverviewLikedUsers;

  @NonNull
  public final Placeholder viewPostOverviewStartGuide;

  @NonNull
  public final ReactionCounterView viewPostOverviewTotalComments;

  @NonNull
  public final ReactionCounterView viewPostOverviewTotalDislikes;

  @NonNull
  public final ReactionCounterView viewPostOverviewTotalLikes;

  /**
   * Private so instances come only from bind, which passes each argument only after its null
   * check; the body just stores the references.
   */
  private ViewPostCommentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CircleImageView viewPostCommentActiveAccount,
      @NonNull ImageButton viewPostCommentAddComment,
      @NonNull ImageView viewPostCommentEmptyCommentLogo,
      @NonNull TextView viewPostCommentEmptyCommentMessage,
      @NonNull ConstraintLayout viewPostCommentEmptyCommentPlaceholder,
      @NonNull TextView viewPostCommentEmptyCommentTitle,
      @NonNull EditText viewPostCommentNewComment,
      @NonNull FrameLayout viewPostCommentNewCommentContainer,
      @NonNull ConstraintLayout viewPostCommentPostContainer,
      @NonNull SwipeRefreshLayout viewPostCommentRefresh, @NonNull TextView viewPostCommentRetry,
      @NonNull View viewPostCommentSwitchAnchor, @NonNull TextView viewPostCommentTitle,
      @NonNull ConstraintLayout viewPostCommentTitleContainer,
      @NonNull RecyclerView viewPostCommentUserComments, @NonNull IconTextView viewPostOverviewDislike,
      @NonNull IconTextView viewPostOverviewLike,
      @NonNull StackRecyclerView viewPostOverviewLikedUsers,
      @NonNull Placeholder viewPostOverviewStartGuide,
      @NonNull ReactionCounterView viewPostOverviewTotalComments,
      @NonNull ReactionCounterView viewPostOverviewTotalDislikes,
      @NonNull ReactionCounterView viewPostOverviewTotalLikes) {
    this.rootView = rootView;
    this.viewPostCommentActiveAccount = viewPostCommentActiveAccount;
    this.viewPostCommentAddComment = viewPostCommentAddComment;
    this.viewPostCommentEmptyCommentLogo = viewPostCommentEmptyCommentLogo;
    this.viewPostCommentEmptyCommentMessage = viewPostCommentEmptyCommentMessage;
    this.viewPostCommentEmptyCommentPlaceholder = viewPostCommentEmptyCommentPlaceholder;
    this.viewPostCommentEmptyCommentTitle = viewPostCommentEmptyCommentTitle;
    this.viewPostCommentNewComment = viewPostCommentNewComment;
    this.viewPostCommentNewCommentContainer = viewPostCommentNewCommentContainer;
    this.viewPostCommentPostContainer = viewPostCommentPostContainer;
    this.viewPostCommentRefresh = viewPostCommentRefresh;
    this.viewPostCommentRetry = viewPostCommentRetry;
    this.viewPostCommentSwitchAnchor = viewPostCommentSwitchAnchor;
    this.viewPostCommentTitle = viewPostCommentTitle;
    this.viewPostCommentTitleContainer = viewPostCommentTitleContainer;
    this.viewPostCommentUserComments = viewPostCommentUserComments;
    this.viewPostOverviewDislike = viewPostOverviewDislike;
    this.viewPostOverviewLike = viewPostOverviewLike;
    this.viewPostOverviewLikedUsers = viewPostOverviewLikedUsers;
    this.viewPostOverviewStartGuide = viewPostOverviewStartGuide;
    this.viewPostOverviewTotalComments = viewPostOverviewTotalComments;
    this.viewPostOverviewTotalDislikes = viewPostOverviewTotalDislikes;
    this.viewPostOverviewTotalLikes = viewPostOverviewTotalLikes;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no LayoutParams from a parent and
   * nothing is attached; the caller must add the returned root itself.
   */
  @NonNull
  public static ViewPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build LayoutParams that fit it; attachToRoot
    // stays false so inflate returns the layout root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.view_post_comment, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing: it only resolves children of a view that already holds this layout, and is
   * what both inflate overloads end with.
   */
  @NonNull
  public static ViewPostCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception.
    int id;
    missingId: {
      // id is set before each lookup so that, when a lookup breaks out, id still holds the id that
      // was not found; for example, if the add-comment button is absent, id equals
      // R.id.view_post_comment_add_comment at the throw.
      id = R.id.view_post_comment_active_account;
      // findChildViewById returns null when no view under rootView carries the id; the result is
      // assigned to the declared type without a check, so a view of another class with this id
      // fails with ClassCastException instead.
      CircleImageView viewPostCommentActiveAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewPostCommentActiveAccount == null) {
        break missingId;
      }

      id = R.id.view_post_comment_add_comment;
      ImageButton viewPostCommentAddComment = ViewBindings.findChildViewById(rootView, id);
      if (viewPostCommentAddComment == null) {
        break missingId;
      }

      id = R.id.view_post_comment_empty_comment_logo;
      ImageView viewPostCommentEmptyCommentLogo = ViewBindings.findChildViewById(rootView, id);
      if (viewPostCommentEmptyCommentLogo == null) {
        break missingId;
      }

      id = R.id.view_post_comment_empty_comment_message;
      TextView viewPostCommentEmptyCommentMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewPostCommentEmptyCommentMessage == null) {
        break missingId;
      }

      id = R.id.view_post_comment_empty_comment_placeholder;
      ConstraintLayout viewPostCommentEmptyCommentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPostCommentEmptyCommentPlaceholder == null) {
        break missingId;
      }

      id = R.id.view_post_comment_empty_comment_title;
      TextView viewPostCommentEmptyCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPostCommentEmptyCommentTitle == null) {
        break missingId;
      }

      id = R.id.view_post_comment_new_comment;
      EditText viewPostCommentNewComment = ViewBindings.findChildViewById(rootView, id);
      if (viewPostCommentNewComment == null) {
        break missingId;
      }

      id = R.id.view_post_comment_new_comment_container;
      FrameLayout viewPostCommentNewCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPostCommentNewCommentContainer == null) {
        break missingId;
      }

      id = R.id.view_post_comment_post_container;
      ConstraintLayout viewPostCommentPostContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPostCommentPostContainer == null) {
        break missingId;
      }

      // No id is set or searched here: the root itself fills this field, and the cast throws
      // ClassCastException if the view given to bind is not a SwipeRefreshLayout.
      SwipeRefreshLayout viewPostCommentRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.view_post_comment_retry;
      TextView viewPostCommentRetry = ViewBindings.findChildViewById(rootView, id);
      if (viewPostCommentRetry == null) {
        break missingId;
      }

      id = R.id.view_post_comment_switch_anchor;
      View viewPostCommentSwitchAnchor = ViewBindings.findChildViewById(rootView, id);
      if (viewPostCommentSwitchAnchor == null) {
        break missingId;
      }

      id = R.id.view_post_comment_title;
      TextView viewPostCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPostCommentTitle == null) {
        break missingId;
      }

      id = R.id.view_post_comment_title_container;
      ConstraintLayout viewPostCommentTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPostCommentTitleContainer == null) {
        break missingId;
      }

      id = R.id.view_post_comment_user_comments;
      RecyclerView viewPostCommentUserComments = ViewBindings.findChildViewById(rootView, id);
      if (viewPostCommentUserComments == null) {
        break missingId;
      }

      id = R.id.view_post_overview_dislike;
      IconTextView viewPostOverviewDislike = ViewBindings.findChildViewById(rootView, id);
      if (viewPostOverviewDislike == null) {
        break missingId;
      }

      id = R.id.view_post_overview_like;
      IconTextView viewPostOverviewLike = ViewBindings.findChildViewById(rootView, id);
      if (viewPostOverviewLike == null) {
        break missingId;
      }

      id = R.id.view_post_overview_liked_users;
      StackRecyclerView viewPostOverviewLikedUsers = ViewBindings.findChildViewById(rootView, id);
      if (viewPostOverviewLikedUsers == null) {
        break missingId;
      }

      id = R.id.view_post_overview_start_guide;
      Placeholder viewPostOverviewStartGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewPostOverviewStartGuide == null) {
        break missingId;
      }

      id = R.id.view_post_overview_total_comments;
      ReactionCounterView viewPostOverviewTotalComments = ViewBindings.findChildViewById(rootView, id);
      if (viewPostOverviewTotalComments == null) {
        break missingId;
      }

      id = R.id.view_post_overview_total_dislikes;
      ReactionCounterView viewPostOverviewTotalDislikes = ViewBindings.findChildViewById(rootView, id);
      if (viewPostOverviewTotalDislikes == null) {
        break missingId;
      }

      id = R.id.view_post_overview_total_likes;
      ReactionCounterView viewPostOverviewTotalLikes = ViewBindings.findChildViewById(rootView, id);
      if (viewPostOverviewTotalLikes == null) {
        break missingId;
      }

      // Reached only after all 21 id lookups succeeded; the root is cast again for the private
      // rootView field.
      return new ViewPostCommentBinding((SwipeRefreshLayout) rootView,
          viewPostCommentActiveAccount, viewPostCommentAddComment, viewPostCommentEmptyCommentLogo,
          viewPostCommentEmptyCommentMessage, viewPostCommentEmptyCommentPlaceholder,
          viewPostCommentEmptyCommentTitle, viewPostCommentNewComment,
          viewPostCommentNewCommentContainer, viewPostCommentPostContainer, viewPostCommentRefresh,
          viewPostCommentRetry, viewPostCommentSwitchAnchor, viewPostCommentTitle,
          viewPostCommentTitleContainer, viewPostCommentUserComments, viewPostOverviewDislike,
          viewPostOverviewLike, viewPostOverviewLikedUsers, viewPostOverviewStartGuide,
          viewPostOverviewTotalComments, viewPostOverviewTotalDislikes, viewPostOverviewTotalLikes);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, for example one ending in id/view_post_comment_retry when the retry
    // label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block, and a layout mismatch
    // surfaces at the bind call rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
