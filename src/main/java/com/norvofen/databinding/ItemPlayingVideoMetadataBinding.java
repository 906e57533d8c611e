/*
 * Gives typed access to the views of the item_playing_video_metadata layout: several text views,
 * several image views, three dividers and a LinearLayout. Either inflate overload inflates the
 * layout and passes the root to bind. bind looks up seventeen children by ID, throws on the first
 * one absent, and otherwise builds the binding. The root is stored twice, as rootView and as
 * videoMetadataContainer, because the layout's container is the root itself.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTextView;
import com.norvofen.library.ui.NepaliTranslatableTextView;
import com.norvofen.sociallayer.library.ui.TintableImageView;

public final class ItemPlayingVideoMetadataBinding implements ViewBinding {
  /**
   * Same object as videoMetadataContainer; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView comment;

  @NonNull
  public final NepaliTranslatableTextView follow;

  @NonNull
  public final ImageView imgPartnerIcon;

  @NonNull
  public final ImageView like;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final View lineDivider1;

  @NonNull
  public final View lineDivider2;

  @NonNull
  public final LinearLayout lytVideoRxn;

  @NonNull
  public final TintableImageView moreIcon;

  @NonNull
  public final NepaliTextView txtCommentCount;

  @NonNull
  public final NepaliTextView txtLikeCount;

  @NonNull
  public final NepaliTextView txtPartnerName;

  @NonNull
  public final NepaliTranslatableTextView txtPlayingVideoTitle;

  @NonNull
  public final NepaliTextView txtUnlikeCount;

  @NonNull
  public final NepaliTranslatableTextView txtViewsCount;

  @NonNull
  public final ImageView unlike;

  @NonNull
  public final NepaliTranslatableTextView videoDescription;

  /**
   * Not looked up: bind assigns the root view itself, cast to RelativeLayout, since the layout's
   * outer container is the root.
   */
  @NonNull
  public final RelativeLayout videoMetadataContainer;

  /**
   * Private, so instances come only from bind, after each of its lookups has returned a non-null
   * view.
   */
  private ItemPlayingVideoMetadataBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView comment, @NonNull NepaliTranslatableTextView follow,
      @NonNull ImageView imgPartnerIcon, @NonNull ImageView like, @NonNull View lineDivider,
      @NonNull View lineDivider1, @NonNull View lineDivider2, @NonNull LinearLayout lytVideoRxn,
      @NonNull TintableImageView moreIcon, @NonNull NepaliTextView txtCommentCount,
      @NonNull NepaliTextView txtLikeCount, @NonNull NepaliTextView txtPartnerName,
      @NonNull NepaliTranslatableTextView txtPlayingVideoTitle,
      @NonNull NepaliTextView txtUnlikeCount, @NonNull NepaliTranslatableTextView txtViewsCount,
      @NonNull ImageView unlike, @NonNull NepaliTranslatableTextView videoDescription,
      @NonNull RelativeLayout videoMetadataContainer) {
    this.rootView = rootView;
    this.comment = comment;
    this.follow = follow;
    this.imgPartnerIcon = imgPartnerIcon;
    this.like = like;
    this.lineDivider = lineDivider;
    this.lineDivider1 = lineDivider1;
    this.lineDivider2 = lineDivider2;
    this.lytVideoRxn = lytVideoRxn;
    this.moreIcon = moreIcon;
    this.txtCommentCount = txtCommentCount;
    this.txtLikeCount = txtLikeCount;
    this.txtPartnerName = txtPartnerName;
    this.txtPlayingVideoTitle = txtPlayingVideoTitle;
    this.txtUnlikeCount = txtUnlikeCount;
    this.txtViewsCount = txtViewsCount;
    this.unlike = unlike;
    this.videoDescription = videoDescription;
    this.videoMetadataContainer = videoMetadataContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayingVideoMetadataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayingVideoMetadataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value of inflate the layout root, which bind requires; the
    // parent only supplies layout params, and addView attaches the root when asked. Callers that
    // pass attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.item_playing_video_metadata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayingVideoMetadataBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID so it can be reported by name.
    int id;
    // The seventeen lookups run in alphabetical order of ID, and that order decides which view is
    // named when several are absent. For example, if line_divider1 and unlike are both missing,
    // the search stops at line_divider1 and never reaches unlike.
    missingId: {
      id = R.id.comment;
      ImageView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.follow;
      NepaliTranslatableTextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.img_partner_icon;
      ImageView imgPartnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPartnerIcon == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.line_divider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.line_divider1;
      View lineDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider1 == null) {
        break missingId;
      }

      id = R.id.line_divider2;
      View lineDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider2 == null) {
        break missingId;
      }

      id = R.id.lyt_video_rxn;
      LinearLayout lytVideoRxn = ViewBindings.findChildViewById(rootView, id);
      if (lytVideoRxn == null) {
        break missingId;
      }

      id = R.id.more_icon;
      TintableImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.txt_comment_count;
      NepaliTextView txtCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentCount == null) {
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

      id = R.id.txt_playing_video_title;
      NepaliTranslatableTextView txtPlayingVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayingVideoTitle == null) {
        break missingId;
      }

      id = R.id.txt_unlike_count;
      NepaliTextView txtUnlikeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlikeCount == null) {
        break missingId;
      }

      id = R.id.txt_views_count;
      NepaliTranslatableTextView txtViewsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtViewsCount == null) {
        break missingId;
      }

      id = R.id.unlike;
      ImageView unlike = ViewBindings.findChildViewById(rootView, id);
      if (unlike == null) {
        break missingId;
      }

      id = R.id.video_description;
      NepaliTranslatableTextView videoDescription = ViewBindings.findChildViewById(rootView, id);
      if (videoDescription == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the children of the root, so the root is
      // taken directly. The cast throws ClassCastException if the layout root is not a
      // RelativeLayout.
      RelativeLayout videoMetadataContainer = (RelativeLayout) rootView;

      // rootView is passed twice: once as the binding's root and once as videoMetadataContainer.
      return new ItemPlayingVideoMetadataBinding((RelativeLayout) rootView, comment, follow,
          imgPartnerIcon, like, lineDivider, lineDivider1, lineDivider2, lytVideoRxn, moreIcon,
          txtCommentCount, txtLikeCount, txtPartnerName, txtPlayingVideoTitle, txtUnlikeCount,
          txtViewsCount, unlike, videoDescription, videoMetadataContainer);
    }
    // id still holds the ID of the first missing view, and getResourceName turns it into a
    // readable package:id/name string for the message; in the example above it ends in
    // id/line_divider1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
