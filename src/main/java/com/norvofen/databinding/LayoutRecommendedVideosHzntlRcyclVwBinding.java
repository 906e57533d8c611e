/*
 * Gives typed access to a card with a title bar, a title text, a view-all text and a horizontal
 * RecyclerView. The inflate overloads inflate the layout resource and pass its root to bind. bind
 * resolves the four children by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. On success, the root, cast to CardView, and the four views go to the
 * private constructor.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTextView;

public final class LayoutRecommendedVideosHzntlRcyclVwBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvRecommendedVideosRclVw;

  @NonNull
  public final NepaliTextView txtRecommededTitle;

  /**
   * This field is a LinearLayout, not a text view, as its type here and in bind shows.
   */
  @NonNull
  public final LinearLayout txtTrendingTitleBar;

  @NonNull
  public final NepaliTextView txtViewAll;

  private LayoutRecommendedVideosHzntlRcyclVwBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rvRecommendedVideosRclVw,
      @NonNull NepaliTextView txtRecommededTitle, @NonNull LinearLayout txtTrendingTitleBar,
      @NonNull NepaliTextView txtViewAll) {
    this.rootView = rootView;
    this.rvRecommendedVideosRclVw = rvRecommendedVideosRclVw;
    this.txtRecommededTitle = txtRecommededTitle;
    this.txtTrendingTitleBar = txtTrendingTitleBar;
    this.txtViewAll = txtViewAll;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendedVideosHzntlRcyclVwBinding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendedVideosHzntlRcyclVwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that root is this layout's own root. If attachToParent
    // is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.layout_recommended_videos_hzntl_rcycl_vw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendedVideosHzntlRcyclVwBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that a break exits with the id that failed. The order is
    // RecyclerView, then title, then title bar, then view-all.
    missingId: {
      id = R.id.rv_recommended_videos_rcl_vw;
      RecyclerView rvRecommendedVideosRclVw = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendedVideosRclVw == null) {
        break missingId;
      }

      id = R.id.txt_recommeded_title;
      // findChildViewById is generic, so its result is assigned straight to NepaliTextView. A view
      // with this id but of another type fails here with ClassCastException.
      NepaliTextView txtRecommededTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRecommededTitle == null) {
        break missingId;
      }

      id = R.id.txt_trending_title_bar;
      LinearLayout txtTrendingTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTrendingTitleBar == null) {
        break missingId;
      }

      id = R.id.txt_view_all;
      NepaliTextView txtViewAll = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAll == null) {
        break missingId;
      }

      return new LayoutRecommendedVideosHzntlRcyclVwBinding((CardView) rootView,
          rvRecommendedVideosRclVw, txtRecommededTitle, txtTrendingTitleBar, txtViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
