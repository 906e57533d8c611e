/*
 * Binds the kundali type layout into typed final fields: a ConstraintLayout root with an image, a
 * translatable text view and four MaterialCardView entries. The inflate overloads create the tree
 * and pass it to bind, which looks up the six children by id in field order. It returns a binding
 * once all six are found. The first absent id stops the lookups and becomes a NullPointerException
 * naming that resource, so a layout that drops or renames any of these ids fails at bind time
 * rather than on first use.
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

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class LayoutKundaliTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivKundali;

  @NonNull
  public final MaterialCardView lytJanmaKundali;

  @NonNull
  public final MaterialCardView lytJyotish;

  @NonNull
  public final MaterialCardView lytKundaliMatching;

  @NonNull
  public final MaterialCardView lytRashiMilan;

  @NonNull
  public final NepaliTranslatableTextView tvKundali;

  private LayoutKundaliTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivKundali,
      @NonNull MaterialCardView lytJanmaKundali, @NonNull MaterialCardView lytJyotish,
      @NonNull MaterialCardView lytKundaliMatching, @NonNull MaterialCardView lytRashiMilan,
      @NonNull NepaliTranslatableTextView tvKundali) {
    this.rootView = rootView;
    this.ivKundali = ivKundali;
    this.lytJanmaKundali = lytJanmaKundali;
    this.lytJyotish = lytJyotish;
    this.lytKundaliMatching = lytKundaliMatching;
    this.lytRashiMilan = lytRashiMilan;
    this.tvKundali = tvKundali;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKundaliTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKundaliTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the addView below is the only place the root is attached.
    // With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_kundali_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKundaliTypeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivKundali;
      ImageView ivKundali = ViewBindings.findChildViewById(rootView, id);
      if (ivKundali == null) {
        break missingId;
      }

      id = R.id.lytJanmaKundali;
      MaterialCardView lytJanmaKundali = ViewBindings.findChildViewById(rootView, id);
      if (lytJanmaKundali == null) {
        break missingId;
      }

      id = R.id.lytJyotish;
      MaterialCardView lytJyotish = ViewBindings.findChildViewById(rootView, id);
      if (lytJyotish == null) {
        break missingId;
      }

      id = R.id.lytKundaliMatching;
      MaterialCardView lytKundaliMatching = ViewBindings.findChildViewById(rootView, id);
      if (lytKundaliMatching == null) {
        break missingId;
      }

      id = R.id.lytRashiMilan;
      MaterialCardView lytRashiMilan = ViewBindings.findChildViewById(rootView, id);
      if (lytRashiMilan == null) {
        break missingId;
      }

      id = R.id.tvKundali;
      // The lookup result is assigned to the NepaliTranslatableTextView type. A view with this id
      // but of another class therefore fails with ClassCastException rather than being returned.
      NepaliTranslatableTextView tvKundali = ViewBindings.findChildViewById(rootView, id);
      if (tvKundali == null) {
        break missingId;
      }

      return new LayoutKundaliTypeBinding((ConstraintLayout) rootView, ivKundali, lytJanmaKundali,
          lytJyotish, lytKundaliMatching, lytRashiMilan, tvKundali);
    }
    // For example, if lytJyotish is absent, id still holds R.id.lytJyotish, and the two cards
    // after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
