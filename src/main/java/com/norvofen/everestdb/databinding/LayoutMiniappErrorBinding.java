/*
 * Gives typed access to the mini-app error layout's image, message text and action button.
 * Inflation runs through either inflate overload into bind, which resolves all three children and
 * returns a binding only when none is missing; otherwise it throws naming the first absent id.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.everestdb.R;

/**
 * Typed views of layout_miniapp_error: image, message and action button.
 */
public final class LayoutMiniappErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button action;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView image;

  private LayoutMiniappErrorBinding(@NonNull LinearLayout rootView, @NonNull Button action,
      @NonNull TextView errorText, @NonNull ImageView image) {
    this.rootView = rootView;
    this.action = action;
    this.errorText = errorText;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiniappErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiniappErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take that parent's layout
    // params; addView then attaches it only when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_miniapp_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiniappErrorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order action, error_text, image, so when several views are missing the
    // message names the first in that order, e.g. R.id.action.
    missingId: {
      id = R.id.action;
      Button action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new LayoutMiniappErrorBinding((LinearLayout) rootView, action, errorText, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
