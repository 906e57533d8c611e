/*
 * Wraps the month-view cell layout, a LinearLayout root holding two TextViews, in a typed holder.
 * Either inflate overload builds the view tree and passes it to bind. bind looks up both children
 * by id and throws NullPointerException naming the first one it cannot find. The private
 * constructor is reached only through bind, so every instance holds non-null views.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class MonthviewCellContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mDayView;

  @NonNull
  public final TextView mSecondaryDayView;

  private MonthviewCellContentBinding(@NonNull LinearLayout rootView, @NonNull TextView mDayView,
      @NonNull TextView mSecondaryDayView) {
    this.rootView = rootView;
    this.mDayView = mDayView;
    this.mSecondaryDayView = mSecondaryDayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthviewCellContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthviewCellContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params here; attaching is done by
    // hand below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.monthview_cell_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthviewCellContentBinding bind(@NonNull View rootView) {
    // Tracks the id of the last looked-up view so the error names the missing one.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that was not found:
    // if mDayView exists but mSecondaryDayView does not, the message names R.id.mSecondaryDayView.
    missingId: {
      id = R.id.mDayView;
      TextView mDayView = ViewBindings.findChildViewById(rootView, id);
      if (mDayView == null) {
        break missingId;
      }

      id = R.id.mSecondaryDayView;
      TextView mSecondaryDayView = ViewBindings.findChildViewById(rootView, id);
      if (mSecondaryDayView == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; any other root type throws
      // ClassCastException here instead.
      return new MonthviewCellContentBinding((LinearLayout) rootView, mDayView, mSecondaryDayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
