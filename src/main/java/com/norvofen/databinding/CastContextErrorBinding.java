/*
 * Wraps a layout whose root is a single TextView and exposes it both through getRoot and through
 * the textView field. inflate loads the layout, and bind checks the root and casts it. There are
 * no child lookups, so no missing-id error can occur.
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

public final class CastContextErrorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private CastContextErrorBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CastContextErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CastContextErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. With attachToParent true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.cast_context_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CastContextErrorBinding bind(@NonNull View rootView) {
    // Although the parameter is annotated @NonNull, a null root is checked here and reported as a
    // NullPointerException with the message rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textView is the root itself, not a child. The cast throws a ClassCastException if the root
    // is not a TextView.
    TextView textView = (TextView) rootView;

    return new CastContextErrorBinding((TextView) rootView, textView);
  }
}
