/*
 * Binds a title row with two translatable text views, a serial number and a text, inside a
 * ConstraintLayout root. inflate builds the row and passes it to bind. bind takes the root as
 * constraintLayout and then looks up sno and text. It returns a binding only when both are found,
 * and otherwise throws naming the first missing id.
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
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaProductAvailableTicketTitleRowComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root itself rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final NepaliTranslatableTextView sno;

  @NonNull
  public final NepaliTranslatableTextView text;

  /**
   * rootView and constraintLayout arrive as the same reference; the constructor only stores them.
   */
  private ParewaProductAvailableTicketTitleRowComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull NepaliTranslatableTextView sno,
      @NonNull NepaliTranslatableTextView text) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.sno = sno;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaProductAvailableTicketTitleRowComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaProductAvailableTicketTitleRowComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params match its type, but attaching is left to the addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.parewa_product_available_ticket_title_row_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaProductAvailableTicketTitleRowComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a non-ConstraintLayout root fails with
      // ClassCastException even when sno and text are present. No id lookup is used because
      // findChildViewById does not match the root itself.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.sno;
      // If sno is missing, id stays at R.id.sno and text is never checked.
      NepaliTranslatableTextView sno = ViewBindings.findChildViewById(rootView, id);
      if (sno == null) {
        break missingId;
      }

      id = R.id.text;
      NepaliTranslatableTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The first two arguments are the same view: the cast root and constraintLayout.
      return new ParewaProductAvailableTicketTitleRowComponentBinding((ConstraintLayout) rootView,
          constraintLayout, sno, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
