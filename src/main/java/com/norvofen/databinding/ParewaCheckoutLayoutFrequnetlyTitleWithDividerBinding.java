/*
 * Binds a title layout with two required children, the MaterialCardView divider and the TextView
 * faq_title, under a ConstraintLayout root. bind checks the children in a fixed order and stops at
 * the first one that is absent, so each failure reports exactly one id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;

public final class ParewaCheckoutLayoutFrequnetlyTitleWithDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView divider;

  @NonNull
  public final TextView faqTitle;

  private ParewaCheckoutLayoutFrequnetlyTitleWithDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView divider, @NonNull TextView faqTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.faqTitle = faqTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaCheckoutLayoutFrequnetlyTitleWithDividerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaCheckoutLayoutFrequnetlyTitleWithDividerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parewa_checkout_layout_frequnetly_title_with_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaCheckoutLayoutFrequnetlyTitleWithDividerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Order matters for the report. If both children are missing, id still holds R.id.divider
      // when the block is left, so the exception names the divider and not faq_title.
      id = R.id.divider;
      MaterialCardView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.faq_title;
      TextView faqTitle = ViewBindings.findChildViewById(rootView, id);
      if (faqTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast fails with ClassCastException for
      // any other root type.
      return new ParewaCheckoutLayoutFrequnetlyTitleWithDividerBinding((ConstraintLayout) rootView,
          divider, faqTitle);
    }
    // The resource name comes from the root's own Resources, so when only the title is absent the
    // message ends in id/faq_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
