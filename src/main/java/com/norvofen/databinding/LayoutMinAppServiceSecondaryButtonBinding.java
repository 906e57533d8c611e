/*
 * Binds the secondary-button service layout, whose root is itself a MiniAppServiceCardView holding
 * one material button. Only the button is searched for. The card is the root, so getRoot() and the
 * card field return the same object.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norvofen.R;
import com.norvofen.miniapp.MiniAppServiceCardView;

public final class LayoutMinAppServiceSecondaryButtonBinding implements ViewBinding {
  @NonNull
  private final MiniAppServiceCardView rootView;

  @NonNull
  public final MaterialButton action;

  /**
   * This is an alias of rootView, set from the same cast in bind.
   */
  @NonNull
  public final MiniAppServiceCardView card;

  private LayoutMinAppServiceSecondaryButtonBinding(@NonNull MiniAppServiceCardView rootView,
      @NonNull MaterialButton action, @NonNull MiniAppServiceCardView card) {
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
  public static LayoutMinAppServiceSecondaryButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMinAppServiceSecondaryButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. addView below does the attaching, so bind
    // receives the card root; addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_min_app_service_secondary_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMinAppServiceSecondaryButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.action;
      MaterialButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // This cast comes after the button lookup, so a missing action is reported even when the
      // root type is also wrong. A root of another type throws a ClassCastException here.
      MiniAppServiceCardView card = (MiniAppServiceCardView) rootView;

      return new LayoutMinAppServiceSecondaryButtonBinding((MiniAppServiceCardView) rootView,
          action, card);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
