/*
 * Binds layout_inews_text, whose root view is itself the NepaliTextView, so the binding holds one
 * view under two names. The inflate overloads create the view and hand it to bind, which casts it
 * and builds the instance.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTextView;

public final class LayoutInewsTextBinding implements ViewBinding {
  @NonNull
  private final NepaliTextView rootView;

  @NonNull
  public final NepaliTextView textContent;

  private LayoutInewsTextBinding(@NonNull NepaliTextView rootView,
      @NonNull NepaliTextView textContent) {
    this.rootView = rootView;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public NepaliTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInewsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInewsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater take layout parameters from parent.
    // The explicit addView then attaches only on request, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_inews_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInewsTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    NepaliTextView textContent = (NepaliTextView) rootView;

    return new LayoutInewsTextBinding((NepaliTextView) rootView, textContent);
  }
}
