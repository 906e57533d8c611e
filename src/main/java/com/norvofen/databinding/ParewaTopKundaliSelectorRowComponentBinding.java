/*
 * Binds the top kundali selector row: inflate produces the tree and optionally adds it to a
 * parent. bind then finds the two NepaliTranslatableMaterialButton children, janma_kundali then
 * kundali_mathing, and wraps them with a MaterialCardView root. A missing button ends bind with an
 * exception naming its id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;

public final class ParewaTopKundaliSelectorRowComponentBinding implements ViewBinding {
  /**
   * The card root; getRoot returns it, and it is what gets added to a container.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final NepaliTranslatableMaterialButton janmaKundali;

  @NonNull
  public final NepaliTranslatableMaterialButton kundaliMathing;

  private ParewaTopKundaliSelectorRowComponentBinding(@NonNull MaterialCardView rootView,
      @NonNull NepaliTranslatableMaterialButton janmaKundali,
      @NonNull NepaliTranslatableMaterialButton kundaliMathing) {
    this.rootView = rootView;
    this.janmaKundali = janmaKundali;
    this.kundaliMathing = kundaliMathing;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaTopKundaliSelectorRowComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaTopKundaliSelectorRowComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parewa_top_kundali_selector_row_component, parent, false);
    // Needs a non-null parent; addView with no index adds the view after parent's existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaTopKundaliSelectorRowComponentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    @SuppressWarnings("unused")
    int id;
    missingId: {
      id = R.id.janma_kundali;
      NepaliTranslatableMaterialButton janmaKundali = ViewBindings.findChildViewById(rootView, id);
      if (janmaKundali == null) {
        break missingId;
      }

      // Reached only after janma_kundali was found; if both are missing, only janma_kundali is
      // reported.
      id = R.id.kundali_mathing;
      NepaliTranslatableMaterialButton kundaliMathing = ViewBindings.findChildViewById(rootView, id);
      if (kundaliMathing == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a MaterialCardView.
      return new ParewaTopKundaliSelectorRowComponentBinding((MaterialCardView) rootView,
          janmaKundali, kundaliMathing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
