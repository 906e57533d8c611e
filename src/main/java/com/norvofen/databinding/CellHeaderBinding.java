/*
 * Wraps a layout that is just one TextView root with no child fields, so the view is reached only
 * through getRoot. Both inflate overloads funnel into bind, which null-checks the root and casts
 * it.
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

public final class CellHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CellHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Adding to it happens by hand, so attachToParent true
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.cell_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHeaderBinding bind(@NonNull View rootView) {
    // A null root is turned into a NullPointerException with the message rootView here, ahead of
    // the cast, despite the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting fails with a ClassCastException if the inflated or supplied root is not a TextView.
    return new CellHeaderBinding((TextView) rootView);
  }
}
