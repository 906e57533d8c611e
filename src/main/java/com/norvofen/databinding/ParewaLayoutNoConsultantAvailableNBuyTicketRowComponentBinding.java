/*
 * Binds the row shown when no consultant is available, exposing a circular image view and two of
 * the project's translatable text views. The inflate overloads load the layout and delegate to
 * bind. bind checks emotion_icon, not_available and opps_text in that order and stops at the first
 * missing one. It reports that view by resource name in a NullPointerException. A successful bind
 * returns an object whose fields stay fixed to those three views and the ConstraintLayout root.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaLayoutNoConsultantAvailableNBuyTicketRowComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView emotionIcon;

  @NonNull
  public final NepaliTranslatableTextView notAvailable;

  @NonNull
  public final NepaliTranslatableTextView oppsText;

  private ParewaLayoutNoConsultantAvailableNBuyTicketRowComponentBinding(
      @NonNull ConstraintLayout rootView, @NonNull CircleImageView emotionIcon,
      @NonNull NepaliTranslatableTextView notAvailable,
      @NonNull NepaliTranslatableTextView oppsText) {
    this.rootView = rootView;
    this.emotionIcon = emotionIcon;
    this.notAvailable = notAvailable;
    this.oppsText = oppsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaLayoutNoConsultantAvailableNBuyTicketRowComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaLayoutNoConsultantAvailableNBuyTicketRowComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; the explicit addView below does
    // that, so both overloads reach bind by the same path.
    View root = inflater.inflate(R.layout.parewa_layout_no_consultant_available_n_buy_ticket_row_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaLayoutNoConsultantAvailableNBuyTicketRowComponentBinding bind(
      @NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The block exits at the first failed lookup. If both not_available and opps_text are missing,
    // the error names only not_available.
    missingId: {
      id = R.id.emotion_icon;
      CircleImageView emotionIcon = ViewBindings.findChildViewById(rootView, id);
      if (emotionIcon == null) {
        break missingId;
      }

      id = R.id.not_available;
      NepaliTranslatableTextView notAvailable = ViewBindings.findChildViewById(rootView, id);
      if (notAvailable == null) {
        break missingId;
      }

      id = R.id.opps_text;
      NepaliTranslatableTextView oppsText = ViewBindings.findChildViewById(rootView, id);
      if (oppsText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException rather than
      // with the missing-view error.
      return new ParewaLayoutNoConsultantAvailableNBuyTicketRowComponentBinding(
          (ConstraintLayout) rootView, emotionIcon, notAvailable, oppsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
