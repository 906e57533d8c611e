/*
 * Wraps the World Cup summary card layout, whose root is a ConstraintLayout with no child views
 * bound by id. Either inflate overload inflates the layout and passes the root to bind. bind
 * checks the root for null and casts it, and getRoot is the only way to reach it.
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

public final class LayoutWorldCupSummaryCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutWorldCupSummaryCardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorldCupSummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorldCupSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so the root takes its layout params from it, without being attached.
    View root = inflater.inflate(R.layout.layout_world_cup_summary_card, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorldCupSummaryCardBinding bind(@NonNull View rootView) {
    // There is no child lookup to catch a null root, so this check stops a null view from being
    // cast and stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new LayoutWorldCupSummaryCardBinding((ConstraintLayout) rootView);
  }
}
