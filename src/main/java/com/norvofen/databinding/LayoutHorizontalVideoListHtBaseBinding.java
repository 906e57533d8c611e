/*
 * Inflates the layout directly into a parent the caller supplies, and that parent becomes the
 * binding's root instead of a new view. The layout's views are added under parent. bind then
 * searches beneath parent for five children by id. If one is absent, binding stops and reports
 * that child's resource name.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class LayoutHorizontalVideoListHtBaseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final NepaliTranslatableTextView lbSeeAll;

  @NonNull
  public final LinearLayout llSeeAll;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvTitle;

  private LayoutHorizontalVideoListHtBaseBinding(@NonNull View rootView,
      @NonNull ImageView ivRightArrow, @NonNull NepaliTranslatableTextView lbSeeAll,
      @NonNull LinearLayout llSeeAll, @NonNull RecyclerView rvVideo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.lbSeeAll = lbSeeAll;
    this.llSeeAll = llSeeAll;
    this.rvVideo = rvVideo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHorizontalVideoListHtBaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check runs even though the parameter is marked @NonNull, because the annotation is not
    // enforced at run time. A null parent fails here with a clear message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Given a non-null root and no attach flag, the inflater attaches the new views to parent. The
    // return value is not needed, because the binding is built over parent.
    inflater.inflate(R.layout.layout_horizontal_video_list_ht_base, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHorizontalVideoListHtBaseBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // Lookups run in a fixed order, and the first miss ends the block. For example, if rvVideo is
    // absent, id holds R.id.rvVideo and tvTitle is never searched.
    missingId: {
      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.lbSeeAll;
      NepaliTranslatableTextView lbSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (lbSeeAll == null) {
        break missingId;
      }

      id = R.id.llSeeAll;
      LinearLayout llSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (llSeeAll == null) {
        break missingId;
      }

      id = R.id.rvVideo;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so a parent of any ViewGroup type works.
      return new LayoutHorizontalVideoListHtBaseBinding(rootView, ivRightArrow, lbSeeAll, llSeeAll, rvVideo,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
