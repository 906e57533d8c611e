/*
 * Binds the winner layout's two buttons, two images and three texts to typed final fields. Callers
 * get an instance from inflate, which builds the tree and forwards it to bind, or from bind on an
 * existing tree. bind checks the seven ids in field order and builds the binding only when all are
 * found. The first missing id ends the search, and its resource name goes into the thrown
 * NullPointerException.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.ui.NepaliTranslatableTextView;

/**
 * Typed views of layout_winner.
 */
public final class LayoutWinnerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout only after all lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnRedeem and btnShare share a type, so only the id tells them apart. Swapping the two ids in
   * the layout would swap which field holds which button, with no error here.
   */
  @NonNull
  public final NepaliTranslatableMaterialButton btnRedeem;

  @NonNull
  public final NepaliTranslatableMaterialButton btnShare;

  @NonNull
  public final ImageView ivSponsor;

  @NonNull
  public final ImageView ivWinner;

  @NonNull
  public final NepaliTranslatableTextView tvCongratulations;

  @NonNull
  public final TextView tvSponsorName;

  @NonNull
  public final TextView tvWinnerDesc;

  private LayoutWinnerBinding(@NonNull LinearLayout rootView,
      @NonNull NepaliTranslatableMaterialButton btnRedeem,
      @NonNull NepaliTranslatableMaterialButton btnShare, @NonNull ImageView ivSponsor,
      @NonNull ImageView ivWinner, @NonNull NepaliTranslatableTextView tvCongratulations,
      @NonNull TextView tvSponsorName, @NonNull TextView tvWinnerDesc) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.btnShare = btnShare;
    this.ivSponsor = ivSponsor;
    this.ivWinner = ivWinner;
    this.tvCongratulations = tvCongratulations;
    this.tvSponsorName = tvSponsorName;
    this.tvWinnerDesc = tvWinnerDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attachment; the root then gets no LayoutParams from its XML
   * attributes.
   */
  @NonNull
  public static LayoutWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWinnerBinding bind(@NonNull View rootView) {
    int id;
    // With btnRedeem, btnShare and ivSponsor found but ivWinner missing, the block breaks after
    // four lookups and the message names R.id.ivWinner. The three later views are never looked up.
    missingId: {
      id = R.id.btnRedeem;
      NepaliTranslatableMaterialButton btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.btnShare;
      NepaliTranslatableMaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ivSponsor;
      ImageView ivSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsor == null) {
        break missingId;
      }

      id = R.id.ivWinner;
      ImageView ivWinner = ViewBindings.findChildViewById(rootView, id);
      if (ivWinner == null) {
        break missingId;
      }

      id = R.id.tvCongratulations;
      NepaliTranslatableTextView tvCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulations == null) {
        break missingId;
      }

      id = R.id.tvSponsorName;
      TextView tvSponsorName = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorName == null) {
        break missingId;
      }

      id = R.id.tvWinnerDesc;
      TextView tvWinnerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerDesc == null) {
        break missingId;
      }

      return new LayoutWinnerBinding((LinearLayout) rootView, btnRedeem, btnShare, ivSponsor,
          ivWinner, tvCongratulations, tvSponsorName, tvWinnerDesc);
    }
    // The id's name is looked up in rootView's resources, so the message shows the name instead of
    // the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
