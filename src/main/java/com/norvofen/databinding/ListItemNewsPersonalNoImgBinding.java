/*
 * Wraps one inflated personal news list item that has no image view, holding the root LinearLayout
 * and seven required children as final fields. Both inflate overloads inflate
 * list_item_news_personal_no_img and pass the root to bind, and bind can also be called on a view
 * inflated elsewhere. bind looks up each child in a fixed order and either returns a complete
 * binding or throws for the first absent one. The object holds nothing else.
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

public final class ListItemNewsPersonalNoImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Private, so instances exist only after bind has found all seven children.
   */
  private ListItemNewsPersonalNoImgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView instantNewsIconView, @NonNull ImageView mediaIndicatorView,
      @NonNull ConstraintLayout newsContainer1, @NonNull NepaliTextView publishTimeView,
      @NonNull NepaliTextView sourceView, @NonNull NepaliTextView tvSimilarNewsTitlte,
      @NonNull NepaliTextView tvSummary) {
    this.rootView = rootView;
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
  public static ListItemNewsPersonalNoImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewsPersonalNoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make inflate return the parent instead of the item, so attaching
    // happens afterwards through addView. attachToParent set to true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.list_item_news_personal_no_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewsPersonalNoImgBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Unlike the image variants, the lookups start at instantNewsIconView. If mediaIndicatorView
    // and tvSummary were both missing, id would stay on mediaIndicatorView and the message would
    // name it.
    missingId: {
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

      // The cast fails with ClassCastException when the layout root is some other view type.
      return new ListItemNewsPersonalNoImgBinding((LinearLayout) rootView, instantNewsIconView,
          mediaIndicatorView, newsContainer1, publishTimeView, sourceView, tvSimilarNewsTitlte,
          tvSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
