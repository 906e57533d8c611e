/*
 * Wraps the kicker header layout, whose root view is itself a TextView. bind finds no children. It
 * checks the view for null and stores the same object as both the root and textView.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvofen.R;

public final class LayoutInewsHeaderKickerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private LayoutInewsHeaderKickerBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInewsHeaderKickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the kicker unattached; the caller places getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInewsHeaderKickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the explicit addView below, so a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.layout_inews_header_kicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInewsHeaderKickerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root serves as the text view too, so textView and getRoot() return one object. A root
    // that is not a TextView throws ClassCastException here.
    TextView textView = (TextView) rootView;

    return new LayoutInewsHeaderKickerBinding((TextView) rootView, textView);
  }
}
