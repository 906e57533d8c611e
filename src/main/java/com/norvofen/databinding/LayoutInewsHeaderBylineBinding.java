/*
 * Wraps the byline header layout, a LinearLayout that holds one TextView found by the id textView.
 * The view comes from inflate or from a caller's tree passed to bind, and it is checked the same
 * way in both cases. If the child is missing, the result is an exception that names it.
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

public final class LayoutInewsHeaderBylineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private LayoutInewsHeaderBylineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInewsHeaderBylineBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the new view stays unattached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInewsHeaderBylineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root; it is added to parent by the addView call, which
    // runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_inews_header_byline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInewsHeaderBylineBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // If the TextView cannot be found, control breaks to the error path with id set to
    // R.id.textView.
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LayoutInewsHeaderBylineBinding((LinearLayout) rootView, textView);
    }
    // Looks up the readable resource name for id to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
