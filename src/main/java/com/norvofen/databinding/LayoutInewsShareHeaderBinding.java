/*
 * Binds a header layout that is just one NepaliTextView. The root is exposed under a second name,
 * textView, so callers can set its text like any other binding field.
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

public final class LayoutInewsShareHeaderBinding implements ViewBinding {
  @NonNull
  private final NepaliTextView rootView;

  /**
   * The same object as the root, since bind assigns both from one cast.
   */
  @NonNull
  public final NepaliTextView textView;

  private LayoutInewsShareHeaderBinding(@NonNull NepaliTextView rootView,
      @NonNull NepaliTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public NepaliTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInewsShareHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInewsShareHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching to the parent happens below only when the flag is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_inews_share_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInewsShareHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done. The root must itself be a NepaliTextView; otherwise this cast throws
    // ClassCastException.
    NepaliTextView textView = (NepaliTextView) rootView;

    return new LayoutInewsShareHeaderBinding((NepaliTextView) rootView, textView);
  }
}
