/*
 * Inflates the layout_social_content_post_notif layout, or wraps a copy of it that is already
 * inflated, and exposes its eight required child views as final fields next to the
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks up each child by ID in a
 * fixed order and builds the instance only when every lookup succeeds; otherwise it throws with
 * the name of the first ID it could not find. The instance holds no other state, so callers reach
 * the views through the fields and place the tree through getRoot.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.everestdb.R;

public final class LayoutSocialContentPostNotifBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as ConstraintLayout because
   * bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier contentMetaBarrier;

  @NonNull
  public final Space contentMetaBottomAnchor;

  @NonNull
  public final CardView contentMetaContainer;

  @NonNull
  public final TextView contentMetaCta;

  @NonNull
  public final ImageView contentMetaImage;

  @NonNull
  public final CardView contentMetaImageContainer;

  @NonNull
  public final TextView contentMetaTitle;

  /**
   * Typed as plain View, so a view of any class carrying this ID satisfies bind.
   */
  @NonNull
  public final View viewPostCommentHeader;

  private LayoutSocialContentPostNotifBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier contentMetaBarrier, @NonNull Space contentMetaBottomAnchor,
      @NonNull CardView contentMetaContainer, @NonNull TextView contentMetaCta,
      @NonNull ImageView contentMetaImage, @NonNull CardView contentMetaImageContainer,
      @NonNull TextView contentMetaTitle, @NonNull View viewPostCommentHeader) {
    this.rootView = rootView;
    this.contentMetaBarrier = contentMetaBarrier;
    this.contentMetaBottomAnchor = contentMetaBottomAnchor;
    this.contentMetaContainer = contentMetaContainer;
    this.contentMetaCta = contentMetaCta;
    this.contentMetaImage = contentMetaImage;
    this.contentMetaImageContainer = contentMetaImageContainer;
    this.contentMetaTitle = contentMetaTitle;
    this.viewPostCommentHeader = viewPostCommentHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialContentPostNotifBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached;
    // the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialContentPostNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent but leaves
    // attaching to the addView below, so the inflated root, not the parent, is what gets bound.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_social_content_post_notif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialContentPostNotifBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Each successful lookup falls through to the next one. The first null breaks out of this
    // labeled block and skips the constructor, with id still holding the ID that was not found.
    missingId: {
      id = R.id.content_meta_barrier;
      Barrier contentMetaBarrier = ViewBindings.findChildViewById(rootView, id);
      if (contentMetaBarrier == null) {
        break missingId;
      }

      id = R.id.content_meta_bottom_anchor;
      Space contentMetaBottomAnchor = ViewBindings.findChildViewById(rootView, id);
      if (contentMetaBottomAnchor == null) {
        break missingId;
      }

      id = R.id.content_meta_container;
      CardView contentMetaContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentMetaContainer == null) {
        break missingId;
      }

      id = R.id.content_meta_cta;
      TextView contentMetaCta = ViewBindings.findChildViewById(rootView, id);
      if (contentMetaCta == null) {
        break missingId;
      }

      id = R.id.content_meta_image;
      ImageView contentMetaImage = ViewBindings.findChildViewById(rootView, id);
      if (contentMetaImage == null) {
        break missingId;
      }

      id = R.id.content_meta_image_container;
      CardView contentMetaImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentMetaImageContainer == null) {
        break missingId;
      }

      id = R.id.content_meta_title;
      TextView contentMetaTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentMetaTitle == null) {
        break missingId;
      }

      id = R.id.view_post_comment_header;
      View viewPostCommentHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewPostCommentHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // eight child IDs were found beneath it.
      return new LayoutSocialContentPostNotifBinding((ConstraintLayout) rootView,
          contentMetaBarrier, contentMetaBottomAnchor, contentMetaContainer, contentMetaCta,
          contentMetaImage, contentMetaImageContainer, contentMetaTitle, viewPostCommentHeader);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message
    // identifies the missing view; it throws Resources.NotFoundException for an ID these resources
    // do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
