/*
 * Wraps the layout_service_message_gap layout, whose root is itself a MiniAppServiceCardView, and
 * exposes that root both through getRoot and as the card field. No children are looked up; bind
 * only checks for null and casts.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvofen.R;
import com.norvofen.miniapp.MiniAppServiceCardView;

public final class LayoutServiceMessageGapBinding implements ViewBinding {
  @NonNull
  private final MiniAppServiceCardView rootView;

  @NonNull
  public final MiniAppServiceCardView card;

  private LayoutServiceMessageGapBinding(@NonNull MiniAppServiceCardView rootView,
      @NonNull MiniAppServiceCardView card) {
    this.rootView = rootView;
    this.card = card;
  }

  @Override
  @NonNull
  public MiniAppServiceCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceMessageGapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceMessageGapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params but attaches separately, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_service_message_gap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceMessageGapBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The card field and the root are the same object, so changes made through card show on the
    // root view. The cast throws ClassCastException for any other root type.
    MiniAppServiceCardView miniAppServiceCardView = (MiniAppServiceCardView) rootView;

    return new LayoutServiceMessageGapBinding((MiniAppServiceCardView) rootView,
        miniAppServiceCardView);
  }
}
