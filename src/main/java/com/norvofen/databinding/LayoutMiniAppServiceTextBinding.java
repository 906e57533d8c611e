/*
 * Binds a layout made of a MiniAppServiceCardView root with one TextView. inflate builds the tree,
 * and bind casts the root and finds the text view. bind then returns the binding or throws.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.miniapp.MiniAppServiceCardView;

public final class LayoutMiniAppServiceTextBinding implements ViewBinding {
  @NonNull
  private final MiniAppServiceCardView rootView;

  /**
   * Same object as rootView; bind supplies it from the cast root.
   */
  @NonNull
  public final MiniAppServiceCardView card;

  @NonNull
  public final TextView text;

  private LayoutMiniAppServiceTextBinding(@NonNull MiniAppServiceCardView rootView,
      @NonNull MiniAppServiceCardView card, @NonNull TextView text) {
    this.rootView = rootView;
    this.card = card;
    this.text = text;
  }

  @Override
  @NonNull
  public MiniAppServiceCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiniAppServiceTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiniAppServiceTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching happens afterwards if requested, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_mini_app_service_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiniAppServiceTextBinding bind(@NonNull View rootView) {
    // The cast is done before the lookup, so a wrong root type surfaces as ClassCastException
    // ahead of any missing-view error.
    MiniAppServiceCardView card = (MiniAppServiceCardView) rootView;

    int id = R.id.text;
    TextView text = ViewBindings.findChildViewById(rootView, id);
    // An absent text view ends the bind with a NullPointerException carrying the resource name of
    // R.id.text.
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutMiniAppServiceTextBinding((MiniAppServiceCardView) rootView, card, text);
  }
}
