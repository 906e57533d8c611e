/*
 * Gives typed access to the close button, list, progress bar and title bar of the
 * send-prescription layout, whose root is a ConstraintLayout. Each inflate overload creates the
 * layout detached and forwards its root to bind. bind resolves the four children by ID in field
 * order and builds the instance only when all of them are present. The caller keeps the binding
 * and shows the view that getRoot returns.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class ParewaFragmentSendPrescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCross;

  @NonNull
  public final RecyclerView fragmentSendPrescriptionRecyclerView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView titleBar;

  private ParewaFragmentSendPrescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCross,
      @NonNull RecyclerView fragmentSendPrescriptionRecyclerView, @NonNull ProgressBar loading,
      @NonNull TextView titleBar) {
    this.rootView = rootView;
    this.btnCross = btnCross;
    this.fragmentSendPrescriptionRecyclerView = fragmentSendPrescriptionRecyclerView;
    this.loading = loading;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaFragmentSendPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving it to the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaFragmentSendPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parewa_fragment_send_prescription, parent, false);
    // Attaching after a detached inflate means bind always receives this layout's own root; a null
    // parent with true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaFragmentSendPrescriptionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Only the first missing view is reported: if loading and titleBar are both absent, the block
    // exits at loading.
    missingId: {
      id = R.id.btn_cross;
      ImageButton btnCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCross == null) {
        break missingId;
      }

      id = R.id.fragment_send_prescription_recycler_view;
      // A view with this ID that is not a RecyclerView does not give a null result; the assignment
      // throws a ClassCastException instead.
      RecyclerView fragmentSendPrescriptionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSendPrescriptionRecyclerView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ParewaFragmentSendPrescriptionBinding((ConstraintLayout) rootView, btnCross,
          fragmentSendPrescriptionRecyclerView, loading, titleBar);
    }
    // getResourceName yields the package:type/entry form, so a missing titleBar gives a message
    // ending ":id/titleBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
