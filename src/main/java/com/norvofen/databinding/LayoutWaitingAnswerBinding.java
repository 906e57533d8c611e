/*
 * Wraps layout_waiting_answer, a MaterialCardView holding a FrameLayout background, a ProgressBar
 * and a NepaliTranslatableTextView. bind resolves these three in that order and builds the binding
 * only when all are found. It stops at the first absent one and throws a NullPointerException with
 * that view's resource name.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class LayoutWaitingAnswerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final NepaliTranslatableTextView tvCheckingAnswer;

  /**
   * Private; bind is the only caller, and it passes views already checked to be non-null.
   */
  private LayoutWaitingAnswerBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout flBg, @NonNull ProgressBar pbLoading,
      @NonNull NepaliTranslatableTextView tvCheckingAnswer) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.pbLoading = pbLoading;
    this.tvCheckingAnswer = tvCheckingAnswer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaitingAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaitingAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card itself while still taking layout params
    // from parent. If attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.layout_waiting_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaitingAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.flBg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      // Reached only after flBg was found, so if flBg and pbLoading are both absent the error
      // names flBg.
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvCheckingAnswer;
      NepaliTranslatableTextView tvCheckingAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckingAnswer == null) {
        break missingId;
      }

      return new LayoutWaitingAnswerBinding((MaterialCardView) rootView, flBg, pbLoading,
          tvCheckingAnswer);
    }
    // Turns the id left by the failed lookup, for example R.id.pbLoading, into its resource name
    // in package:id/pbLoading form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
