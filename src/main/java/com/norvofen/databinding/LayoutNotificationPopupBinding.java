/*
 * Gives callers typed access to layout_notification_popup: a FrameLayout root holding a
 * RecyclerView list, a FrameLayout pointer and a NepaliTranslatableTextView view_all. inflate
 * loads the layout and delegates to bind. bind requires all three children and reports the first
 * missing one by resource name through a NullPointerException. The RecyclerView is only exposed
 * here; no adapter or layout manager is set.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class LayoutNotificationPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FrameLayout pointer;

  @NonNull
  public final NepaliTranslatableTextView viewAll;

  private LayoutNotificationPopupBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView list, @NonNull FrameLayout pointer,
      @NonNull NepaliTranslatableTextView viewAll) {
    this.rootView = rootView;
    this.list = list;
    this.pointer = pointer;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's layout params but returns
    // the new root. That root is then added manually only if requested.
    View root = inflater.inflate(R.layout.layout_notification_popup, parent, false);
    // A true flag with a null parent would fail on this call, so the two arguments must be given
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up list, pointer and view_all in that order. Any null sets id and breaks out of
   * missingId, skipping the constructor.
   */
  @NonNull
  public static LayoutNotificationPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
      if (list == null) {
        id = R.id.list;
        break missingId;
      }

      FrameLayout pointer = ViewBindings.findChildViewById(rootView, R.id.pointer);
      if (pointer == null) {
        id = R.id.pointer;
        break missingId;
      }

      NepaliTranslatableTextView viewAll = ViewBindings.findChildViewById(rootView, R.id.view_all);
      if (viewAll == null) {
        id = R.id.view_all;
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutNotificationPopupBinding((FrameLayout) rootView, list, pointer, viewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
