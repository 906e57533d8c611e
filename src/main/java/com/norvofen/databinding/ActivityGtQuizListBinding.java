/*
 * Gives typed access to the quiz list layout. bind looks up eight required children by id in a
 * fixed order and, if all are present, builds the binding with them as final fields. If one is
 * absent, the first such view instead leads to an exception naming its id, so no partial binding
 * is returned. inflate builds the tree without attaching it during inflation and then passes the
 * root to bind.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

/**
 * Typed views of activity_gt_quiz_list; the banner container and its divider are siblings
 * under the root.
 */
public final class ActivityGtQuizListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final Button gtAction;

  @NonNull
  public final FrameLayout gtHeaderContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityGtQuizListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionBarTitle, @NonNull RelativeLayout adContainer, @NonNull View divider,
      @NonNull Button gtAction, @NonNull FrameLayout gtHeaderContainer,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.adContainer = adContainer;
    this.divider = divider;
    this.gtAction = gtAction;
    this.gtHeaderContainer = gtHeaderContainer;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout object bind received and cast.
    return rootView;
  }

  @NonNull
  public static ActivityGtQuizListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and no parent LayoutParams apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGtQuizListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: with true, inflate would return parent, not this root, and
    // bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_gt_quiz_list, parent, false);
    if (attachToParent) {
      // addView on parent requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGtQuizListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed check exit to one shared exception path below; id
    // carries the failing lookup out.
    missingId: {
      id = R.id.actionBarTitle;
      TextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.ad_container;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gt_action;
      // Assigned as Button, so a non-Button view under this id would throw ClassCastException here
      // rather than being reported missing.
      Button gtAction = ViewBindings.findChildViewById(rootView, id);
      if (gtAction == null) {
        break missingId;
      }

      id = R.id.gt_header_container;
      FrameLayout gtHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (gtHeaderContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the arguments follow the field order.
      return new ActivityGtQuizListBinding((LinearLayout) rootView, actionBarTitle, adContainer,
          divider, gtAction, gtHeaderContainer, recyclerView, swipeRefreshLayout, toolbar);
    }
    // Example: with gt_action and toolbar both absent, the search stops at gt_action and only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
