/*
 * Holds typed references to the ten id'd children of an inflated fragment_news_story_detail tree:
 * the cover image with its overlay and credit, the title, summary and date, the source label and
 * list, a Lottie animation view and a LikeView. Both inflate overloads hand the new root to bind,
 * which looks the children up in a fixed order and either builds the binding or throws for the
 * first id it cannot find. Every field is final and set once by the private constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.norvofen.R;
import com.norvofen.sociallayer.ui.view.LikeView;

/**
 * Typed views of fragment_news_story_detail; llSources holds the source logo images as plain
 * children without ids.
 */
public final class FragmentNewsStoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so bind accepts any widget type for cover_image_overlay; narrowing
   * this type would make bind cast the found view to it.
   */
  @NonNull
  public final View coverImageOverlay;

  @NonNull
  public final ImageView ivCoverImage;

  @NonNull
  public final LottieAnimationView lavLike;

  @NonNull
  public final TextView lbSources;

  /**
   * Code that shows sources works through this container's own child list, since only the
   * container itself is bound.
   */
  @NonNull
  public final LinearLayout llSources;

  @NonNull
  public final LikeView lvReaction;

  @NonNull
  public final TextView tvCoverImageSource;

  @NonNull
  public final TextView tvPublishedDate;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  private FragmentNewsStoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull View coverImageOverlay, @NonNull ImageView ivCoverImage,
      @NonNull LottieAnimationView lavLike, @NonNull TextView lbSources,
      @NonNull LinearLayout llSources, @NonNull LikeView lvReaction,
      @NonNull TextView tvCoverImageSource, @NonNull TextView tvPublishedDate,
      @NonNull TextView tvSummary, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.coverImageOverlay = coverImageOverlay;
    this.ivCoverImage = ivCoverImage;
    this.lavLike = lavLike;
    this.lbSources = lbSources;
    this.llSources = llSources;
    this.lvReaction = lvReaction;
    this.tvCoverImageSource = tvCoverImageSource;
    this.tvPublishedDate = tvPublishedDate;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsStoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root rather than parent, whose only role
    // here is supplying layout params.
    View root = inflater.inflate(R.layout.fragment_news_story_detail, parent, false);
    // A true attachToParent with a null parent fails at addView, so pass a parent when asking for
    // attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsStoryDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw with id naming that view; if both ivCoverImage and
    // tv_title are missing, the message names ivCoverImage, because it is looked up second and
    // tv_title last.
    missingId: {
      id = R.id.cover_image_overlay;
      View coverImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (coverImageOverlay == null) {
        break missingId;
      }

      id = R.id.ivCoverImage;
      ImageView ivCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImage == null) {
        break missingId;
      }

      id = R.id.lavLike;
      LottieAnimationView lavLike = ViewBindings.findChildViewById(rootView, id);
      if (lavLike == null) {
        break missingId;
      }

      id = R.id.lbSources;
      TextView lbSources = ViewBindings.findChildViewById(rootView, id);
      if (lbSources == null) {
        break missingId;
      }

      id = R.id.llSources;
      LinearLayout llSources = ViewBindings.findChildViewById(rootView, id);
      if (llSources == null) {
        break missingId;
      }

      id = R.id.lvReaction;
      LikeView lvReaction = ViewBindings.findChildViewById(rootView, id);
      if (lvReaction == null) {
        break missingId;
      }

      id = R.id.tvCoverImageSource;
      TextView tvCoverImageSource = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverImageSource == null) {
        break missingId;
      }

      id = R.id.tvPublishedDate;
      TextView tvPublishedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishedDate == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      // The id here is tv_title, in underscore form, while the field is tvTitle; layout edits must
      // keep the id spelled this way or bind throws.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentNewsStoryDetailBinding((LinearLayout) rootView, coverImageOverlay,
          ivCoverImage, lavLike, lbSources, llSources, lvReaction, tvCoverImageSource,
          tvPublishedDate, tvSummary, tvTitle);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
