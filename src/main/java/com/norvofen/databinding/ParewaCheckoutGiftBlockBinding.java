/*
 * Binds parewa_checkout_gift_block, a layout whose root element is itself a
 * NepaliTranslatableMaterialButton, so no children are looked up: bind just casts the root view
 * and stores it.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;

public final class ParewaCheckoutGiftBlockBinding implements ViewBinding {
  @NonNull
  private final NepaliTranslatableMaterialButton rootView;

  @NonNull
  public final NepaliTranslatableMaterialButton root;

  private ParewaCheckoutGiftBlockBinding(@NonNull NepaliTranslatableMaterialButton rootView,
      @NonNull NepaliTranslatableMaterialButton root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public NepaliTranslatableMaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaCheckoutGiftBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaCheckoutGiftBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parewa_checkout_gift_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaCheckoutGiftBlockBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check and the cast below are the only
    // validation; a null view throws here rather than at first use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a NepaliTranslatableMaterialButton throws ClassCastException.
    NepaliTranslatableMaterialButton root = (NepaliTranslatableMaterialButton) rootView;

    // The same button is passed as both rootView and root, so getRoot() and the root field return
    // one object.
    return new ParewaCheckoutGiftBlockBinding(root, root);
  }
}
