/*
 * Wraps the top discount block layout: a close image view and three translatable text views under
 * a ConstraintLayout root. The text views hold the coupon title, the coupon itself and a
 * use-coupon label. inflate creates the tree, and bind resolves all four children by id, so a
 * binding only exists once every one of them is found. Callers work with the public fields and
 * place the block via getRoot.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaCheckoutTopDiscountBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCross;

  @NonNull
  public final NepaliTranslatableTextView couponTitle;

  @NonNull
  public final NepaliTranslatableTextView discountCoupon;

  @NonNull
  public final NepaliTranslatableTextView useCoupon;

  private ParewaCheckoutTopDiscountBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCross, @NonNull NepaliTranslatableTextView couponTitle,
      @NonNull NepaliTranslatableTextView discountCoupon,
      @NonNull NepaliTranslatableTextView useCoupon) {
    this.rootView = rootView;
    this.btnCross = btnCross;
    this.couponTitle = couponTitle;
    this.discountCoupon = discountCoupon;
    this.useCoupon = useCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaCheckoutTopDiscountBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaCheckoutTopDiscountBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps the parent's layout parameters on the
    // root. Adding it is left to the check below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.parewa_checkout_top_discount_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaCheckoutTopDiscountBlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup is required. They run in field order (btn_cross, coupon_title, discount_coupon,
    // use_coupon), and the first that fails exits the block and becomes the exception message.
    missingId: {
      ImageView btnCross = ViewBindings.findChildViewById(rootView, R.id.btn_cross);
      if (btnCross == null) {
        id = R.id.btn_cross;
        break missingId;
      }
      NepaliTranslatableTextView couponTitle = ViewBindings.findChildViewById(rootView,
          R.id.coupon_title);
      if (couponTitle == null) {
        id = R.id.coupon_title;
        break missingId;
      }
      NepaliTranslatableTextView discountCoupon = ViewBindings.findChildViewById(rootView,
          R.id.discount_coupon);
      if (discountCoupon == null) {
        id = R.id.discount_coupon;
        break missingId;
      }
      NepaliTranslatableTextView useCoupon = ViewBindings.findChildViewById(rootView,
          R.id.use_coupon);
      if (useCoupon == null) {
        id = R.id.use_coupon;
        break missingId;
      }
      return new ParewaCheckoutTopDiscountBlockBinding((ConstraintLayout) rootView, btnCross,
          couponTitle, discountCoupon, useCoupon);
    }
    // Only a break reaches this point, since the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
