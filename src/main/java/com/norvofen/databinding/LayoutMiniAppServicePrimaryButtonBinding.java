/*
 * Binds a layout with an AppCompatButton, action, inside a MiniAppServiceCardView root. inflate
 * builds the tree, and bind resolves the button and then casts the root. bind either returns the
 * binding or throws.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.miniapp.MiniAppServiceCardView;

public final class LayoutMiniAppServicePrimaryButtonBinding implements ViewBinding {
  @NonNull
  private final MiniAppServiceCardView rootView;

  @NonNull
  public final AppCompatButton action;

  /**
   * Refers to the root view itself, set from the cast in bind.
   */
  @NonNull
  public final MiniAppServiceCardView card;

  private LayoutMiniAppServicePrimaryButtonBinding(@NonNull MiniAppServiceCardView rootView,
      @NonNull AppCompatButton action, @NonNull MiniAppServiceCardView card) {
    this.rootView = rootView;
    this.action = action;
    this.card = card;
  }

  @Override
  @NonNull
  public MiniAppServiceCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiniAppServicePrimaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiniAppServicePrimaryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only shapes layout params. Attaching follows when
    // requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mini_app_service_primary_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiniAppServicePrimaryButtonBinding bind(@NonNull View rootView) {
    int id = R.id.action;
    AppCompatButton action = ViewBindings.findChildViewById(rootView, id);
    // A missing action view raises NullPointerException naming the resource, before the root cast
    // is attempted.
    if (action == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a MiniAppServiceCardView. Because the cast
    // follows the lookup, a missing button is reported first.
    MiniAppServiceCardView card = (MiniAppServiceCardView) rootView;

    return new LayoutMiniAppServicePrimaryButtonBinding((MiniAppServiceCardView) rootView, action,
        card);
  }
}
