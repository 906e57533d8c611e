/*
 * Holds typed references to the widget layout: a LinearLayout root containing a calendar container
 * and a month bar with a label button and previous and next image buttons. Both inflate overloads
 * end in bind. bind finds the five child views in a fixed order and casts the root to
 * LinearLayout. It throws a NullPointerException naming the first ID with no matching view.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class WidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both this field and monthBar are LinearLayouts found by ID below the root, distinct from the
   * root itself.
   */
  @NonNull
  public final LinearLayout calendar;

  @NonNull
  public final LinearLayout monthBar;

  @NonNull
  public final Button monthLabel;

  @NonNull
  public final ImageButton nextMonthButton;

  @NonNull
  public final ImageButton prevMonthButton;

  private WidgetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout calendar,
      @NonNull LinearLayout monthBar, @NonNull Button monthLabel,
      @NonNull ImageButton nextMonthButton, @NonNull ImageButton prevMonthButton) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.monthBar = monthBar;
    this.monthLabel = monthLabel;
    this.nextMonthButton = nextMonthButton;
    this.prevMonthButton = prevMonthButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so inflate returns the root for bind, while parent still shapes the layout
    // params; with attachToParent true the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the message after a break names the view that was absent.
    int id;
    missingId: {
      id = R.id.calendar;
      LinearLayout calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      // Snake_case IDs such as month_bar map onto camelCase fields such as monthBar; both sides
      // must change together.
      id = R.id.month_bar;
      LinearLayout monthBar = ViewBindings.findChildViewById(rootView, id);
      if (monthBar == null) {
        break missingId;
      }

      id = R.id.month_label;
      Button monthLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      id = R.id.next_month_button;
      ImageButton nextMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthButton == null) {
        break missingId;
      }

      id = R.id.prev_month_button;
      ImageButton prevMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (prevMonthButton == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; rootView must be a LinearLayout.
      return new WidgetBinding((LinearLayout) rootView, calendar, monthBar, monthLabel,
          nextMonthButton, prevMonthButton);
    }
    // Example: with prev_month_button missing and the rest found, the message ends in
    // id/prev_month_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
