/*
 * Wraps the jyotish title layout, whose root is itself a NepaliTranslatableTextView, so the holder
 * needs no child lookups.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class LayoutJyotishTitleBinding implements ViewBinding {
  @NonNull
  private final NepaliTranslatableTextView rootView;

  /**
   * Refers to the same view as rootView, since the title is the layout's only view.
   */
  @NonNull
  public final NepaliTranslatableTextView tvTitle;

  private LayoutJyotishTitleBinding(@NonNull NepaliTranslatableTextView rootView,
      @NonNull NepaliTranslatableTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NepaliTranslatableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJyotishTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJyotishTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_jyotish_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * After the null check, the root is cast to NepaliTranslatableTextView twice, once for tvTitle
   * and once for rootView. A layout with a different root type throws ClassCastException at the
   * first cast.
   */
  @NonNull
  public static LayoutJyotishTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    NepaliTranslatableTextView tvTitle = (NepaliTranslatableTextView) rootView;

    return new LayoutJyotishTitleBinding((NepaliTranslatableTextView) rootView, tvTitle);
  }
}
