/*
 * Wraps the prescription history screen layout so callers reach its views through typed fields
 * instead of repeated id lookups. Either inflate overload loads the layout resource and hands the
 * resulting root to bind. bind looks up each required child by id, binds the included empty-state
 * layout through its own binding class, and builds the instance. bind can also be called directly
 * on a view that was inflated elsewhere. Once built, the object holds fixed references and does no
 * further lookups.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class ParewaLayoutFragmentPrescriptionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding for the included layout with id contents_not_available, which bind creates
   * from that child view, not the raw view itself.
   */
  @NonNull
  public final ParewaContentsNotAvailableBinding contentsNotAvailable;

  @NonNull
  public final RecyclerView fragmentPrescriptionHistoryRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ParewaLayoutFragmentPrescriptionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ParewaContentsNotAvailableBinding contentsNotAvailable,
      @NonNull RecyclerView fragmentPrescriptionHistoryRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.contentsNotAvailable = contentsNotAvailable;
    this.fragmentPrescriptionHistoryRecyclerView = fragmentPrescriptionHistoryRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaLayoutFragmentPrescriptionHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaLayoutFragmentPrescriptionHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false, so parent only supplies layout parameters;
    // attaching, when requested, is done separately by the addView below.
    View root = inflater.inflate(R.layout.parewa_layout_fragment_prescription_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaLayoutFragmentPrescriptionHistoryBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each step stores its id before looking it up, so a break leaves the id of the first missing
    // view; the checks run contents_not_available, then the recycler view, then
    // swipe_refresh_layout.
    missingId: {
      id = R.id.contents_not_available;
      View contentsNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (contentsNotAvailable == null) {
        break missingId;
      }
      ParewaContentsNotAvailableBinding binding_contentsNotAvailable = ParewaContentsNotAvailableBinding.bind(contentsNotAvailable);

      id = R.id.fragment_prescription_history_recycler_view;
      RecyclerView fragmentPrescriptionHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPrescriptionHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view type makes this cast throw
      // ClassCastException.
      return new ParewaLayoutFragmentPrescriptionHistoryBinding((ConstraintLayout) rootView,
          binding_contentsNotAvailable, fragmentPrescriptionHistoryRecyclerView, swipeRefreshLayout);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message names the missing view and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
