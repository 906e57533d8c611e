/*
 * Holds typed references to the five text views of the item_kundali_matching layout, all of the
 * project class NepaliTranslatableTextView, inside a LinearLayout root. Both inflate overloads
 * inflate that layout and end in bind. bind looks up each child by id in a fixed order and builds
 * the binding only when every child is present. If a child is missing, bind throws a
 * NullPointerException naming the first absent id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ItemKundaliMatchingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NepaliTranslatableTextView txtGunaDetail;

  @NonNull
  public final NepaliTranslatableTextView txtGunaName;

  @NonNull
  public final NepaliTranslatableTextView txtObtainedPct;

  @NonNull
  public final NepaliTranslatableTextView txtObtainedPts;

  @NonNull
  public final NepaliTranslatableTextView txtTotalPts;

  /**
   * Private, so a binding exists only after bind has found all five views; every field is
   * therefore non-null.
   */
  private ItemKundaliMatchingBinding(@NonNull LinearLayout rootView,
      @NonNull NepaliTranslatableTextView txtGunaDetail,
      @NonNull NepaliTranslatableTextView txtGunaName,
      @NonNull NepaliTranslatableTextView txtObtainedPct,
      @NonNull NepaliTranslatableTextView txtObtainedPts,
      @NonNull NepaliTranslatableTextView txtTotalPts) {
    this.rootView = rootView;
    this.txtGunaDetail = txtGunaDetail;
    this.txtGunaName = txtGunaName;
    this.txtObtainedPct = txtObtainedPct;
    this.txtObtainedPts = txtObtainedPts;
    this.txtTotalPts = txtTotalPts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKundaliMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKundaliMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since attach is false here; with attachToParent true
    // the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_kundali_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKundaliMatchingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.txtGunaDetail;
      // The generic result is cast to NepaliTranslatableTextView on assignment, so a view with
      // this id but another class throws ClassCastException rather than the missing-view
      // exception.
      NepaliTranslatableTextView txtGunaDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtGunaDetail == null) {
        break missingId;
      }

      id = R.id.txtGunaName;
      NepaliTranslatableTextView txtGunaName = ViewBindings.findChildViewById(rootView, id);
      if (txtGunaName == null) {
        break missingId;
      }

      id = R.id.txtObtainedPct;
      NepaliTranslatableTextView txtObtainedPct = ViewBindings.findChildViewById(rootView, id);
      if (txtObtainedPct == null) {
        break missingId;
      }

      id = R.id.txtObtainedPts;
      NepaliTranslatableTextView txtObtainedPts = ViewBindings.findChildViewById(rootView, id);
      if (txtObtainedPts == null) {
        break missingId;
      }

      id = R.id.txtTotalPts;
      // Last in the order, so it is reported only when the four ids before it were all found.
      NepaliTranslatableTextView txtTotalPts = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPts == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException here.
      return new ItemKundaliMatchingBinding((LinearLayout) rootView, txtGunaDetail, txtGunaName,
          txtObtainedPct, txtObtainedPts, txtTotalPts);
    }
    // For example, if txtObtainedPct is the first id not found, the message ends in
    // id/txtObtainedPct after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
