/*
 * Binds the card layout parewa_checkout_pay, exposing an ImageView icon and a
 * NepaliTranslatableTextView text inside a MaterialCardView root. bind resolves the icon, then the
 * text, and throws NullPointerException with the first missing id's resource name. Otherwise it
 * builds the binding with the root supplied twice.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaCheckoutPayBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final NepaliTranslatableTextView ivText;

  /**
   * Holds the same card object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final MaterialCardView root;

  private ParewaCheckoutPayBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivIcon,
      @NonNull NepaliTranslatableTextView ivText, @NonNull MaterialCardView root) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivText = ivText;
    this.root = root;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaCheckoutPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaCheckoutPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parewa_checkout_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaCheckoutPayBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivText;
      // findChildViewById is generic, so the result is typed by the assignment. A view with this
      // id but of another type fails with ClassCastException rather than the missing-id exception.
      NepaliTranslatableTextView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      // No lookup is made for root: it is the card itself, cast from rootView. This cast fails
      // with ClassCastException if the layout root is another type.
      MaterialCardView root = (MaterialCardView) rootView;

      return new ParewaCheckoutPayBinding((MaterialCardView) rootView, ivIcon, ivText, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
