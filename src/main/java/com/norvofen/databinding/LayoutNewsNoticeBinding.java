/*
 * Gives callers typed access to the layout_news_notice layout: its FrameLayout root and the
 * MaterialButton with ID container. Either inflate overload builds the view tree and passes it to
 * bind. bind finds the button below the root and throws NullPointerException if it is absent, so a
 * returned binding always holds a non-null button. bind can also be called on a view that was
 * inflated elsewhere.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norvofen.R;

public final class LayoutNewsNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton container;

  private LayoutNewsNoticeBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent but still return the inflated view itself. Attaching is then done by hand on the next
    // lines.
    View root = inflater.inflate(R.layout.layout_news_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      MaterialButton container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }

      return new LayoutNewsNoticeBinding((FrameLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
