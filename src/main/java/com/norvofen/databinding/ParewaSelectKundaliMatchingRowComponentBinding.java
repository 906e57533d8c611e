/*
 * Gives typed access to the views of one row layout. The inflate methods build the view tree from
 * the layout resource, add it to a parent only when asked, and hand the root to bind. bind looks
 * up each required child by id and passes them all to the private constructor. It fails with an
 * exception naming the first id it cannot find, and it expects the root to be a ConstraintLayout.
 * The fields refer to views in that one tree, so a binding is used with the tree it was built
 * from.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaSelectKundaliMatchingRowComponentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes this same object here and to constraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView baarBtnClose;

  @NonNull
  public final ImageView baarKundali;

  @NonNull
  public final CardView baarKundaliLayout;

  @NonNull
  public final NepaliTranslatableTextView baarKundaliName;

  @NonNull
  public final ImageView badhuBtnClose;

  @NonNull
  public final ImageView badhuKundali;

  @NonNull
  public final CardView badhuKundaliLayout;

  @NonNull
  public final NepaliTranslatableTextView badhuName;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView lovIcon;

  @NonNull
  public final NepaliTranslatableTextView matchingNumber;

  @NonNull
  public final NepaliTranslatableTextView selectBaarKundali;

  @NonNull
  public final NepaliTranslatableTextView selectBadhuKundali;

  private ParewaSelectKundaliMatchingRowComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView baarBtnClose, @NonNull ImageView baarKundali,
      @NonNull CardView baarKundaliLayout, @NonNull NepaliTranslatableTextView baarKundaliName,
      @NonNull ImageView badhuBtnClose, @NonNull ImageView badhuKundali,
      @NonNull CardView badhuKundaliLayout, @NonNull NepaliTranslatableTextView badhuName,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView lovIcon,
      @NonNull NepaliTranslatableTextView matchingNumber,
      @NonNull NepaliTranslatableTextView selectBaarKundali,
      @NonNull NepaliTranslatableTextView selectBadhuKundali) {
    this.rootView = rootView;
    this.baarBtnClose = baarBtnClose;
    this.baarKundali = baarKundali;
    this.baarKundaliLayout = baarKundaliLayout;
    this.baarKundaliName = baarKundaliName;
    this.badhuBtnClose = badhuBtnClose;
    this.badhuKundali = badhuKundali;
    this.badhuKundaliLayout = badhuKundaliLayout;
    this.badhuName = badhuName;
    this.constraintLayout = constraintLayout;
    this.lovIcon = lovIcon;
    this.matchingNumber = matchingNumber;
    this.selectBaarKundali = selectBaarKundali;
    this.selectBadhuKundali = selectBadhuKundali;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static ParewaSelectKundaliMatchingRowComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaSelectKundaliMatchingRowComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes become LayoutParams for that parent, while
    // false makes inflate return the row's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.parewa_select_kundali_matching_row_component, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaSelectKundaliMatchingRowComponentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    @SuppressWarnings("unused")
    int id;
    missingId: {
      id = R.id.baar_btn_close;
      // findChildViewById searches only under rootView, so an id set on the root itself is not
      // found this way. Lookups go in alphabetical order of id, and that order decides which
      // missing view is reported.
      ImageView baarBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (baarBtnClose == null) {
        break missingId;
      }

      id = R.id.baar_kundali;
      ImageView baarKundali = ViewBindings.findChildViewById(rootView, id);
      if (baarKundali == null) {
        break missingId;
      }

      id = R.id.baar_kundali_layout;
      CardView baarKundaliLayout = ViewBindings.findChildViewById(rootView, id);
      if (baarKundaliLayout == null) {
        break missingId;
      }

      id = R.id.baar_kundali_name;
      NepaliTranslatableTextView baarKundaliName = ViewBindings.findChildViewById(rootView, id);
      if (baarKundaliName == null) {
        break missingId;
      }

      id = R.id.badhu_btn_close;
      ImageView badhuBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (badhuBtnClose == null) {
        break missingId;
      }

      id = R.id.badhu_kundali;
      ImageView badhuKundali = ViewBindings.findChildViewById(rootView, id);
      if (badhuKundali == null) {
        break missingId;
      }

      id = R.id.badhu_kundali_layout;
      CardView badhuKundaliLayout = ViewBindings.findChildViewById(rootView, id);
      if (badhuKundaliLayout == null) {
        break missingId;
      }

      id = R.id.badhu_name;
      NepaliTranslatableTextView badhuName = ViewBindings.findChildViewById(rootView, id);
      if (badhuName == null) {
        break missingId;
      }

      // The root is used as is, without a lookup; this cast throws ClassCastException when the
      // inflated root is another type, but only after the first eight views were found.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.lov_icon;
      ImageView lovIcon = ViewBindings.findChildViewById(rootView, id);
      if (lovIcon == null) {
        break missingId;
      }

      id = R.id.matching_number;
      NepaliTranslatableTextView matchingNumber = ViewBindings.findChildViewById(rootView, id);
      if (matchingNumber == null) {
        break missingId;
      }

      id = R.id.select_baar_kundali;
      NepaliTranslatableTextView selectBaarKundali = ViewBindings.findChildViewById(rootView, id);
      if (selectBaarKundali == null) {
        break missingId;
      }

      id = R.id.select_badhu_kundali;
      NepaliTranslatableTextView selectBadhuKundali = ViewBindings.findChildViewById(rootView, id);
      if (selectBadhuKundali == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, giving the same object as constraintLayout.
      return new ParewaSelectKundaliMatchingRowComponentBinding((ConstraintLayout) rootView,
          baarBtnClose, baarKundali, baarKundaliLayout, baarKundaliName, badhuBtnClose,
          badhuKundali, badhuKundaliLayout, badhuName, constraintLayout, lovIcon, matchingNumber,
          selectBaarKundali, selectBadhuKundali);
    }
    // Reached only through a break, so id holds the first id not found; with only lov_icon absent,
    // for example, the message ends in id/lov_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
