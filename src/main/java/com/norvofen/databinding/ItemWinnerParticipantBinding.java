/*
 * Binds item_winner_participant, a LinearLayout row holding a winner avatar, a
 * NepaliTranslatableTextView label and the winner's text. inflate turns the layout resource into
 * views, and bind resolves the three children in order. bind returns a holder whose fields are
 * final and non-null, or throws a NullPointerException that names the first absent id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ItemWinnerParticipantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivWinner;

  /**
   * Declared as the custom text view class, so the layout must use that class for this id or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NepaliTranslatableTextView lbl2x;

  @NonNull
  public final TextView tvWinner;

  private ItemWinnerParticipantBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivWinner, @NonNull NepaliTranslatableTextView lbl2x,
      @NonNull TextView tvWinner) {
    this.rootView = rootView;
    this.ivWinner = ivWinner;
    this.lbl2x = lbl2x;
    this.tvWinner = tvWinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWinnerParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWinnerParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned root is always the inflated layout. addView below
    // attaches it when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_winner_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWinnerParticipantBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.ivWinner;
      CircleImageView ivWinner = ViewBindings.findChildViewById(rootView, id);
      if (ivWinner == null) {
        break missingId;
      }

      id = R.id.lbl2x;
      NepaliTranslatableTextView lbl2x = ViewBindings.findChildViewById(rootView, id);
      if (lbl2x == null) {
        break missingId;
      }

      id = R.id.tvWinner;
      TextView tvWinner = ViewBindings.findChildViewById(rootView, id);
      if (tvWinner == null) {
        break missingId;
      }

      return new ItemWinnerParticipantBinding((LinearLayout) rootView, ivWinner, lbl2x, tvWinner);
    }
    // getResourceName turns the int id into its "package:id/name" form; for example, a missing
    // lbl2x gives a message ending in id/lbl2x.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
