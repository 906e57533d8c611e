/*
 * Wraps one inflated small-image personal news list item and exposes its root LinearLayout and
 * eight required child views as final fields. It has the same child set as the large-image item
 * but inflates list_item_news_personal_small_img. Callers go through an inflate overload, which
 * hands the inflated root to bind, or call bind directly. bind resolves every child first, so a
 * constructed binding never carries a null field, and a missing child produces an exception
 * instead.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTextView;

public final class ListItemNewsPersonalSmallImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView instantNewsIconView;

  @NonNull
  public final ImageView mediaIndicatorView;

  @NonNull
  public final ConstraintLayout newsContainer1;

  @NonNull
  public final NepaliTextView publishTimeView;

  @NonNull
  public final NepaliTextView sourceView;

  @NonNull
  public final NepaliTextView tvSimilarNewsTitlte;

  @NonNull
  public final NepaliTextView tvSummary;

  /**
   * Private, leaving bind as the only way to create a binding, after its null checks have all
   * passed.
   */
  private ListItemNewsPersonalSmallImgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView instantNewsIconView,
      @NonNull ImageView mediaIndicatorView, @NonNull ConstraintLayout newsContainer1,
      @NonNull NepaliTextView publishTimeView, @NonNull NepaliTextView sourceView,
      @NonNull NepaliTextView tvSimilarNewsTitlte, @NonNull NepaliTextView tvSummary) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.instantNewsIconView = instantNewsIconView;
    this.mediaIndicatorView = mediaIndicatorView;
    this.newsContainer1 = newsContainer1;
    this.publishTimeView = publishTimeView;
    this.sourceView = sourceView;
    this.tvSimilarNewsTitlte = tvSimilarNewsTitlte;
    this.tvSummary = tvSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewsPersonalSmallImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewsPersonalSmallImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, because attaching would make it return the parent and bind
    // would search that view instead of the item root. The view is added by hand afterwards.
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_item_news_personal_small_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewsPersonalSmallImgBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step overwrites id before its lookup, so on break id names the first child not found.
    // With imageView and tvSummary both absent, for example, the error names imageView, since
    // imageView is checked first.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.instantNewsIconView;
      ImageView instantNewsIconView = ViewBindings.findChildViewById(rootView, id);
      if (instantNewsIconView == null) {
        break missingId;
      }

      id = R.id.mediaIndicatorView;
      ImageView mediaIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (mediaIndicatorView == null) {
        break missingId;
      }

      id = R.id.news_container_1;
      ConstraintLayout newsContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer1 == null) {
        break missingId;
      }

      id = R.id.publishTimeView;
      NepaliTextView publishTimeView = ViewBindings.findChildViewById(rootView, id);
      if (publishTimeView == null) {
        break missingId;
      }

      id = R.id.sourceView;
      NepaliTextView sourceView = ViewBindings.findChildViewById(rootView, id);
      if (sourceView == null) {
        break missingId;
      }

      id = R.id.tvSimilarNewsTitlte;
      NepaliTextView tvSimilarNewsTitlte = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarNewsTitlte == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      NepaliTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException after all
      // lookups have succeeded.
      return new ListItemNewsPersonalSmallImgBinding((LinearLayout) rootView, imageView,
          instantNewsIconView, mediaIndicatorView, newsContainer1, publishTimeView, sourceView,
          tvSimilarNewsTitlte, tvSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
