/*
 * Binds the eight named views of the list_item_news_featured_story_incl layout, whose top view is
 * a LinearLayout, to public final fields. A caller can then set the button, texts, image and
 * thumbnail container without doing its own lookups. Both inflate overloads build the tree and
 * pass its top view to bind. bind searches for each id in field order and either builds the
 * binding with every view found or throws, naming the first id that was absent.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTextView;

/**
 * {@link androidx.viewbinding.ViewBinding} class for {@link R.layout#list_item_news_featured_story_incl}.
 */
public final class ListItemNewsFeaturedStoryInclBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button callToAction;

  @NonNull
  public final NepaliTextView descriptionView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NepaliTextView publishTimeView;

  @NonNull
  public final NepaliTextView siteView;

  @NonNull
  public final NepaliTextView subtitleView;

  @NonNull
  public final LinearLayout thumbnail;

  @NonNull
  public final NepaliTextView tvSimilarNewsTitlte;

  /**
   * Only bind calls this, with every view already confirmed non-null.
   */
  private ListItemNewsFeaturedStoryInclBinding(@NonNull LinearLayout rootView,
      @NonNull Button callToAction, @NonNull NepaliTextView descriptionView,
      @NonNull ImageView imageView, @NonNull NepaliTextView publishTimeView,
      @NonNull NepaliTextView siteView, @NonNull NepaliTextView subtitleView,
      @NonNull LinearLayout thumbnail, @NonNull NepaliTextView tvSimilarNewsTitlte) {
    this.rootView = rootView;
    this.callToAction = callToAction;
    this.descriptionView = descriptionView;
    this.imageView = imageView;
    this.publishTimeView = publishTimeView;
    this.siteView = siteView;
    this.subtitleView = subtitleView;
    this.thumbnail = thumbnail;
    this.tvSimilarNewsTitlte = tvSimilarNewsTitlte;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewsFeaturedStoryInclBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent yields a detached view whose layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewsFeaturedStoryInclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that root is always the layout's own top view and can
    // be passed to bind. The parent, if given, only shapes the layout params.
    View root = inflater.inflate(R.layout.list_item_news_featured_story_incl, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call fail, so callers must pass a
      // parent whenever they ask for attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewsFeaturedStoryInclBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Suppose siteView is absent. The searches for the first four views succeed and id is left at
    // R.id.siteView. The break then skips the return, and the exception names siteView; the
    // remaining views are never searched.
    missingId: {
      id = R.id.callToAction;
      Button callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      NepaliTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.publishTimeView;
      NepaliTextView publishTimeView = ViewBindings.findChildViewById(rootView, id);
      if (publishTimeView == null) {
        break missingId;
      }

      id = R.id.siteView;
      NepaliTextView siteView = ViewBindings.findChildViewById(rootView, id);
      if (siteView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      NepaliTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      LinearLayout thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.tvSimilarNewsTitlte;
      NepaliTextView tvSimilarNewsTitlte = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarNewsTitlte == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the inflated top view is of another
      // type.
      return new ListItemNewsFeaturedStoryInclBinding((LinearLayout) rootView, callToAction,
          descriptionView, imageView, publishTimeView, siteView, subtitleView, thumbnail,
          tvSimilarNewsTitlte);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
