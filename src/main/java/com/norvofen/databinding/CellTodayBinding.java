/*
 * Wraps a layout whose only view is its TextView root, with no child references, so callers reach
 * it through getRoot. inflate loads the layout and bind null-checks the root before casting it.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvofen.R;

public final class CellTodayBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CellTodayBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params. Attachment happens below on
    // request, so a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.cell_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTodayBinding bind(@NonNull View rootView) {
    // Even with the @NonNull annotation, a null root can arrive at runtime. It is reported here as
    // a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView, or this cast throws a ClassCastException.
    return new CellTodayBinding((TextView) rootView);
  }
}
