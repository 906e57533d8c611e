/*
 * Binds the thirteen views of the view_comment_detail layout to final fields: a RecyclerView, an
 * EditText inside a FrameLayout, a placeholder ConstraintLayout with its image and texts, and a
 * few buttons and images. The root is a SwipeRefreshLayout and is exposed twice, as getRoot() and
 * as viewCommentDetailRefresh. Both inflate overloads inflate the layout and pass the root to
 * bind, which finds the twelve other views by id in a fixed order. If any is missing, bind throws
 * a NullPointerException naming the first absent resource; otherwise it returns a binding with
 * every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.everestdb.R;
import com.norvofen.sociallayer.library.ui.CircleImageView;

public final class ViewCommentDetailBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Typed as a plain View, so a widget of any kind under this id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View viewCommentDetailAccountSwitchAnchor;

  @NonNull
  public final CircleImageView viewCommentDetailActiveAccount;

  @NonNull
  public final ImageButton viewCommentDetailAddReply;

  @NonNull
  public final ImageView viewCommentDetailEmptyCommentLogo;

  @NonNull
  public final TextView viewCommentDetailEmptyCommentMessage;

  @NonNull
  public final ConstraintLayout viewCommentDetailEmptyCommentPlaceholder;

  @NonNull
  public final TextView viewCommentDetailEmptyCommentTitle;

  @NonNull
  public final ConstraintLayout viewCommentDetailNewContainer;

  @NonNull
  public final EditText viewCommentDetailNewReply;

  @NonNull
  public final FrameLayout viewCommentDetailNewReplyContainer;

  /**
   * Holds the same object as rootView; bind takes it from the root itself instead of from a child
   * lookup.
   */
  @NonNull
  public final SwipeRefreshLayout viewCommentDetailRefresh;

  @NonNull
  public final RecyclerView viewCommentDetailReplies;

  @NonNull
  public final TextView viewCommentDetailRetry;

  /**
   * The constructor is private, so bind is the only way to build a binding, and it calls this only
   * after every lookup has returned non-null.
   */
  private ViewCommentDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull View viewCommentDetailAccountSwitchAnchor,
      @NonNull CircleImageView viewCommentDetailActiveAccount,
      @NonNull ImageButton viewCommentDetailAddReply,
      @NonNull ImageView viewCommentDetailEmptyCommentLogo,
      @NonNull TextView viewCommentDetailEmptyCommentMessage,
      @NonNull ConstraintLayout viewCommentDetailEmptyCommentPlaceholder,
      @NonNull TextView viewCommentDetailEmptyCommentTitle,
      @NonNull ConstraintLayout viewCommentDetailNewContainer,
      @NonNull EditText viewCommentDetailNewReply,
      @NonNull FrameLayout viewCommentDetailNewReplyContainer,
      @NonNull SwipeRefreshLayout viewCommentDetailRefresh,
      @NonNull RecyclerView viewCommentDetailReplies, @NonNull TextView viewCommentDetailRetry) {
    this.rootView = rootView;
    this.viewCommentDetailAccountSwitchAnchor = viewCommentDetailAccountSwitchAnchor;
    this.viewCommentDetailActiveAccount = viewCommentDetailActiveAccount;
    this.viewCommentDetailAddReply = viewCommentDetailAddReply;
    this.viewCommentDetailEmptyCommentLogo = viewCommentDetailEmptyCommentLogo;
    this.viewCommentDetailEmptyCommentMessage = viewCommentDetailEmptyCommentMessage;
    this.viewCommentDetailEmptyCommentPlaceholder = viewCommentDetailEmptyCommentPlaceholder;
    this.viewCommentDetailEmptyCommentTitle = viewCommentDetailEmptyCommentTitle;
    this.viewCommentDetailNewContainer = viewCommentDetailNewContainer;
    this.viewCommentDetailNewReply = viewCommentDetailNewReply;
    this.viewCommentDetailNewReplyContainer = viewCommentDetailNewReplyContainer;
    this.viewCommentDetailRefresh = viewCommentDetailRefresh;
    this.viewCommentDetailReplies = viewCommentDetailReplies;
    this.viewCommentDetailRetry = viewCommentDetailRetry;
  }

  /**
   * Returns the same SwipeRefreshLayout as viewCommentDetailRefresh, typed narrowly so callers
   * need no cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller receives a detached hierarchy and must add
    // getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, if given, only supplies layout params, and the
    // optional attach happens through addView below, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each of the twelve lookups overwrites id before searching, so when a null result breaks out
    // of this block the id left behind is exactly the one that failed; for example, a layout
    // without view_comment_detail_new_reply but with all earlier children stops there and never
    // checks the replies or retry ids.
    missingId: {
      id = R.id.view_comment_detail_account_switch_anchor;
      View viewCommentDetailAccountSwitchAnchor = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentDetailAccountSwitchAnchor == null) {
        break missingId;
      }

      id = R.id.view_comment_detail_active_account;
      CircleImageView viewCommentDetailActiveAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentDetailActiveAccount == null) {
        break missingId;
      }

      id = R.id.view_comment_detail_add_reply;
      ImageButton viewCommentDetailAddReply = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentDetailAddReply == null) {
        break missingId;
      }

      id = R.id.view_comment_detail_empty_comment_logo;
      ImageView viewCommentDetailEmptyCommentLogo = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentDetailEmptyCommentLogo == null) {
        break missingId;
      }

      id = R.id.view_comment_detail_empty_comment_message;
      TextView viewCommentDetailEmptyCommentMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentDetailEmptyCommentMessage == null) {
        break missingId;
      }

      id = R.id.view_comment_detail_empty_comment_placeholder;
      ConstraintLayout viewCommentDetailEmptyCommentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentDetailEmptyCommentPlaceholder == null) {
        break missingId;
      }

      id = R.id.view_comment_detail_empty_comment_title;
      TextView viewCommentDetailEmptyCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentDetailEmptyCommentTitle == null) {
        break missingId;
      }

      id = R.id.view_comment_detail_new_container;
      ConstraintLayout viewCommentDetailNewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentDetailNewContainer == null) {
        break missingId;
      }

      id = R.id.view_comment_detail_new_reply;
      EditText viewCommentDetailNewReply = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentDetailNewReply == null) {
        break missingId;
      }

      id = R.id.view_comment_detail_new_reply_container;
      FrameLayout viewCommentDetailNewReplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentDetailNewReplyContainer == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is taken by a cast instead of a child lookup;
      // if the root is of another type this cast throws a ClassCastException, but only after the
      // ten lookups above have all succeeded, since a missing earlier child exits first.
      SwipeRefreshLayout viewCommentDetailRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.view_comment_detail_replies;
      RecyclerView viewCommentDetailReplies = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentDetailReplies == null) {
        break missingId;
      }

      id = R.id.view_comment_detail_retry;
      TextView viewCommentDetailRetry = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentDetailRetry == null) {
        break missingId;
      }

      return new ViewCommentDetailBinding((SwipeRefreshLayout) rootView,
          viewCommentDetailAccountSwitchAnchor, viewCommentDetailActiveAccount,
          viewCommentDetailAddReply, viewCommentDetailEmptyCommentLogo,
          viewCommentDetailEmptyCommentMessage, viewCommentDetailEmptyCommentPlaceholder,
          viewCommentDetailEmptyCommentTitle, viewCommentDetailNewContainer,
          viewCommentDetailNewReply, viewCommentDetailNewReplyContainer, viewCommentDetailRefresh,
          viewCommentDetailReplies, viewCommentDetailRetry);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
