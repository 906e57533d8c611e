/*
 * Binds a layout with a ConstraintLayout root to two required NepaliTranslatableMaterialButton
 * children, nepaliRoot and root. bind finds nepaliRoot first and root second, and builds the
 * binding only when both exist.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;

public final class ParewaCheckoutEsewaPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NepaliTranslatableMaterialButton nepaliRoot;

  /**
   * The root field is a child button looked up by ID, distinct from rootView, which getRoot()
   * returns.
   */
  @NonNull
  public final NepaliTranslatableMaterialButton root;

  private ParewaCheckoutEsewaPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull NepaliTranslatableMaterialButton nepaliRoot,
      @NonNull NepaliTranslatableMaterialButton root) {
    this.rootView = rootView;
    this.nepaliRoot = nepaliRoot;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaCheckoutEsewaPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaCheckoutEsewaPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the inflated ConstraintLayout, unrelated to the root button field;
    // inflating without attaching keeps it as the return value.
    View root = inflater.inflate(R.layout.parewa_checkout_esewa_pay, parent, false);
    // A null parent here with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaCheckoutEsewaPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nepali_root;
      NepaliTranslatableMaterialButton nepaliRoot = ViewBindings.findChildViewById(rootView, id);
      if (nepaliRoot == null) {
        break missingId;
      }

      id = R.id.root;
      NepaliTranslatableMaterialButton root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root element, else it throws ClassCastException; this
      // line is reached only after both buttons were found.
      return new ParewaCheckoutEsewaPayBinding((ConstraintLayout) rootView, nepaliRoot, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
