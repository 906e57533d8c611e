/*
 * Gives typed access to the two required views of the fragment_list_items layout, a
 * FloatingActionButton and a RecyclerView, under a ConstraintLayout root. The inflate methods
 * inflate the layout and pass its root to bind. bind looks up both views and builds the binding
 * through the private constructor, or throws with the name of the first missing id.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvofen.R;

public final class FragmentListItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnAddNote;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentListItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnAddNote, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnAddNote = btnAddNote;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListItemsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    // If btn_add_note is absent, id is still R.id.btn_add_note at the break, so that name is
    // reported even when recycler_view is absent too.
    missingId: {
      id = R.id.btn_add_note;
      FloatingActionButton btnAddNote = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNote == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other type throws a
      // ClassCastException here.
      return new FragmentListItemsBinding((ConstraintLayout) rootView, btnAddNote, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
