/*
 * Wraps a layout whose MiniAppServiceCardView root holds two TextViews, key and value, so callers
 * reach them without repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind casts the root, finds key and value, and either returns a binding or throws.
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

public final class LayoutMiniAppServiceFieldBodyBinding implements ViewBinding {
  @NonNull
  private final MiniAppServiceCardView rootView;

  /**
   * Same object as rootView, because bind takes the card from the cast root rather than from a
   * child lookup.
   */
  @NonNull
  public final MiniAppServiceCardView card;

  @NonNull
  public final TextView key;

  @NonNull
  public final TextView value;

  private LayoutMiniAppServiceFieldBodyBinding(@NonNull MiniAppServiceCardView rootView,
      @NonNull MiniAppServiceCardView card, @NonNull TextView key, @NonNull TextView value) {
    this.rootView = rootView;
    this.card = card;
    this.key = key;
    this.value = value;
  }

  @Override
  @NonNull
  public MiniAppServiceCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiniAppServiceFieldBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiniAppServiceFieldBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is done on
    // the next line instead. When attachToParent is true, parent must not be null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.layout_mini_app_service_field_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiniAppServiceFieldBodyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that failed. For example,
    // if key is found but value is null, id holds R.id.value and the message names that resource.
    missingId: {
      MiniAppServiceCardView card = (MiniAppServiceCardView) rootView;

      id = R.id.key;
      TextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new LayoutMiniAppServiceFieldBodyBinding((MiniAppServiceCardView) rootView, card, key,
          value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
