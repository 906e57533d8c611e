/*
 * Binds the winner title layout, whose whole content is one NepaliTranslatableTextView, so tvTitle
 * and the root are the same view. bind does no child lookup: it only checks for null and casts.
 * The inflate overloads inflate the layout and pass the result straight to bind.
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

public final class LayoutTitleWinnerBinding implements ViewBinding {
  @NonNull
  private final NepaliTranslatableTextView rootView;

  @NonNull
  public final NepaliTranslatableTextView tvTitle;

  private LayoutTitleWinnerBinding(@NonNull NepaliTranslatableTextView rootView,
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
  public static LayoutTitleWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleWinnerBinding bind(@NonNull View rootView) {
    // With no id lookup there is no missing-view path here. The only failures are this null check,
    // which gives the message "rootView", and the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a NepaliTranslatableTextView.
    NepaliTranslatableTextView tvTitle = (NepaliTranslatableTextView) rootView;

    return new LayoutTitleWinnerBinding((NepaliTranslatableTextView) rootView, tvTitle);
  }
}
