/*
 * Binds the service-message popup from layout_popup_service_message: a close image button, cancel
 * and view-all material buttons, a RecyclerView and a Toolbar inside a ConstraintLayout. bind
 * resolves the five child views in a fixed order and stops at the first missing one, reporting its
 * resource name in a NullPointerException. The root field is the same ConstraintLayout that
 * getRoot returns, exposed under a second name.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norvofen.R;

public final class LayoutPopupServiceMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCross;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as rootView, since bind casts the root for it rather than looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton viewAll;

  private LayoutPopupServiceMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCross, @NonNull MaterialButton cancel,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout root, @NonNull Toolbar toolbar,
      @NonNull MaterialButton viewAll) {
    this.rootView = rootView;
    this.btnCross = btnCross;
    this.cancel = cancel;
    this.recyclerView = recyclerView;
    this.root = root;
    this.toolbar = toolbar;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupServiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupServiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView branch, so attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.layout_popup_service_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupServiceMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_cross;
      ImageButton btnCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCross == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup happens for root, so it can never trigger the missing-view branch. This cast
      // runs before toolbar and viewAll are checked, so a root that is not a ConstraintLayout
      // throws ClassCastException even when later views are missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // view_all is checked last; if it is the only absent view, id holds R.id.view_all when the
      // block exits.
      id = R.id.view_all;
      MaterialButton viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      return new LayoutPopupServiceMessageBinding((ConstraintLayout) rootView, btnCross, cancel,
          recyclerView, root, toolbar, viewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
