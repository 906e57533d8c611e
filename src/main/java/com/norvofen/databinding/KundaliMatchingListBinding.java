/*
 * Binds kundali_matching_list, a SwipeRefreshLayout root wrapping a floating action button and a
 * RecyclerView. inflate turns the layout resource into views, and bind resolves the button and
 * then the list. It builds a holder in which swipeRefreshLayout and getRoot() refer to the same
 * view. If either child is absent, bind throws a NullPointerException naming the first one
 * missing.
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

public final class KundaliMatchingListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Found by R.id.kundali_fab, a different id from the kundali_new button in the kundali_list
   * layout.
   */
  @NonNull
  public final FloatingActionButton kundaliFab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private KundaliMatchingListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FloatingActionButton kundaliFab, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.kundaliFab = kundaliFab;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KundaliMatchingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KundaliMatchingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout's root as the return value. addView attaches it
    // only on request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.kundali_matching_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KundaliMatchingListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.kundali_fab;
      FloatingActionButton kundaliFab = ViewBindings.findChildViewById(rootView, id);
      if (kundaliFab == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new KundaliMatchingListBinding((SwipeRefreshLayout) rootView, kundaliFab, recyclerView,
          swipeRefreshLayout);
    }
    // If kundali_fab is present but recyclerView is not, id holds R.id.recyclerView here and the
    // message ends in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
