/*
 * Binds a layout made of a ConstraintLayout root with one TextView. inflate builds the tree, and
 * bind resolves the time view and returns the binding or throws.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class LayoutMiniAppServiceTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * TextView found beneath the root by R.id.time.
   */
  @NonNull
  public final TextView time;

  private LayoutMiniAppServiceTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiniAppServiceTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiniAppServiceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation lets parent supply layout params only. When attachToParent is true the
    // view is then added, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mini_app_service_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiniAppServiceTimeBinding bind(@NonNull View rootView) {
    int id = R.id.time;
    TextView time = ViewBindings.findChildViewById(rootView, id);
    // A missing time view gives a NullPointerException naming the resource.
    if (time == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs only after the lookup succeeds, so a root that is not a ConstraintLayout fails
    // here with ClassCastException.
    return new LayoutMiniAppServiceTimeBinding((ConstraintLayout) rootView, time);
  }
}
