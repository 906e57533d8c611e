/*
 * Wraps the winner closing message layout, a LinearLayout root holding two required
 * NepaliTranslatableTextView views, one for the message and one for the title. The inflate
 * overloads inflate the layout and hand the root to bind. bind finds both text views, tvMessage
 * first, and builds the binding only when both are present.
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

public final class LayoutWinnerClosingMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NepaliTranslatableTextView tvMessage;

  @NonNull
  public final NepaliTranslatableTextView tvTitle;

  private LayoutWinnerClosingMessageBinding(@NonNull LinearLayout rootView,
      @NonNull NepaliTranslatableTextView tvMessage, @NonNull NepaliTranslatableTextView tvTitle) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWinnerClosingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWinnerClosingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately with addView.
    View root = inflater.inflate(R.layout.layout_winner_closing_message, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWinnerClosingMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // findChildViewById is generic, so assigning its result here casts to
      // NepaliTranslatableTextView. A view with this id but a different type would throw
      // ClassCastException.
      NepaliTranslatableTextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tvMessage);
      if (tvMessage == null) {
        id = R.id.tvMessage;
        break missingId;
      }

      // Reached only after tvMessage is found. If both views are absent, the error names
      // tvMessage, not tvTitle.
      NepaliTranslatableTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutWinnerClosingMessageBinding((LinearLayout) rootView, tvMessage, tvTitle);
    }
    // Gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
