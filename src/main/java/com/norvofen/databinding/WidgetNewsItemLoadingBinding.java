/*
 * Holds typed references to the widget_news_item_loading layout, a FrameLayout root with a single
 * text line. inflate builds the views and calls bind. bind requires the firstLine child and
 * returns a binding whose row field and getRoot are both the root.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class WidgetNewsItemLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final FrameLayout row;

  private WidgetNewsItemLoadingBinding(@NonNull FrameLayout rootView, @NonNull TextView firstLine,
      @NonNull FrameLayout row) {
    this.rootView = rootView;
    this.firstLine = firstLine;
    this.row = row;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNewsItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNewsItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches when asked, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_news_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNewsItemLoadingBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block. The missing case throws at once,
    // with the id's resource name in the message.
    int id = R.id.firstLine;
    TextView firstLine = ViewBindings.findChildViewById(rootView, id);
    if (firstLine == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a FrameLayout. This is reached only after
    // firstLine was found.
    FrameLayout row = (FrameLayout) rootView;

    return new WidgetNewsItemLoadingBinding((FrameLayout) rootView, firstLine, row);
  }
}
