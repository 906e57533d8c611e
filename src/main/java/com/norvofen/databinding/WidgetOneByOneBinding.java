/*
 * Holds typed references to the widget_one_by_one layout: a RelativeLayout root holding day, month
 * and time text views. inflate creates the view tree and delegates to bind. bind finds the three
 * children in the order day, month, time, and throws NullPointerException naming the first absent
 * one. widgetLayoutOneByOne is the root itself, so it and getRoot return the same view.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class WidgetOneByOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RelativeLayout widgetLayoutOneByOne;

  private WidgetOneByOneBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDay,
      @NonNull TextView tvMonth, @NonNull TextView tvTime,
      @NonNull RelativeLayout widgetLayoutOneByOne) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvTime = tvTime;
    this.widgetLayoutOneByOne = widgetLayoutOneByOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOneByOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOneByOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches it. That step needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_one_by_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOneByOneBinding bind(@NonNull View rootView) {
    // Keeps the id being checked so a break can report it. For example, if tvDay is found but
    // tvMonth is not, id stays R.id.tvMonth and tvTime is never looked up.
    int id;
    missingId: {
      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout. This is reached only after
      // all three children were found.
      RelativeLayout widgetLayoutOneByOne = (RelativeLayout) rootView;

      return new WidgetOneByOneBinding((RelativeLayout) rootView, tvDay, tvMonth, tvTime,
          widgetLayoutOneByOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
