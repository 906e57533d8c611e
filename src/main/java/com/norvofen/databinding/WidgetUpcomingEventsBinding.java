/*
 * Holds typed references to the widget_upcoming_events layout: a FrameLayout root with a title and
 * a ListView. inflate builds the tree and calls bind. bind requires listView1 and then tvTitle,
 * and throws NullPointerException naming the first one missing. widgetLayout holds the root
 * itself, so it is the same view getRoot returns.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class WidgetUpcomingEventsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView listView1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout widgetLayout;

  private WidgetUpcomingEventsBinding(@NonNull FrameLayout rootView, @NonNull ListView listView1,
      @NonNull TextView tvTitle, @NonNull FrameLayout widgetLayout) {
    this.rootView = rootView;
    this.listView1 = listView1;
    this.tvTitle = tvTitle;
    this.widgetLayout = widgetLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetUpcomingEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetUpcomingEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches when asked, and needs a non-null
    // parent to do so.
    View root = inflater.inflate(R.layout.widget_upcoming_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetUpcomingEventsBinding bind(@NonNull View rootView) {
    // Records the id under check. For example, if listView1 is absent, id stays R.id.listView1 and
    // tvTitle is never looked up.
    int id;
    missingId: {
      id = R.id.listView1;
      ListView listView1 = ViewBindings.findChildViewById(rootView, id);
      if (listView1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout. This is reached only after
      // both children were found.
      FrameLayout widgetLayout = (FrameLayout) rootView;

      return new WidgetUpcomingEventsBinding((FrameLayout) rootView, listView1, tvTitle,
          widgetLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
