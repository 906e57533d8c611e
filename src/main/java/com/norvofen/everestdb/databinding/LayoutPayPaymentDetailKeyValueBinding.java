/*
 * Holds the root of the payment detail key-value layout, which the binding exposes only as a
 * whole. Both inflate overloads end in bind, which needs no child lookups.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvofen.everestdb.R;

/**
 * Binds layout_pay_payment_detail_key_value; the layout exposes no child views, so only the
 * root is held.
 */
public final class LayoutPayPaymentDetailKeyValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutPayPaymentDetailKeyValueBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayPaymentDetailKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayPaymentDetailKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation by addView, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_pay_payment_detail_key_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayPaymentDetailKeyValueBinding bind(@NonNull View rootView) {
    // With no child to look up, this null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new LayoutPayPaymentDetailKeyValueBinding((LinearLayout) rootView);
  }
}
