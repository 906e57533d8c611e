/*
 * Binds the row_component_sait_button_menu layout, whose ConstraintLayout root holds three
 * FrameLayout children: horoscopeBox, kundaliBox and kundaliMatchBox. inflate builds the tree from
 * the layout and delegates to bind. bind finds each child by id in that order and builds the
 * binding only when all three exist; otherwise it throws. The fields are final and set once in the
 * private constructor, so a binding refers to the same views for its whole lifetime.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class RowComponentSaitButtonMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout horoscopeBox;

  @NonNull
  public final FrameLayout kundaliBox;

  @NonNull
  public final FrameLayout kundaliMatchBox;

  private RowComponentSaitButtonMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout horoscopeBox, @NonNull FrameLayout kundaliBox,
      @NonNull FrameLayout kundaliMatchBox) {
    this.rootView = rootView;
    this.horoscopeBox = horoscopeBox;
    this.kundaliBox = kundaliBox;
    this.kundaliMatchBox = kundaliMatchBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowComponentSaitButtonMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComponentSaitButtonMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params that fit the
    // parent without adding it. The manual addView follows only when asked.
    View root = inflater.inflate(R.layout.row_component_sait_button_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComponentSaitButtonMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If horoscopeBox and kundaliBox are found but kundaliMatchBox is not, id is left at
    // R.id.kundaliMatchBox and that name ends up in the message.
    missingId: {
      id = R.id.horoscopeBox;
      FrameLayout horoscopeBox = ViewBindings.findChildViewById(rootView, id);
      if (horoscopeBox == null) {
        break missingId;
      }

      id = R.id.kundaliBox;
      FrameLayout kundaliBox = ViewBindings.findChildViewById(rootView, id);
      if (kundaliBox == null) {
        break missingId;
      }

      id = R.id.kundaliMatchBox;
      FrameLayout kundaliMatchBox = ViewBindings.findChildViewById(rootView, id);
      if (kundaliMatchBox == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A bind on a view of another type
      // passes the lookups and then throws ClassCastException here.
      return new RowComponentSaitButtonMenuBinding((ConstraintLayout) rootView, horoscopeBox,
          kundaliBox, kundaliMatchBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
