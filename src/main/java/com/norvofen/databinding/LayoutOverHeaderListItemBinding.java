/*
 * Binds the header item inflated from layout_over_header_list_item: a circular background image
 * plus two text views, count and over, all under a FrameLayout root. The three lookups in bind run
 * in field order and stop at the first absent view, whose id is then reported in a
 * NullPointerException. Callers therefore get either a complete binding or none.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;

public final class LayoutOverHeaderListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView background;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final AppCompatTextView over;

  private LayoutOverHeaderListItemBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView background, @NonNull AppCompatTextView count,
      @NonNull AppCompatTextView over) {
    this.rootView = rootView;
    this.background = background;
    this.count = count;
    this.over = over;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverHeaderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOverHeaderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root take layout params from it without
    // being added twice; addView below attaches once when requested.
    View root = inflater.inflate(R.layout.layout_over_header_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOverHeaderListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.background;
      CircleImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.count;
      AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // Reached only after background and count were found; if over alone is missing, the error
      // names R.id.over.
      id = R.id.over;
      AppCompatTextView over = ViewBindings.findChildViewById(rootView, id);
      if (over == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a FrameLayout throws
      // ClassCastException here.
      return new LayoutOverHeaderListItemBinding((FrameLayout) rootView, background, count, over);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
