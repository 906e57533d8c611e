/*
 * Binds the parewa_sales_feedback_user_row_component layout: a root ConstraintLayout holding a
 * title, a description and the RecyclerView recyclerViewUsers. Inflating always goes through bind.
 * Bind resolves the three children by ID and fails fast with a NullPointerException naming the
 * first one absent. The binding only hands out the views; it does not configure the RecyclerView.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaSalesFeedbackUserRowComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NepaliTranslatableTextView description;

  @NonNull
  public final RecyclerView recyclerViewUsers;

  @NonNull
  public final NepaliTranslatableTextView title;

  private ParewaSalesFeedbackUserRowComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NepaliTranslatableTextView description, @NonNull RecyclerView recyclerViewUsers,
      @NonNull NepaliTranslatableTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.recyclerViewUsers = recyclerViewUsers;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaSalesFeedbackUserRowComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attach, so the root's layout attributes get no
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaSalesFeedbackUserRowComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the row root and not parent; this
    // is what bind needs. Attaching, when requested, is the separate addView call.
    View root = inflater.inflate(R.layout.parewa_sales_feedback_user_row_component, parent, false);
    // attachToParent set to true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaSalesFeedbackUserRowComponentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order description, recycler_view_users, title. id always holds the ID
    // currently being checked, so whichever is missing first is the one reported below.
    missingId: {
      id = R.id.description;
      NepaliTranslatableTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.recycler_view_users;
      RecyclerView recyclerViewUsers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUsers == null) {
        break missingId;
      }

      id = R.id.title;
      NepaliTranslatableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reaching here means all three views were found, so the final fields are never null. The
      // root must be a ConstraintLayout or the cast throws.
      return new ParewaSalesFeedbackUserRowComponentBinding((ConstraintLayout) rootView, description,
          recyclerViewUsers, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
