/*
 * Binds a layout made of a single NepaliTranslatableTextView, which serves as both the root and
 * the only named view. bind does no child lookups, so it cannot fail with a missing-id error.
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

public final class LayoutQuizEmptyMessageBinding implements ViewBinding {
  @NonNull
  private final NepaliTranslatableTextView rootView;

  /**
   * Refers to the same object as rootView; either reference can be used.
   */
  @NonNull
  public final NepaliTranslatableTextView tvEmptyMessage;

  private LayoutQuizEmptyMessageBinding(@NonNull NepaliTranslatableTextView rootView,
      @NonNull NepaliTranslatableTextView tvEmptyMessage) {
    this.rootView = rootView;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @Override
  @NonNull
  public NepaliTranslatableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizEmptyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizEmptyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_quiz_empty_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizEmptyMessageBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // two fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    NepaliTranslatableTextView tvEmptyMessage = (NepaliTranslatableTextView) rootView;

    return new LayoutQuizEmptyMessageBinding((NepaliTranslatableTextView) rootView, tvEmptyMessage);
  }
}
