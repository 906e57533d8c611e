/*
 * Wraps a layout whose root is a MonthCellView and that has no bound children, so bind only checks
 * and casts the root.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvofen.R;
import com.norvofen.component.calendar.MonthCellView;

public final class MonthviewCellBinding implements ViewBinding {
  @NonNull
  private final MonthCellView rootView;

  private MonthviewCellBinding(@NonNull MonthCellView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MonthCellView getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthviewCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthviewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; it is added to parent in the next step only when attachToParent is true.
    View root = inflater.inflate(R.layout.monthview_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthviewCellBinding bind(@NonNull View rootView) {
    // There is no child lookup that could fail here, so a null root is rejected explicitly with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MonthviewCellBinding((MonthCellView) rootView);
  }
}
