/*
 * Binds the two text views of the list_item_news_featured_title layout, subtitleView and
 * tvSimilarNewsTitlte, under a LinearLayout top view. inflate creates the tree and passes its top
 * view to bind. bind finds subtitleView and then tvSimilarNewsTitlte by id. It returns a binding
 * only when both exist and otherwise throws with the missing view's resource name.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTextView;

/**
 * {@link androidx.viewbinding.ViewBinding} class for {@link R.layout#list_item_news_featured_title}.
 */
public final class ListItemNewsFeaturedTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NepaliTextView subtitleView;

  @NonNull
  public final NepaliTextView tvSimilarNewsTitlte;

  /**
   * Only bind calls this, once both text views have been found.
   */
  private ListItemNewsFeaturedTitleBinding(@NonNull LinearLayout rootView,
      @NonNull NepaliTextView subtitleView, @NonNull NepaliTextView tvSimilarNewsTitlte) {
    this.rootView = rootView;
    this.subtitleView = subtitleView;
    this.tvSimilarNewsTitlte = tvSimilarNewsTitlte;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewsFeaturedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewsFeaturedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own top view. A true attachToParent requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.list_item_news_featured_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewsFeaturedTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null leaves id at that view's id and breaks to the throw. If subtitleView is
    // missing, tvSimilarNewsTitlte is never searched for.
    missingId: {
      id = R.id.subtitleView;
      NepaliTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.tvSimilarNewsTitlte;
      NepaliTextView tvSimilarNewsTitlte = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarNewsTitlte == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ListItemNewsFeaturedTitleBinding((LinearLayout) rootView, subtitleView,
          tvSimilarNewsTitlte);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
