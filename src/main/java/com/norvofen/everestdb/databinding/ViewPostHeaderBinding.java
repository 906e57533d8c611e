/*
 * Holds typed references to eight child views of the view_post_header layout, whose root is a
 * ConstraintLayout: a card container, image, title, divider, like and dislike views, a liked-users
 * stack and a like counter. The inflate overloads inflate that layout and pass its root to bind.
 * bind looks up every child by id and builds the binding only when all are found; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.everestdb.R;
import com.norvofen.sociallayer.ui.view.IconTextView;
import com.norvofen.sociallayer.ui.view.ReactionCounterView;
import com.norvofen.sociallayer.ui.view.StackRecyclerView;

public final class ViewPostHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the plain R.id.divider id rather than one with a view_post_ prefix, so a view
   * carrying that id under the root fills this field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CardView viewPostCommentHeaderContainer;

  @NonNull
  public final ImageView viewPostCommentImage;

  /**
   * Uses the same id as ViewPostCommentBinding.viewPostCommentTitle; the like, dislike,
   * liked-users and total-likes fields below share ids and types with that binding too.
   */
  @NonNull
  public final TextView viewPostCommentTitle;

  @NonNull
  public final IconTextView viewPostOverviewDislike;

  @NonNull
  public final IconTextView viewPostOverviewLike;

  @NonNull
  public final StackRecyclerView viewPostOverviewLikedUsers;

  @NonNull
  public final ReactionCounterView viewPostOverviewTotalLikes;

  /**
   * Private so only bind creates instances, once all eight lookups are non-null.
   */
  private ViewPostHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull CardView viewPostCommentHeaderContainer,
      @NonNull ImageView viewPostCommentImage, @NonNull TextView viewPostCommentTitle,
      @NonNull IconTextView viewPostOverviewDislike, @NonNull IconTextView viewPostOverviewLike,
      @NonNull StackRecyclerView viewPostOverviewLikedUsers,
      @NonNull ReactionCounterView viewPostOverviewTotalLikes) {
    this.rootView = rootView;
    this.divider = divider;
    this.viewPostCommentHeaderContainer = viewPostCommentHeaderContainer;
    this.viewPostCommentImage = viewPostCommentImage;
    this.viewPostCommentTitle = viewPostCommentTitle;
    this.viewPostOverviewDislike = viewPostOverviewDislike;
    this.viewPostOverviewLike = viewPostOverviewLike;
    this.viewPostOverviewLikedUsers = viewPostOverviewLikedUsers;
    this.viewPostOverviewTotalLikes = viewPostOverviewTotalLikes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind; the parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.view_post_header, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast only at construction, after all eight lookups, so a root of the wrong type
   * surfaces as ClassCastException only once every child was found.
   */
  @NonNull
  public static ViewPostHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception.
    int id;
    missingId: {
      // id is updated before each lookup so the throw below names the view that broke out; for
      // example, an absent image leaves id at R.id.view_post_comment_image.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.view_post_comment_header_container;
      CardView viewPostCommentHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPostCommentHeaderContainer == null) {
        break missingId;
      }

      id = R.id.view_post_comment_image;
      ImageView viewPostCommentImage = ViewBindings.findChildViewById(rootView, id);
      if (viewPostCommentImage == null) {
        break missingId;
      }

      id = R.id.view_post_comment_title;
      TextView viewPostCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPostCommentTitle == null) {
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

      id = R.id.view_post_overview_total_likes;
      ReactionCounterView viewPostOverviewTotalLikes = ViewBindings.findChildViewById(rootView, id);
      if (viewPostOverviewTotalLikes == null) {
        break missingId;
      }

      return new ViewPostHeaderBinding((ConstraintLayout) rootView, divider,
          viewPostCommentHeaderContainer, viewPostCommentImage, viewPostCommentTitle,
          viewPostOverviewDislike, viewPostOverviewLike, viewPostOverviewLikedUsers,
          viewPostOverviewTotalLikes);
    }
    // getResourceName converts that id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
