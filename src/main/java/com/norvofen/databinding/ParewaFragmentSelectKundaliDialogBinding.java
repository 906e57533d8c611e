/*
 * Gives typed access to the close button, list and title of the select-kundali dialog layout,
 * which sits under a MaterialCardView root. Both inflate overloads create the layout and pass its
 * root to bind. bind looks up each child by ID and throws if one is absent, and it also works on a
 * view inflated elsewhere.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaFragmentSelectKundaliDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton btnCross;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NepaliTranslatableTextView title;

  private ParewaFragmentSelectKundaliDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton btnCross, @NonNull RecyclerView recyclerView,
      @NonNull NepaliTranslatableTextView title) {
    this.rootView = rootView;
    this.btnCross = btnCross;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaFragmentSelectKundaliDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaFragmentSelectKundaliDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and addView runs afterwards, so bind gets the layout
    // root, not the parent; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.parewa_fragment_select_kundali_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaFragmentSelectKundaliDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups stop at the first null, so when several views are missing only the earliest one
    // checked is named.
    missingId: {
      id = R.id.btn_cross;
      ImageButton btnCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCross == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      NepaliTranslatableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; any other root type throws a
      // ClassCastException instead of the missing-view message.
      return new ParewaFragmentSelectKundaliDialogBinding((MaterialCardView) rootView, btnCross,
          recyclerView, title);
    }
    // Example: with recycler_view absent, id here is R.id.recycler_view and the message ends with
    // ":id/recycler_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
