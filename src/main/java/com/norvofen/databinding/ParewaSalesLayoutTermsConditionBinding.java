/*
 * Binds the parewa_sales_layout_terms_condition layout, exposing its root ConstraintLayout and two
 * NepaliTranslatableTextView children, privacyPolicyLink and termsConditonLink. Both inflate paths
 * funnel into bind. Bind finds the two children by ID and builds the binding only if both exist;
 * otherwise it throws with the missing resource name.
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
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaSalesLayoutTermsConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NepaliTranslatableTextView privacyPolicyLink;

  @NonNull
  public final NepaliTranslatableTextView termsConditonLink;

  private ParewaSalesLayoutTermsConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull NepaliTranslatableTextView privacyPolicyLink,
      @NonNull NepaliTranslatableTextView termsConditonLink) {
    this.rootView = rootView;
    this.privacyPolicyLink = privacyPolicyLink;
    this.termsConditonLink = termsConditonLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaSalesLayoutTermsConditionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parent is null and attach is false, so the root view ends up detached and without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaSalesLayoutTermsConditionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this layout's root instead of
    // parent. Parent is still used to build LayoutParams.
    View root = inflater.inflate(R.layout.parewa_sales_layout_terms_condition, parent, false);
    // Attaching is done by hand and needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaSalesLayoutTermsConditionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so on a break id names the view that was not found.
    // If privacy_policy_link is present but terms_conditon_link is not, the message names
    // terms_conditon_link.
    missingId: {
      id = R.id.privacy_policy_link;
      NepaliTranslatableTextView privacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLink == null) {
        break missingId;
      }

      id = R.id.terms_conditon_link;
      NepaliTranslatableTextView termsConditonLink = ViewBindings.findChildViewById(rootView, id);
      if (termsConditonLink == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ParewaSalesLayoutTermsConditionBinding((ConstraintLayout) rootView,
          privacyPolicyLink, termsConditonLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
