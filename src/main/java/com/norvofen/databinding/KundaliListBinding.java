/*
 * Binds kundali_list, whose root is a SwipeRefreshLayout wrapping a floating action button and a
 * RecyclerView. inflate builds the tree, and bind resolves the button and the list, then exposes
 * the root twice, as getRoot() and as swipeRefreshLayout. A missing child makes bind throw a
 * NullPointerException with that id's resource name.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvofen.R;

public final class KundaliListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FloatingActionButton kundaliNew;

  @NonNull
  public final RecyclerView kundaliSavedList;

  /**
   * Same instance as rootView and getRoot(); it is not a child found by id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private KundaliListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FloatingActionButton kundaliNew, @NonNull RecyclerView kundaliSavedList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.kundaliNew = kundaliNew;
    this.kundaliSavedList = kundaliSavedList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KundaliListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes the root's layout params during inflation. Attaching
   * happens through addView and only when attachToParent is true, which requires a non-null
   * parent.
   */
  @NonNull
  public static KundaliListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kundali_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KundaliListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.kundali_new;
      FloatingActionButton kundaliNew = ViewBindings.findChildViewById(rootView, id);
      if (kundaliNew == null) {
        break missingId;
      }

      id = R.id.kundali_saved_list;
      RecyclerView kundaliSavedList = ViewBindings.findChildViewById(rootView, id);
      if (kundaliSavedList == null) {
        break missingId;
      }

      // Cast instead of looked up because the root is the refresh layout itself. A different root
      // type throws ClassCastException here, after both children were found.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new KundaliListBinding((SwipeRefreshLayout) rootView, kundaliNew, kundaliSavedList,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
