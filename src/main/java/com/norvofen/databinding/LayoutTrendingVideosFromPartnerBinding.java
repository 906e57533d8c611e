/*
 * Binds the partner trending videos section: a LinearLayout root with a divider View, a
 * RecyclerView and a NepaliTextView title. The inflate overloads inflate the layout and then call
 * bind. bind checks the three children in the order divider, list, title, and any absent one
 * aborts with a NullPointerException carrying its resource name. The divider is typed as plain
 * View, so a view of any class satisfies it.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTextView;

public final class LayoutTrendingVideosFromPartnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineDivider1;

  @NonNull
  public final RecyclerView rvRecommendedVideosRclVw;

  @NonNull
  public final NepaliTextView txtRecommededTitle;

  private LayoutTrendingVideosFromPartnerBinding(@NonNull LinearLayout rootView,
      @NonNull View lineDivider1, @NonNull RecyclerView rvRecommendedVideosRclVw,
      @NonNull NepaliTextView txtRecommededTitle) {
    this.rootView = rootView;
    this.lineDivider1 = lineDivider1;
    this.rvRecommendedVideosRclVw = rvRecommendedVideosRclVw;
    this.txtRecommededTitle = txtRecommededTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrendingVideosFromPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrendingVideosFromPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to derive layout params, and the view is attached by the
    // explicit addView below. A non-null parent is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_trending_videos_from_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrendingVideosFromPartnerBinding bind(@NonNull View rootView) {
    // id keeps the most recent lookup, so after a break it names the missing child. For example,
    // if the divider and the RecyclerView are found but the title is not, id equals
    // R.id.txt_recommeded_title.
    int id;
    missingId: {
      id = R.id.line_divider1;
      View lineDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider1 == null) {
        break missingId;
      }

      id = R.id.rv_recommended_videos_rcl_vw;
      RecyclerView rvRecommendedVideosRclVw = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendedVideosRclVw == null) {
        break missingId;
      }

      id = R.id.txt_recommeded_title;
      NepaliTextView txtRecommededTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRecommededTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException here.
      return new LayoutTrendingVideosFromPartnerBinding((LinearLayout) rootView, lineDivider1,
          rvRecommendedVideosRclVw, txtRecommededTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
