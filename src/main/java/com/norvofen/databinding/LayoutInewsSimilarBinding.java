/*
 * Binds a row whose ConstraintLayout root holds a divider, an image, a title, a summary and an
 * included sub-layout with its own binding class. bind finds the direct views by id and wraps the
 * included view with that nested binding. It also exposes the root a second time as newsDetail.
 * Any missing view stops the build with an exception naming it.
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

public final class LayoutInewsSimilarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds a nested binding rather than a view. That binding is built from the view found under
   * R.id.include.
   */
  @NonNull
  public final ListItemNewsColumnMetaInclBinding include;

  /**
   * Not looked up: bind assigns the root itself here, so newsDetail and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout newsDetail;

  @NonNull
  public final NepaliTextView summaryView;

  @NonNull
  public final NepaliTextView tvSimilarNewsTitlte;

  private LayoutInewsSimilarBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView imageView, @NonNull ListItemNewsColumnMetaInclBinding include,
      @NonNull ConstraintLayout newsDetail, @NonNull NepaliTextView summaryView,
      @NonNull NepaliTextView tvSimilarNewsTitlte) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageView = imageView;
    this.include = include;
    this.newsDetail = newsDetail;
    this.summaryView = summaryView;
    this.tvSimilarNewsTitlte = tvSimilarNewsTitlte;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInewsSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInewsSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. addView runs separately, so bind always gets
    // this layout's root.
    View root = inflater.inflate(R.layout.layout_inews_similar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInewsSimilarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, when a view is absent, id still names that view after
    // the break.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included view is passed to its own binding class, and the returned object is stored.
      // This happens before summaryView and tvSimilarNewsTitlte are checked, so an exception from
      // this call surfaces ahead of any report about those two views.
      ListItemNewsColumnMetaInclBinding binding_include = ListItemNewsColumnMetaInclBinding.bind(include);

      // The root doubles as newsDetail. This cast throws ClassCastException if the root is not a
      // ConstraintLayout, before the last two lookups run.
      ConstraintLayout newsDetail = (ConstraintLayout) rootView;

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

      return new LayoutInewsSimilarBinding((ConstraintLayout) rootView, divider, imageView,
          binding_include, newsDetail, summaryView, tvSimilarNewsTitlte);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
