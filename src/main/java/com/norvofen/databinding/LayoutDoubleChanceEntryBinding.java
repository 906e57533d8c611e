/*
 * Holds typed references to the image and three text views of the layout_double_chance_entry card,
 * whose root is a MaterialCardView. Construction flows from inflate to bind to the private
 * constructor. bind searches for ivDoubleChance, lbl2x, lblDoubleChance and lblDoubleChanceDesc in
 * that order and throws a NullPointerException naming the first absent one, so a partial binding
 * is never returned.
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

public final class LayoutDoubleChanceEntryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivDoubleChance;

  @NonNull
  public final NepaliTranslatableTextView lbl2x;

  @NonNull
  public final NepaliTranslatableTextView lblDoubleChance;

  @NonNull
  public final NepaliTranslatableTextView lblDoubleChanceDesc;

  /**
   * Reached only from bind, after every argument has been found non-null.
   */
  private LayoutDoubleChanceEntryBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivDoubleChance, @NonNull NepaliTranslatableTextView lbl2x,
      @NonNull NepaliTranslatableTextView lblDoubleChance,
      @NonNull NepaliTranslatableTextView lblDoubleChanceDesc) {
    this.rootView = rootView;
    this.ivDoubleChance = ivDoubleChance;
    this.lbl2x = lbl2x;
    this.lblDoubleChance = lblDoubleChance;
    this.lblDoubleChanceDesc = lblDoubleChanceDesc;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoubleChanceEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoubleChanceEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned root is the inflated view itself
    // and not parent; addView then attaches it when requested.
    View root = inflater.inflate(R.layout.layout_double_chance_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoubleChanceEntryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every null check breaks out of this labelled block, and the id variable, assigned just
    // before each search, is what the code after the block reports.
    missingId: {
      id = R.id.ivDoubleChance;
      ImageView ivDoubleChance = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubleChance == null) {
        break missingId;
      }

      id = R.id.lbl2x;
      NepaliTranslatableTextView lbl2x = ViewBindings.findChildViewById(rootView, id);
      if (lbl2x == null) {
        break missingId;
      }

      id = R.id.lblDoubleChance;
      NepaliTranslatableTextView lblDoubleChance = ViewBindings.findChildViewById(rootView, id);
      if (lblDoubleChance == null) {
        break missingId;
      }

      id = R.id.lblDoubleChanceDesc;
      NepaliTranslatableTextView lblDoubleChanceDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblDoubleChanceDesc == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast to MaterialCardView throws
      // ClassCastException if the layout root has another type.
      return new LayoutDoubleChanceEntryBinding((MaterialCardView) rootView, ivDoubleChance, lbl2x,
          lblDoubleChance, lblDoubleChanceDesc);
    }
    // getResourceName gives the full package:type/entry name of id, making the message point at
    // the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
