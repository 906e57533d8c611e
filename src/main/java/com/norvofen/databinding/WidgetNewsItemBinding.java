/*
 * Holds typed references to one row of the widget_news_item layout: a FrameLayout root with an
 * icon, a nested container, several text lines and a moreNews label. Callers get an instance from
 * inflate or bind. bind resolves seven children by id and throws on the first absent one, so the
 * private constructor runs only when every field can be set. The row field is the root itself, the
 * same view getRoot returns.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class WidgetNewsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView moreNews;

  @NonNull
  public final FrameLayout row;

  @NonNull
  public final TextView secondLine;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView thirdLine;

  private WidgetNewsItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView firstLine, @NonNull ImageView icon, @NonNull TextView moreNews,
      @NonNull FrameLayout row, @NonNull TextView secondLine, @NonNull TextView text,
      @NonNull TextView thirdLine) {
    this.rootView = rootView;
    this.container = container;
    this.firstLine = firstLine;
    this.icon = icon;
    this.moreNews = moreNews;
    this.row = row;
    this.secondLine = secondLine;
    this.text = text;
    this.thirdLine = thirdLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView does the attaching. That step needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNewsItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After break missingId it names the view that was not
    // found. For example, if icon is absent, the message carries icon's resource name and
    // moreNews, secondLine, text and thirdLine are never looked up.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.firstLine;
      TextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.moreNews;
      TextView moreNews = ViewBindings.findChildViewById(rootView, id);
      if (moreNews == null) {
        break missingId;
      }

      // The root cast sits between the moreNews and secondLine checks. So a missing container,
      // firstLine, icon or moreNews is reported before a non-FrameLayout root can raise
      // ClassCastException.
      FrameLayout row = (FrameLayout) rootView;

      id = R.id.secondLine;
      TextView secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.thirdLine;
      TextView thirdLine = ViewBindings.findChildViewById(rootView, id);
      if (thirdLine == null) {
        break missingId;
      }

      return new WidgetNewsItemBinding((FrameLayout) rootView, container, firstLine, icon,
          moreNews, row, secondLine, text, thirdLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
