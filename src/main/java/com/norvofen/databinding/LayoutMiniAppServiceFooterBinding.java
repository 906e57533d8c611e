/*
 * Holds the views of the footer layout: a bar View, a MaterialButton goNext and a TextView name,
 * all under a MiniAppServiceCardView root. inflate builds the tree and passes it to bind. bind
 * checks each required child in a fixed order and either returns the binding or throws, naming the
 * first view that is absent.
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

import com.google.android.material.button.MaterialButton;
import com.norvofen.R;
import com.norvofen.miniapp.MiniAppServiceCardView;

public final class LayoutMiniAppServiceFooterBinding implements ViewBinding {
  @NonNull
  private final MiniAppServiceCardView rootView;

  @NonNull
  public final View bar;

  /**
   * Refers to the root itself, not a child; bind fills it from the cast of rootView.
   */
  @NonNull
  public final MiniAppServiceCardView card;

  @NonNull
  public final MaterialButton goNext;

  @NonNull
  public final TextView name;

  private LayoutMiniAppServiceFooterBinding(@NonNull MiniAppServiceCardView rootView,
      @NonNull View bar, @NonNull MiniAppServiceCardView card, @NonNull MaterialButton goNext,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.bar = bar;
    this.card = card;
    this.goNext = goNext;
    this.name = name;
  }

  @Override
  @NonNull
  public MiniAppServiceCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiniAppServiceFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiniAppServiceFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. When attachToParent is
    // true the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mini_app_service_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiniAppServiceFooterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bar, then go_next, then name, and id is updated before each one. Whichever
    // lookup returns null first is the one reported, even if later views are also absent.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MiniAppServiceCardView. It sits
      // after the bar lookup, so a missing bar is reported before a wrong root type.
      MiniAppServiceCardView card = (MiniAppServiceCardView) rootView;

      id = R.id.go_next;
      MaterialButton goNext = ViewBindings.findChildViewById(rootView, id);
      if (goNext == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new LayoutMiniAppServiceFooterBinding((MiniAppServiceCardView) rootView, bar, card,
          goNext, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
