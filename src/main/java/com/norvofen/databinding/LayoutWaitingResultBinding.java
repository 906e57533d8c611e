/*
 * Wraps layout_waiting_result, a MaterialCardView holding a FrameLayout background and a
 * NepaliTranslatableTextView. Unlike the waiting-answer binding, it requires no ProgressBar. bind
 * checks only flBg and tvCheckingAnswer, in that order, and throws a NullPointerException naming
 * the first one missing.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class LayoutWaitingResultBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final NepaliTranslatableTextView tvCheckingAnswer;

  private LayoutWaitingResultBinding(@NonNull MaterialCardView rootView, @NonNull FrameLayout flBg,
      @NonNull NepaliTranslatableTextView tvCheckingAnswer) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.tvCheckingAnswer = tvCheckingAnswer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaitingResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached overload: no parent is passed, so the card gets no container layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaitingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the card rather than parent. Attaching happens
    // below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_waiting_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaitingResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.flBg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.tvCheckingAnswer;
      NepaliTranslatableTextView tvCheckingAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckingAnswer == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a MaterialCardView; any other type throws
      // ClassCastException here.
      return new LayoutWaitingResultBinding((MaterialCardView) rootView, flBg, tvCheckingAnswer);
    }
    // id holds whichever of flBg or tvCheckingAnswer failed first, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
