/*
 * Holds the views of the layout_calendar_color_picker_single_color layout: a FrameLayout root and
 * one ImageView inside it. bind looks up the ImageView by id and exposes the root twice: as
 * rootView through getRoot, and as the public container field.
 */
package com.norvofen.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.library.R;

public final class LayoutCalendarColorPickerSingleColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView color;

  @NonNull
  public final FrameLayout container;

  private LayoutCalendarColorPickerSingleColorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView color, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.color = color;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarColorPickerSingleColorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarColorPickerSingleColorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached with addView only when asked, so bind always
    // gets the FrameLayout root. Passing true for attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_calendar_color_picker_single_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarColorPickerSingleColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.color;
      ImageView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      // container is the root itself, so it is cast from rootView rather than searched for; this
      // cast runs only after color has been found.
      FrameLayout container = (FrameLayout) rootView;

      return new LayoutCalendarColorPickerSingleColorBinding((FrameLayout) rootView, color,
          container);
    }
    // color is the only lookup, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
