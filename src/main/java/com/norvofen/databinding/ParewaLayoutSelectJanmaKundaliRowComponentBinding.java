/*
 * Binds a card row for one janma kundali entry, giving typed access to seven child views: five
 * translatable text views and two image views. inflate loads the card layout and calls bind. bind
 * resolves the children by id in a fixed order and builds the binding only if every one is
 * present. The root is a CardView, so getRoot returns that type and callers can use card methods
 * on it without a cast.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaLayoutSelectJanmaKundaliRowComponentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final NepaliTranslatableTextView address;

  @NonNull
  public final ImageView baarKundali;

  @NonNull
  public final NepaliTranslatableTextView baarKundaliName;

  @NonNull
  public final ImageView cancelAction;

  @NonNull
  public final NepaliTranslatableTextView dob;

  @NonNull
  public final NepaliTranslatableTextView selectBaarKundali;

  @NonNull
  public final NepaliTranslatableTextView viewKundali;

  private ParewaLayoutSelectJanmaKundaliRowComponentBinding(@NonNull CardView rootView,
      @NonNull NepaliTranslatableTextView address, @NonNull ImageView baarKundali,
      @NonNull NepaliTranslatableTextView baarKundaliName, @NonNull ImageView cancelAction,
      @NonNull NepaliTranslatableTextView dob,
      @NonNull NepaliTranslatableTextView selectBaarKundali,
      @NonNull NepaliTranslatableTextView viewKundali) {
    this.rootView = rootView;
    this.address = address;
    this.baarKundali = baarKundali;
    this.baarKundaliName = baarKundaliName;
    this.cancelAction = cancelAction;
    this.dob = dob;
    this.selectBaarKundali = selectBaarKundali;
    this.viewKundali = viewKundali;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaLayoutSelectJanmaKundaliRowComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaLayoutSelectJanmaKundaliRowComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parewa_layout_select_janma_kundali_row_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaLayoutSelectJanmaKundaliRowComponentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run address, baar_kundali, baar_kundali_name, cancel_action, dob,
    // select_baar_kundali, then view_kundali. The break leaves id on the first absent one, so only
    // that single view is reported even when several are missing.
    missingId: {
      id = R.id.address;
      NepaliTranslatableTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.baar_kundali;
      // The assignment casts the found view to ImageView, so a view of another type under this id
      // throws ClassCastException instead of the missing-view error.
      ImageView baarKundali = ViewBindings.findChildViewById(rootView, id);
      if (baarKundali == null) {
        break missingId;
      }

      id = R.id.baar_kundali_name;
      NepaliTranslatableTextView baarKundaliName = ViewBindings.findChildViewById(rootView, id);
      if (baarKundaliName == null) {
        break missingId;
      }

      id = R.id.cancel_action;
      ImageView cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.dob;
      NepaliTranslatableTextView dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.select_baar_kundali;
      NepaliTranslatableTextView selectBaarKundali = ViewBindings.findChildViewById(rootView, id);
      if (selectBaarKundali == null) {
        break missingId;
      }

      id = R.id.view_kundali;
      NepaliTranslatableTextView viewKundali = ViewBindings.findChildViewById(rootView, id);
      if (viewKundali == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a CardView or this cast
      // throws ClassCastException.
      return new ParewaLayoutSelectJanmaKundaliRowComponentBinding((CardView) rootView, address,
          baarKundali, baarKundaliName, cancelAction, dob, selectBaarKundali, viewKundali);
    }
    // getResourceName gives the entry in package:id/name form, which is what the exception message
    // shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
