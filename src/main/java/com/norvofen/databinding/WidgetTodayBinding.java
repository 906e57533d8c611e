/*
 * Holds typed references to the widget_today layout: a LinearLayout root containing a timer
 * container, seven numbered text lines, a group label, a remaining-time label and a warning.
 * Callers get an instance only through inflate or bind. bind checks ten children by id and throws
 * on the first one absent, so every public field of a returned instance is non-null. The container
 * field is the root itself, not a child found by id, so container and getRoot refer to the same
 * view.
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

public final class WidgetTodayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind stores the root, cast to LinearLayout, here.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerTimer;

  @NonNull
  public final TextView fifthLine;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final TextView forthLine;

  @NonNull
  public final TextView lsGroup;

  @NonNull
  public final TextView lsTimeRemaining;

  @NonNull
  public final TextView secondLine;

  @NonNull
  public final TextView seventhLine;

  @NonNull
  public final TextView sixthLine;

  @NonNull
  public final TextView thirdLine;

  @NonNull
  public final TextView warning;

  private WidgetTodayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull LinearLayout containerTimer, @NonNull TextView fifthLine,
      @NonNull TextView firstLine, @NonNull TextView forthLine, @NonNull TextView lsGroup,
      @NonNull TextView lsTimeRemaining, @NonNull TextView secondLine,
      @NonNull TextView seventhLine, @NonNull TextView sixthLine, @NonNull TextView thirdLine,
      @NonNull TextView warning) {
    this.rootView = rootView;
    this.container = container;
    this.containerTimer = containerTimer;
    this.fifthLine = fifthLine;
    this.firstLine = firstLine;
    this.forthLine = forthLine;
    this.lsGroup = lsGroup;
    this.lsTimeRemaining = lsTimeRemaining;
    this.secondLine = secondLine;
    this.seventhLine = seventhLine;
    this.sixthLine = sixthLine;
    this.thirdLine = thirdLine;
    this.warning = warning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below does the attaching. That step needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTodayBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after break missingId it holds the id of the first child that was
    // not found.
    int id;
    missingId: {
      // The cast runs before any lookup. So a root that is not a LinearLayout fails with
      // ClassCastException even when children are also missing.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups follow this fixed order, which differs from the numbering in the names. For
      // example, with both firstLine and fifthLine absent, the exception names fifthLine, because
      // fifthLine is checked first.
      id = R.id.containerTimer;
      LinearLayout containerTimer = ViewBindings.findChildViewById(rootView, id);
      if (containerTimer == null) {
        break missingId;
      }

      id = R.id.fifthLine;
      TextView fifthLine = ViewBindings.findChildViewById(rootView, id);
      if (fifthLine == null) {
        break missingId;
      }

      id = R.id.firstLine;
      TextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.forthLine;
      TextView forthLine = ViewBindings.findChildViewById(rootView, id);
      if (forthLine == null) {
        break missingId;
      }

      id = R.id.lsGroup;
      TextView lsGroup = ViewBindings.findChildViewById(rootView, id);
      if (lsGroup == null) {
        break missingId;
      }

      id = R.id.lsTimeRemaining;
      TextView lsTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (lsTimeRemaining == null) {
        break missingId;
      }

      id = R.id.secondLine;
      TextView secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.seventhLine;
      TextView seventhLine = ViewBindings.findChildViewById(rootView, id);
      if (seventhLine == null) {
        break missingId;
      }

      id = R.id.sixthLine;
      TextView sixthLine = ViewBindings.findChildViewById(rootView, id);
      if (sixthLine == null) {
        break missingId;
      }

      id = R.id.thirdLine;
      TextView thirdLine = ViewBindings.findChildViewById(rootView, id);
      if (thirdLine == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      return new WidgetTodayBinding((LinearLayout) rootView, container, containerTimer, fifthLine,
          firstLine, forthLine, lsGroup, lsTimeRemaining, secondLine, seventhLine, sixthLine,
          thirdLine, warning);
    }
    // Reached only through a break. The absent view's id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
