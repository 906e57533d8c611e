/*
 * Binds the trending video topics card: a CardView root holding the rvTrendingVidTopics
 * RecyclerView and a NepaliTextView title. The inflate overloads inflate the layout and then call
 * bind. bind looks up the RecyclerView first and then the title. The first missing child ends the
 * labeled block, so the NullPointerException names that child.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTextView;

public final class LayoutTrendingVideoTopicsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvTrendingVidTopics;

  @NonNull
  public final NepaliTextView txtTrendingTitle;

  private LayoutTrendingVideoTopicsBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rvTrendingVidTopics, @NonNull NepaliTextView txtTrendingTitle) {
    this.rootView = rootView;
    this.rvTrendingVidTopics = rvTrendingVidTopics;
    this.txtTrendingTitle = txtTrendingTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrendingVideoTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrendingVideoTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; the addView below does the
    // attaching. attachToParent set to true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_trending_video_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrendingVideoTopicsBinding bind(@NonNull View rootView) {
    // id tracks whichever lookup is in progress. For example, if the RecyclerView is found but the
    // title is not, id equals R.id.txt_trending_title when the message is built.
    int id;
    missingId: {
      id = R.id.rv_trending_vid_topics;
      RecyclerView rvTrendingVidTopics = ViewBindings.findChildViewById(rootView, id);
      if (rvTrendingVidTopics == null) {
        break missingId;
      }

      id = R.id.txt_trending_title;
      NepaliTextView txtTrendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTrendingTitle == null) {
        break missingId;
      }

      // The cast assumes a CardView root, and any other root type throws ClassCastException.
      return new LayoutTrendingVideoTopicsBinding((CardView) rootView, rvTrendingVidTopics,
          txtTrendingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
