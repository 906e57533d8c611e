/*
 * Wraps the layout_my_news_trending layout: a ConstraintLayout root holding an included meta row,
 * a number view and a title view. inflate builds the tree and passes it to bind, which finds each
 * child by id. bind wraps the included view in its own ListItemNewsColumnMetaInclBinding, then
 * builds the holder or throws naming the first missing id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTextView;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class LayoutMyNewsTrendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holder for the included layout, built from the view with id include4 rather than kept as a raw
   * View.
   */
  @NonNull
  public final ListItemNewsColumnMetaInclBinding include4;

  @NonNull
  public final NepaliTranslatableTextView numberView;

  /**
   * Same object as rootView; bind fills both from the one root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NepaliTextView tvSimilarNewsTitlte;

  private LayoutMyNewsTrendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListItemNewsColumnMetaInclBinding include4,
      @NonNull NepaliTranslatableTextView numberView, @NonNull ConstraintLayout rootLayout,
      @NonNull NepaliTextView tvSimilarNewsTitlte) {
    this.rootView = rootView;
    this.include4 = include4;
    this.numberView = numberView;
    this.rootLayout = rootLayout;
    this.tvSimilarNewsTitlte = tvSimilarNewsTitlte;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyNewsTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyNewsTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_my_news_trending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyNewsTrendingBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.include4;
      // The include is found as a plain View and then passed to the included layout's own bind.
      View include4 = ViewBindings.findChildViewById(rootView, id);
      if (include4 == null) {
        break missingId;
      }
      // This runs before numberView is checked, so any exception from the nested bind surfaces
      // instead of the missing-id path below.
      ListItemNewsColumnMetaInclBinding binding_include4 = ListItemNewsColumnMetaInclBinding.bind(include4);

      id = R.id.numberView;
      NepaliTranslatableTextView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      // No lookup is needed for rootLayout because it is the root cast. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvSimilarNewsTitlte;
      NepaliTextView tvSimilarNewsTitlte = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarNewsTitlte == null) {
        break missingId;
      }

      return new LayoutMyNewsTrendingBinding((ConstraintLayout) rootView, binding_include4,
          numberView, rootLayout, tvSimilarNewsTitlte);
    }
    // Reached only by a break, with id set to the last lookup attempted. For example, it holds
    // R.id.numberView if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
