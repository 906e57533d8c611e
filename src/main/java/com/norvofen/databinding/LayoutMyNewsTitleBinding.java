/*
 * Wraps the layout_my_news_title layout, whose root is itself a NepaliTranslatableTextView, so no
 * child lookup is needed. inflate creates the view and bind casts it.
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

public final class LayoutMyNewsTitleBinding implements ViewBinding {
  @NonNull
  private final NepaliTranslatableTextView rootView;

  @NonNull
  public final NepaliTranslatableTextView title;

  private LayoutMyNewsTitleBinding(@NonNull NepaliTranslatableTextView rootView,
      @NonNull NepaliTranslatableTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public NepaliTranslatableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyNewsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyNewsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_my_news_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyNewsTitleBinding bind(@NonNull View rootView) {
    // Without any child lookups, this check is what stops a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a NepaliTranslatableTextView.
    NepaliTranslatableTextView title = (NepaliTranslatableTextView) rootView;

    // rootView and title are the same object, so getRoot and the title field return one view.
    return new LayoutMyNewsTitleBinding(title, title);
  }
}
