/*
 * Binds a payment row layout with three required children under a LinearLayout root: a
 * NepaliTranslatableMaterialButton pay_btn, an ImageView payment_image and a TextView
 * payment_name. bind checks them in that order and throws NullPointerException naming the first
 * missing id. When all are found, it returns a binding whose public fields expose them directly.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;

public final class ParewaCheckoutRowComponentPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NepaliTranslatableMaterialButton payBtn;

  @NonNull
  public final ImageView paymentImage;

  @NonNull
  public final TextView paymentName;

  private ParewaCheckoutRowComponentPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull NepaliTranslatableMaterialButton payBtn, @NonNull ImageView paymentImage,
      @NonNull TextView paymentName) {
    this.rootView = rootView;
    this.payBtn = payBtn;
    this.paymentImage = paymentImage;
    this.paymentName = paymentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaCheckoutRowComponentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaCheckoutRowComponentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parewa_checkout_row_component_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaCheckoutRowComponentPaymentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The button is checked first, so a layout missing every child reports pay_btn.
      id = R.id.pay_btn;
      // The generic lookup is typed by the assignment. A view with this id that is not a
      // NepaliTranslatableMaterialButton fails with ClassCastException.
      NepaliTranslatableMaterialButton payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.payment_image;
      ImageView paymentImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentImage == null) {
        break missingId;
      }

      // Worked case: pay_btn and payment_image are present but payment_name is not. The break
      // leaves id as R.id.payment_name, and the message ends in id/payment_name.
      id = R.id.payment_name;
      TextView paymentName = ViewBindings.findChildViewById(rootView, id);
      if (paymentName == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ParewaCheckoutRowComponentPaymentBinding((LinearLayout) rootView, payBtn,
          paymentImage, paymentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
