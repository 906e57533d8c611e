/*
 * Binds the five child views of the participant winner layout to typed fields. inflate creates the
 * tree and passes it to bind. bind looks up each view under the root in field order and builds the
 * binding only if all are present; otherwise it throws, naming the first missing id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;
import com.norvofen.library.ui.NepaliTranslatableTextView;

/**
 * Typed views of layout_participant_winner.
 */
public final class LayoutParticipantWinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivMessage;

  /**
   * Declared as CircleImageView here, while the winner layout's ivWinner field is a plain
   * ImageView. Each binding types the view by its own layout, so the two fields are not
   * interchangeable.
   */
  @NonNull
  public final CircleImageView ivWinner;

  @NonNull
  public final NepaliTranslatableTextView lbl2x;

  @NonNull
  public final TextView tvWinner;

  private LayoutParticipantWinnerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBg,
      @NonNull ImageView ivMessage, @NonNull CircleImageView ivWinner,
      @NonNull NepaliTranslatableTextView lbl2x, @NonNull TextView tvWinner) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivMessage = ivMessage;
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
  public static LayoutParticipantWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParticipantWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_participant_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The generic lookup returns whatever type each local variable declares. A view with the right
   * id but a different class therefore fails with a ClassCastException at that assignment, not
   * with the missing-id exception.
   */
  @NonNull
  public static LayoutParticipantWinnerBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks here, and id then holds that lookup's id: for example
    // R.id.lbl2x when flBg, ivMessage and ivWinner were found but lbl2x was not.
    missingId: {
      id = R.id.flBg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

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

      return new LayoutParticipantWinnerBinding((LinearLayout) rootView, flBg, ivMessage, ivWinner,
          lbl2x, tvWinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
