/*
 * Wraps the card view inflated from the parewa_checkout_google_pay layout so callers get it typed
 * as a MaterialCardView. Both inflate overloads end in bind, which casts the root. getRoot and the
 * public root field return the same card instance.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;

public final class ParewaCheckoutGooglePayBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView root;

  private ParewaCheckoutGooglePayBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaCheckoutGooglePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaCheckoutGooglePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching is
    // done by hand below. So when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.parewa_checkout_google_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaCheckoutGooglePayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialCardView root = (MaterialCardView) rootView;

    return new ParewaCheckoutGooglePayBinding((MaterialCardView) rootView, root);
  }
}
