/*
 * Exposes a ConstraintLayout-rooted layout holding a TextView, a plain View and a FrameLayout used
 * as the MREC container. bind checks the three children by ID in order and throws a
 * NullPointerException naming the first absent one; otherwise it builds the instance. mrecRoot is
 * not looked up: it is the root itself, so it and getRoot refer to the same object.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class ListMarketsegmentMrecAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adPlaceholders;

  @NonNull
  public final View background;

  @NonNull
  public final FrameLayout mrecContainer;

  @NonNull
  public final ConstraintLayout mrecRoot;

  private ListMarketsegmentMrecAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adPlaceholders, @NonNull View background,
      @NonNull FrameLayout mrecContainer, @NonNull ConstraintLayout mrecRoot) {
    this.rootView = rootView;
    this.adPlaceholders = adPlaceholders;
    this.background = background;
    this.mrecContainer = mrecContainer;
    this.mrecRoot = mrecRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMarketsegmentMrecAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMarketsegmentMrecAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_marketsegment_mrec_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMarketsegmentMrecAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById returns null when no view has the ID, and the null checks here rely on
      // that.
      TextView adPlaceholders = ViewBindings.findChildViewById(rootView, R.id.ad_placeholders);
      if (adPlaceholders == null) {
        id = R.id.ad_placeholders;
        break missingId;
      }

      View background = ViewBindings.findChildViewById(rootView, R.id.background);
      if (background == null) {
        id = R.id.background;
        break missingId;
      }

      FrameLayout mrecContainer = ViewBindings.findChildViewById(rootView, R.id.mrecContainer);
      if (mrecContainer == null) {
        id = R.id.mrecContainer;
        break missingId;
      }

      // The cast happens only after all three lookups succeed. A root of another type that is also
      // missing a child reports the missing ID, not a ClassCastException.
      ConstraintLayout mrecRoot = (ConstraintLayout) rootView;

      return new ListMarketsegmentMrecAdBinding((ConstraintLayout) rootView, adPlaceholders,
          background, mrecContainer, mrecRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
