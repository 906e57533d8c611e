/*
 * Wraps a layout whose root is one TextView and holds no child references, so getRoot is the only
 * way to reach the view. inflate loads the layout, and bind casts its root after a null check.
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

public final class CellDayBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CellDayBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params. Attaching is done by hand, so attachToParent true with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.cell_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDayBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is rootView, even though
    // the parameter is annotated @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException when the root is not a TextView.
    return new CellDayBinding((TextView) rootView);
  }
}
