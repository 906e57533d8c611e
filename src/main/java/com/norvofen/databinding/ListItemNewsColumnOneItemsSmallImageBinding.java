/*
 * Binds the small-image single column item, whose ConstraintLayout root doubles as newsContainer1.
 * bind finds the image, media indicator and two NepaliTextView children by id. For the view with
 * id include it delegates to ListItemNewsColumnMetaInclBinding.bind, so the nested views are
 * exposed as a child binding rather than a raw view. Lookups run in a fixed order, and the first
 * missing view stops the whole bind.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTextView;

public final class ListItemNewsColumnOneItemsSmallImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ListItemNewsColumnMetaInclBinding include;

  @NonNull
  public final ImageView mediaIndicatorView;

  @NonNull
  public final ConstraintLayout newsContainer1;

  @NonNull
  public final NepaliTextView summaryView;

  @NonNull
  public final NepaliTextView tvSimilarNewsTitlte;

  private ListItemNewsColumnOneItemsSmallImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ListItemNewsColumnMetaInclBinding include,
      @NonNull ImageView mediaIndicatorView, @NonNull ConstraintLayout newsContainer1,
      @NonNull NepaliTextView summaryView, @NonNull NepaliTextView tvSimilarNewsTitlte) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.include = include;
    this.mediaIndicatorView = mediaIndicatorView;
    this.newsContainer1 = newsContainer1;
    this.summaryView = summaryView;
    this.tvSimilarNewsTitlte = tvSimilarNewsTitlte;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewsColumnOneItemsSmallImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewsColumnOneItemsSmallImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so the returned root is this layout's ConstraintLayout. parent
    // only lends layout parameters, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_news_column_one_items_small_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewsColumnOneItemsSmallImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because only its existence is checked here; its type and inner
      // views are checked by the nested bind.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind throws on its own if one of its three views is missing or its root is not
      // a LinearLayout. That message names the nested view, and the lookups below do not run.
      ListItemNewsColumnMetaInclBinding binding_include = ListItemNewsColumnMetaInclBinding.bind(include);

      id = R.id.mediaIndicatorView;
      ImageView mediaIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (mediaIndicatorView == null) {
        break missingId;
      }

      // The cast runs before summaryView and tvSimilarNewsTitlte are looked up, so a root of
      // another type throws ClassCastException even if those views are also missing.
      ConstraintLayout newsContainer1 = (ConstraintLayout) rootView;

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

      return new ListItemNewsColumnOneItemsSmallImageBinding((ConstraintLayout) rootView, imageView,
          binding_include, mediaIndicatorView, newsContainer1, summaryView, tvSimilarNewsTitlte);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
