/*
 * Holds typed references to the twenty child views of the single-comment layout and finds them by
 * ID. inflate adds the layout's views straight into a caller-supplied parent and then binds that
 * parent, so the parent itself becomes the root. bind can also be called on any view that already
 * contains the layout. Lookup runs through the IDs in a fixed order and stops at the first one
 * that is absent, reporting its resource name in a NullPointerException.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.everestdb.R;
import com.norvofen.sociallayer.library.ui.CircleImageView;
import com.norvofen.sociallayer.ui.view.IconTextView;
import com.norvofen.sociallayer.ui.view.ProfileNameView;

public final class ViewCommentSingleBinding implements ViewBinding {
  /**
   * Kept as a plain View, not a layout subclass, because the root is whatever parent the views
   * were inflated into, or whatever view was passed to bind.
   */
  @NonNull
  private final View rootView;

  /**
   * Every public field is final, set once in the constructor, and read directly rather than
   * through getters.
   */
  @NonNull
  public final ConstraintLayout viewCommentContainer;

  @NonNull
  public final TextView viewCommentContent;

  @NonNull
  public final Placeholder viewCommentContentStartGuide;

  @NonNull
  public final CircleImageView viewCommentContext;

  @NonNull
  public final IconTextView viewCommentDisliked;

  @NonNull
  public final TextView viewCommentError;

  @NonNull
  public final IconTextView viewCommentLiked;

  @NonNull
  public final ProgressBar viewCommentLoading;

  @NonNull
  public final RelativeLayout viewCommentPlaceholderContainer;

  @NonNull
  public final ProgressBar viewCommentPlaceholderLoading;

  @NonNull
  public final TextView viewCommentPlaceholderMessage;

  @NonNull
  public final TextView viewCommentPostAuthor;

  @NonNull
  public final Placeholder viewCommentReactionTopGuide;

  @NonNull
  public final IconTextView viewCommentReplies;

  @NonNull
  public final IconTextView viewCommentSpams;

  @NonNull
  public final IconTextView viewCommentThumbsDowns;

  @NonNull
  public final IconTextView viewCommentThumbsUps;

  @NonNull
  public final CircleImageView viewCommentUserBusinessImage;

  @NonNull
  public final CircleImageView viewCommentUserImage;

  @NonNull
  public final ProfileNameView viewCommentUserName;

  /**
   * Private so that instances come only from bind, which has already checked every view for null;
   * the argument order must match the order bind passes them in.
   */
  private ViewCommentSingleBinding(@NonNull View rootView,
      @NonNull ConstraintLayout viewCommentContainer, @NonNull TextView viewCommentContent,
      @NonNull Placeholder viewCommentContentStartGuide, @NonNull CircleImageView viewCommentContext,
      @NonNull IconTextView viewCommentDisliked, @NonNull TextView viewCommentError,
      @NonNull IconTextView viewCommentLiked, @NonNull ProgressBar viewCommentLoading,
      @NonNull RelativeLayout viewCommentPlaceholderContainer,
      @NonNull ProgressBar viewCommentPlaceholderLoading,
      @NonNull TextView viewCommentPlaceholderMessage, @NonNull TextView viewCommentPostAuthor,
      @NonNull Placeholder viewCommentReactionTopGuide, @NonNull IconTextView viewCommentReplies,
      @NonNull IconTextView viewCommentSpams, @NonNull IconTextView viewCommentThumbsDowns,
      @NonNull IconTextView viewCommentThumbsUps,
      @NonNull CircleImageView viewCommentUserBusinessImage,
      @NonNull CircleImageView viewCommentUserImage, @NonNull ProfileNameView viewCommentUserName) {
    this.rootView = rootView;
    this.viewCommentContainer = viewCommentContainer;
    this.viewCommentContent = viewCommentContent;
    this.viewCommentContentStartGuide = viewCommentContentStartGuide;
    this.viewCommentContext = viewCommentContext;
    this.viewCommentDisliked = viewCommentDisliked;
    this.viewCommentError = viewCommentError;
    this.viewCommentLiked = viewCommentLiked;
    this.viewCommentLoading = viewCommentLoading;
    this.viewCommentPlaceholderContainer = viewCommentPlaceholderContainer;
    this.viewCommentPlaceholderLoading = viewCommentPlaceholderLoading;
    this.viewCommentPlaceholderMessage = viewCommentPlaceholderMessage;
    this.viewCommentPostAuthor = viewCommentPostAuthor;
    this.viewCommentReactionTopGuide = viewCommentReactionTopGuide;
    this.viewCommentReplies = viewCommentReplies;
    this.viewCommentSpams = viewCommentSpams;
    this.viewCommentThumbsDowns = viewCommentThumbsDowns;
    this.viewCommentThumbsUps = viewCommentThumbsUps;
    this.viewCommentUserBusinessImage = viewCommentUserBusinessImage;
    this.viewCommentUserImage = viewCommentUserImage;
    this.viewCommentUserName = viewCommentUserName;
  }

  /**
   * Returns the view given to bind, which after inflate is the caller's parent rather than a view
   * created from the layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other three bindings here, this takes no attachToParent flag: the layout's children
   * are always added into parent, so a parent is required.
   */
  @NonNull
  public static ViewCommentSingleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front so a null parent fails with a message naming the argument, rather than
    // later inside bind, where parent is the view that gets searched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent; the returned view is ignored, and bind searches parent for the IDs.
    inflater.inflate(R.layout.view_comment_single, parent);
    return bind(parent);
  }

  /**
   * Works on any view containing the twenty IDs; the root is stored without a cast, so its type is
   * never checked.
   */
  @NonNull
  public static ViewCommentSingleBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Every lookup below sits in this labelled block; a null result breaks out to the error path,
    // and the block returns only when all twenty lookups succeed.
    missingId: {
      id = R.id.view_comment_container;
      // This is the first lookup. If view_comment_container and view_comment_content are both
      // missing, id still holds the container's ID when the break happens, so only that one is
      // reported.
      ConstraintLayout viewCommentContainer = ViewBindings.findChildViewById(rootView, id);
      // A null here means rootView holds no view with this ID; the same check follows each lookup.
      if (viewCommentContainer == null) {
        break missingId;
      }

      id = R.id.view_comment_content;
      TextView viewCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentContent == null) {
        break missingId;
      }

      id = R.id.view_comment_content_start_guide;
      Placeholder viewCommentContentStartGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentContentStartGuide == null) {
        break missingId;
      }

      id = R.id.view_comment_context;
      CircleImageView viewCommentContext = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentContext == null) {
        break missingId;
      }

      id = R.id.view_comment_disliked;
      IconTextView viewCommentDisliked = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentDisliked == null) {
        break missingId;
      }

      id = R.id.view_comment_error;
      TextView viewCommentError = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentError == null) {
        break missingId;
      }

      id = R.id.view_comment_liked;
      IconTextView viewCommentLiked = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentLiked == null) {
        break missingId;
      }

      id = R.id.view_comment_loading;
      ProgressBar viewCommentLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentLoading == null) {
        break missingId;
      }

      id = R.id.view_comment_placeholder_container;
      RelativeLayout viewCommentPlaceholderContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentPlaceholderContainer == null) {
        break missingId;
      }

      id = R.id.view_comment_placeholder_loading;
      ProgressBar viewCommentPlaceholderLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentPlaceholderLoading == null) {
        break missingId;
      }

      id = R.id.view_comment_placeholder_message;
      TextView viewCommentPlaceholderMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentPlaceholderMessage == null) {
        break missingId;
      }

      id = R.id.view_comment_post_author;
      TextView viewCommentPostAuthor = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentPostAuthor == null) {
        break missingId;
      }

      id = R.id.view_comment_reaction_top_guide;
      Placeholder viewCommentReactionTopGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentReactionTopGuide == null) {
        break missingId;
      }

      id = R.id.view_comment_replies;
      IconTextView viewCommentReplies = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentReplies == null) {
        break missingId;
      }

      id = R.id.view_comment_spams;
      IconTextView viewCommentSpams = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentSpams == null) {
        break missingId;
      }

      id = R.id.view_comment_thumbs_downs;
      IconTextView viewCommentThumbsDowns = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentThumbsDowns == null) {
        break missingId;
      }

      id = R.id.view_comment_thumbs_ups;
      IconTextView viewCommentThumbsUps = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentThumbsUps == null) {
        break missingId;
      }

      id = R.id.view_comment_user_business_image;
      CircleImageView viewCommentUserBusinessImage = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentUserBusinessImage == null) {
        break missingId;
      }

      id = R.id.view_comment_user_image;
      CircleImageView viewCommentUserImage = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentUserImage == null) {
        break missingId;
      }

      id = R.id.view_comment_user_name;
      ProfileNameView viewCommentUserName = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentUserName == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so each field of the new binding is
      // non-null.
      return new ViewCommentSingleBinding(rootView, viewCommentContainer, viewCommentContent,
          viewCommentContentStartGuide, viewCommentContext, viewCommentDisliked, viewCommentError,
          viewCommentLiked, viewCommentLoading, viewCommentPlaceholderContainer,
          viewCommentPlaceholderLoading, viewCommentPlaceholderMessage, viewCommentPostAuthor,
          viewCommentReactionTopGuide, viewCommentReplies, viewCommentSpams, viewCommentThumbsDowns,
          viewCommentThumbsUps, viewCommentUserBusinessImage, viewCommentUserImage,
          viewCommentUserName);
    }
    // Turns the numeric ID left in id into its package-qualified resource name for the message,
    // for example the entry for view_comment_error if that was the first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
