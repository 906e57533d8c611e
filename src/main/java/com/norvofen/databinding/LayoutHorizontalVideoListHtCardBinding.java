/*
 * Holds the inflated horizontal video card layout, exposing nothing but its ConstraintLayout root.
 * bind checks the view for null and casts it, without searching for any children. Both inflate
 * overloads end in bind.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norvofen.R;

public final class LayoutHorizontalVideoListHtCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutHorizontalVideoListHtCardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHorizontalVideoListHtCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a view that is not attached to anything; the caller adds getRoot() wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHorizontalVideoListHtCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_horizontal_video_list_ht_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHorizontalVideoListHtCardBinding bind(@NonNull View rootView) {
    // Rejects null with the parameter's name, since @NonNull is not checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs the layout's top view to be a ConstraintLayout.
    return new LayoutHorizontalVideoListHtCardBinding((ConstraintLayout) rootView);
  }
}
