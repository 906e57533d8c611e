/*
 * Binds the four child views of the list_item_news_column_with_large_image_incl layout to typed
 * fields so callers need no lookups of their own. inflate puts the layout's views straight into a
 * caller-supplied parent and then hands that parent to bind. bind finds each child by id and
 * throws on the first one it cannot find, naming it. The root here is the parent itself, so
 * getRoot returns the container the views were added to, not a newly inflated view.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTextView;

/**
 * {@link androidx.viewbinding.ViewBinding} class for {@link R.layout#list_item_news_column_with_large_image_incl}.
 */
public final class ListItemNewsColumnWithLargeImageInclBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView mediaIndicatorView;

  @NonNull
  public final NepaliTextView summaryView;

  @NonNull
  public final NepaliTextView tvSimilarNewsTitlte;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private ListItemNewsColumnWithLargeImageInclBinding(@NonNull View rootView,
      @NonNull ImageView imageView, @NonNull ImageView mediaIndicatorView,
      @NonNull NepaliTextView summaryView, @NonNull NepaliTextView tvSimilarNewsTitlte) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.mediaIndicatorView = mediaIndicatorView;
    this.summaryView = summaryView;
    this.tvSimilarNewsTitlte = tvSimilarNewsTitlte;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewsColumnWithLargeImageInclBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added under it and it then serves as
    // the root. A null parent fails here, with "parent" as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent,
    // so the return value is not needed.
    inflater.inflate(R.layout.list_item_news_column_with_large_image_incl, parent);
    return bind(parent);
  }

  @NonNull
  public static ListItemNewsColumnWithLargeImageInclBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order. The first null breaks out of the block with id still set to that
    // view's id, so only the first missing view is reported.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mediaIndicatorView;
      ImageView mediaIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (mediaIndicatorView == null) {
        break missingId;
      }

      id = R.id.summaryView;
      NepaliTextView summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.tvSimilarNewsTitlte;
      NepaliTextView tvSimilarNewsTitlte = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarNewsTitlte == null) {
        break missingId;
      }

      return new ListItemNewsColumnWithLargeImageInclBinding(rootView, imageView, mediaIndicatorView,
          summaryView, tvSimilarNewsTitlte);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
