/*
 * Gives callers typed access to layout_offer_mini_row_component: three TextViews, top_text,
 * middle_text and bottom_text, below a ConstraintLayout root. inflate loads the layout, optionally
 * attaches it, and calls bind. bind requires all three views and aborts with a
 * NullPointerException naming the first absent one.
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

public final class LayoutOfferMiniRowComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView middleText;

  @NonNull
  public final TextView topText;

  private LayoutOfferMiniRowComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomText, @NonNull TextView middleText, @NonNull TextView topText) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.middleText = middleText;
    this.topText = topText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfferMiniRowComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfferMiniRowComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the parent shape the root's layout params,
    // yet the inflater still returns the new root.
    View root = inflater.inflate(R.layout.layout_offer_mini_row_component, parent, false);
    // parent.addView runs only here, so a null parent is acceptable only while this flag is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks go bottom_text, middle_text, top_text, which is alphabetical rather than top to
   * bottom. Example: if only top_text is missing, the other two lookups succeed first and the
   * error names top_text.
   */
  @NonNull
  public static LayoutOfferMiniRowComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView bottomText = ViewBindings.findChildViewById(rootView, R.id.bottom_text);
      if (bottomText == null) {
        id = R.id.bottom_text;
        break missingId;
      }

      TextView middleText = ViewBindings.findChildViewById(rootView, R.id.middle_text);
      if (middleText == null) {
        id = R.id.middle_text;
        break missingId;
      }

      TextView topText = ViewBindings.findChildViewById(rootView, R.id.top_text);
      if (topText == null) {
        id = R.id.top_text;
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. Any other type throws ClassCastException once
      // all three texts are found.
      return new LayoutOfferMiniRowComponentBinding((ConstraintLayout) rootView, bottomText,
          middleText, topText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
