/*
 * Binds the terms and conditions layout, exposing four required TextViews under a ConstraintLayout
 * root: description, privacy policy link, terms link and title. Both inflate overloads feed the
 * inflated tree to bind. bind resolves the children one by one and throws as soon as one cannot be
 * found.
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

import com.norvofen.R;

public final class ParewaCheckoutLayoutTermsConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView privacyPolicyLink;

  @NonNull
  public final TextView termsConditonLink;

  @NonNull
  public final TextView title;

  private ParewaCheckoutLayoutTermsConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText, @NonNull TextView privacyPolicyLink,
      @NonNull TextView termsConditonLink, @NonNull TextView title) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.privacyPolicyLink = privacyPolicyLink;
    this.termsConditonLink = termsConditonLink;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaCheckoutLayoutTermsConditionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaCheckoutLayoutTermsConditionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given but attach is left false. This keeps the parent's layout params on the
    // root, while the flag below decides whether it is added.
    View root = inflater.inflate(R.layout.parewa_checkout_layout_terms_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaCheckoutLayoutTermsConditionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.privacy_policy_link;
      TextView privacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLink == null) {
        break missingId;
      }

      // Worked case: descriptionText and privacyPolicyLink resolve, but this lookup returns null.
      // The break leaves id equal to R.id.terms_conditon_link, and title is never searched.
      id = R.id.terms_conditon_link;
      TextView termsConditonLink = ViewBindings.findChildViewById(rootView, id);
      if (termsConditonLink == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All four views are non-null here, matching the @NonNull fields the constructor fills. The
      // root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ParewaCheckoutLayoutTermsConditionBinding((ConstraintLayout) rootView,
          descriptionText, privacyPolicyLink, termsConditonLink, title);
    }
    // id holds the id of the lookup that failed, since each id is assigned just before its search.
    // So the message names exactly that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
