/*
 * Gives typed access to a card view inflated from R.layout.layout_match_single. The layout exposes
 * no child views, so binding only null-checks and casts the root, and both inflate overloads end
 * in bind.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.norvofen.R;

public final class LayoutMatchSingleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private LayoutMatchSingleBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_match_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchSingleBinding bind(@NonNull View rootView) {
    // This check is needed because no child lookup runs here. Without it, a null root would pass
    // the cast and give a binding whose getRoot() returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutMatchSingleBinding((CardView) rootView);
  }
}
