/*
 * Gives typed access to the busy-message text and refresh button of a row with a ConstraintLayout
 * root. Inflate creates the row detached, adds it to a parent on request, and hands the root to
 * bind. bind finds both children by ID and, if one is absent, throws naming the first missing one.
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
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaLayoutAllConsultantBusyRowComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NepaliTranslatableTextView allConsultantBusyText;

  @NonNull
  public final NepaliTranslatableMaterialButton refreshButton;

  private ParewaLayoutAllConsultantBusyRowComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NepaliTranslatableTextView allConsultantBusyText,
      @NonNull NepaliTranslatableMaterialButton refreshButton) {
    this.rootView = rootView;
    this.allConsultantBusyText = allConsultantBusyText;
    this.refreshButton = refreshButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaLayoutAllConsultantBusyRowComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the row comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaLayoutAllConsultantBusyRowComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as this row's own root for bind; attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.parewa_layout_all_consultant_busy_row_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaLayoutAllConsultantBusyRowComponentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // all_consultant_busy_text is checked first, so if both views are absent only it is named in
    // the exception.
    missingId: {
      id = R.id.all_consultant_busy_text;
      NepaliTranslatableTextView allConsultantBusyText = ViewBindings.findChildViewById(rootView, id);
      if (allConsultantBusyText == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      NepaliTranslatableMaterialButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another root type throws a ClassCastException
      // instead of the missing-view message.
      return new ParewaLayoutAllConsultantBusyRowComponentBinding((ConstraintLayout) rootView,
          allConsultantBusyText, refreshButton);
    }
    // Example: a row lacking refresh_button reaches here with id equal to R.id.refresh_button, so
    // the message ends ":id/refresh_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
