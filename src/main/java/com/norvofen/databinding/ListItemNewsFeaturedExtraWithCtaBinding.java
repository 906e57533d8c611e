/*
 * Binds the views of the list_item_news_featured_extra_with_cta layout, whose top view is a
 * FrameLayout, to typed fields. These cover an image, title, description, call-to-action button, a
 * Barrier and a ConstraintLayout. inflate creates the view tree and passes its top view to bind.
 * bind looks up each child by id in a fixed order and throws on the first one missing, so a
 * partial binding is never returned. The top FrameLayout also serves as newsContainer1, so that
 * field and getRoot return the same object.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTextView;

/**
 * {@link androidx.viewbinding.ViewBinding} class for {@link R.layout#list_item_news_featured_extra_with_cta}.
 */
public final class ListItemNewsFeaturedExtraWithCtaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Button callToAction;

  @NonNull
  public final NepaliTextView descriptionView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout newsContainer1;

  @NonNull
  public final ConstraintLayout newsDetail;

  @NonNull
  public final NepaliTextView tvSimilarNewsTitlte;

  /**
   * Reached only from bind once all lookups succeed, so no field is null.
   */
  private ListItemNewsFeaturedExtraWithCtaBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier barrier1, @NonNull Button callToAction,
      @NonNull NepaliTextView descriptionView, @NonNull ImageView imageView,
      @NonNull FrameLayout newsContainer1, @NonNull ConstraintLayout newsDetail,
      @NonNull NepaliTextView tvSimilarNewsTitlte) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.callToAction = callToAction;
    this.descriptionView = descriptionView;
    this.imageView = imageView;
    this.newsContainer1 = newsContainer1;
    this.newsDetail = newsDetail;
    this.tvSimilarNewsTitlte = tvSimilarNewsTitlte;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewsFeaturedExtraWithCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewsFeaturedExtraWithCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, if requested, happens through
    // addView, so root stays the inflated top view. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_news_featured_extra_with_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewsFeaturedExtraWithCtaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching. The first null breaks out with id still naming that
    // view, so the error below reports just that one and skips the rest.
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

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

      // newsContainer1 is the root itself rather than a child, so it needs no lookup and never
      // sets id. The cast throws ClassCastException if the top view is not a FrameLayout.
      FrameLayout newsContainer1 = (FrameLayout) rootView;

      id = R.id.news_detail;
      ConstraintLayout newsDetail = ViewBindings.findChildViewById(rootView, id);
      if (newsDetail == null) {
        break missingId;
      }

      id = R.id.tvSimilarNewsTitlte;
      NepaliTextView tvSimilarNewsTitlte = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarNewsTitlte == null) {
        break missingId;
      }

      return new ListItemNewsFeaturedExtraWithCtaBinding((FrameLayout) rootView, barrier1,
          callToAction, descriptionView, imageView, newsContainer1, newsDetail, tvSimilarNewsTitlte);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
