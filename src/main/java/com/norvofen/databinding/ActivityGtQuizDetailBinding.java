/*
 * Gives typed access to the quiz detail layout. bind finds eight required children by id in a
 * fixed order, from actionBarTitle to toolbar, and stops at the first absent one by throwing an
 * exception with its resource name. Two of them, divider and divider2, are typed only as View, so
 * any view class under those ids passes. inflate builds the tree detached and hands its root to
 * bind.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.norvofen.sociallayer.ui.view.CommentingBottomBar;

/**
 * Typed views of activity_gt_quiz_detail; the banner container and its two dividers are
 * siblings under the root.
 */
public final class ActivityGtQuizDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final CommentingBottomBar bottomBar;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private constructor; only bind calls it, after every lookup has returned non-null.
   */
  private ActivityGtQuizDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionBarTitle, @NonNull RelativeLayout adContainer,
      @NonNull CommentingBottomBar bottomBar, @NonNull View divider, @NonNull View divider2,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.adContainer = adContainer;
    this.bottomBar = bottomBar;
    this.divider = divider;
    this.divider2 = divider2;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind cast and stored, the same object as the inflated view.
    return rootView;
  }

  @NonNull
  public static ActivityGtQuizDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root receives no LayoutParams from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGtQuizDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value on this layout's root. parent, when given, only shapes
    // the root's LayoutParams until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_gt_quiz_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGtQuizDetailBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and lands on the exception, with id still
    // holding the failed lookup.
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

      id = R.id.bottom_bar;
      CommentingBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as View, so this check only asks whether the id exists beneath the root, not what
      // class it is.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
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

      // Field order matches the constructor; the cast requires the root to be a LinearLayout.
      return new ActivityGtQuizDetailBinding((LinearLayout) rootView, actionBarTitle, adContainer,
          bottomBar, divider, divider2, recyclerView, swipeRefreshLayout, toolbar);
    }
    // Example: when divider2 and recycler_view are both missing, the lookup halts at divider2 and
    // only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
