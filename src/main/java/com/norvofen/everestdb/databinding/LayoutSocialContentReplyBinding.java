/*
 * Inflates layout_social_content_reply, or wraps an existing instance of it, and hands out its
 * eight required child views as typed final fields beside the ConstraintLayout root. inflate
 * builds the view tree and passes it to bind. bind resolves the children in declaration order and
 * either constructs the binding or throws with the name of the first absent ID. Nothing changes
 * after construction, and getRoot supplies the view that callers put into a hierarchy.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.everestdb.R;
import com.norvofen.sociallayer.library.ui.CircleImageView;
import com.norvofen.sociallayer.ui.view.HighlightTextView;
import com.norvofen.sociallayer.ui.view.ProfileNameView;

public final class LayoutSocialContentReplyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the same object it was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView contentContainer;

  @NonNull
  public final AppCompatImageView contentDirectionArrow;

  @NonNull
  public final TextView contentFullContent;

  @NonNull
  public final HighlightTextView contentLikes;

  /**
   * A separate ID from contentUserImage, so the layout must contain both CircleImageView views or
   * bind fails.
   */
  @NonNull
  public final CircleImageView contentSecondaryUserImage;

  @NonNull
  public final CircleImageView contentUserImage;

  @NonNull
  public final ProfileNameView contentUserLabel;

  @NonNull
  public final TextView contentUserMeta;

  /**
   * Reachable only from bind, which calls it only after every lookup has produced a non-null view.
   */
  private LayoutSocialContentReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView contentContainer, @NonNull AppCompatImageView contentDirectionArrow,
      @NonNull TextView contentFullContent, @NonNull HighlightTextView contentLikes,
      @NonNull CircleImageView contentSecondaryUserImage,
      @NonNull CircleImageView contentUserImage, @NonNull ProfileNameView contentUserLabel,
      @NonNull TextView contentUserMeta) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.contentDirectionArrow = contentDirectionArrow;
    this.contentFullContent = contentFullContent;
    this.contentLikes = contentLikes;
    this.contentSecondaryUserImage = contentSecondaryUserImage;
    this.contentUserImage = contentUserImage;
    this.contentUserLabel = contentUserLabel;
    this.contentUserMeta = contentUserMeta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialContentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds getRoot to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialContentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params because attachToRoot is false; adding happens
    // below so that the root passed to bind is the inflated view itself. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_social_content_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialContentReplyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // The labeled block acts as an early exit: any null lookup jumps to the code after it,
    // skipping the constructor.
    missingId: {
      id = R.id.content_container;
      CardView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_direction_arrow;
      // findChildViewById infers its return type from this variable, so a view with this ID but of
      // another class fails with ClassCastException here instead of returning null.
      AppCompatImageView contentDirectionArrow = ViewBindings.findChildViewById(rootView, id);
      if (contentDirectionArrow == null) {
        break missingId;
      }

      id = R.id.content_full_content;
      TextView contentFullContent = ViewBindings.findChildViewById(rootView, id);
      if (contentFullContent == null) {
        break missingId;
      }

      id = R.id.content_likes;
      HighlightTextView contentLikes = ViewBindings.findChildViewById(rootView, id);
      if (contentLikes == null) {
        break missingId;
      }

      id = R.id.content_secondary_user_image;
      CircleImageView contentSecondaryUserImage = ViewBindings.findChildViewById(rootView, id);
      if (contentSecondaryUserImage == null) {
        break missingId;
      }

      id = R.id.content_user_image;
      CircleImageView contentUserImage = ViewBindings.findChildViewById(rootView, id);
      if (contentUserImage == null) {
        break missingId;
      }

      id = R.id.content_user_label;
      ProfileNameView contentUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentUserLabel == null) {
        break missingId;
      }

      id = R.id.content_user_meta;
      TextView contentUserMeta = ViewBindings.findChildViewById(rootView, id);
      if (contentUserMeta == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root itself is not a ConstraintLayout.
      return new LayoutSocialContentReplyBinding((ConstraintLayout) rootView, contentContainer,
          contentDirectionArrow, contentFullContent, contentLikes, contentSecondaryUserImage,
          contentUserImage, contentUserLabel, contentUserMeta);
    }
    // Converts the ID left in id into its package:type/entry name for the message; for example, a
    // layout without content_likes fails after the first three lookups and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
