/*
 * Gives typed access to the activity_cricket_match_detail layout, whose root is a
 * SwipeRefreshLayout. bind looks up nine child ids in turn: ad_container, appbar,
 * calendar_home_content, comment_bottom_bar, cricket_title, divider, loading_indicator,
 * recycler_view and toolbar. It throws on the first one that is absent. The swipeRefreshLayout
 * field is not looked up; it is the root itself, so that field and getRoot refer to the same
 * object. The inflate methods inflate the layout and delegate to bind.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norvofen.R;
import com.norvofen.sociallayer.ui.view.CommentingBottomBar;

public final class ActivityCricketMatchDetailBinding implements ViewBinding {
  /**
   * Holds the same instance as the public swipeRefreshLayout field.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout calendarHomeContent;

  @NonNull
  public final CommentingBottomBar commentBottomBar;

  @NonNull
  public final TextView cricketTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set from the root, not from a child lookup, so it can never be the subject of the missing-view
   * message.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCricketMatchDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull AppBarLayout appbar,
      @NonNull ConstraintLayout calendarHomeContent,
      @NonNull CommentingBottomBar commentBottomBar, @NonNull TextView cricketTitle,
      @NonNull View divider, @NonNull ProgressBar loadingIndicator,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.appbar = appbar;
    this.calendarHomeContent = calendarHomeContent;
    this.commentBottomBar = commentBottomBar;
    this.cricketTitle = cricketTitle;
    this.divider = divider;
    this.loadingIndicator = loadingIndicator;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCricketMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied until the caller attaches
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCricketMatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching here would make the inflater return the
    // parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_cricket_match_detail, parent, false);
    // A null parent combined with a true flag throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCricketMatchDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Only the first missing id in the lookup order is reported. For example, with recycler_view
    // and toolbar both absent, the message names recycler_view.
    missingId: {
      id = R.id.ad_container;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.calendar_home_content;
      ConstraintLayout calendarHomeContent = ViewBindings.findChildViewById(rootView, id);
      if (calendarHomeContent == null) {
        break missingId;
      }

      id = R.id.comment_bottom_bar;
      CommentingBottomBar commentBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (commentBottomBar == null) {
        break missingId;
      }

      id = R.id.cricket_title;
      TextView cricketTitle = ViewBindings.findChildViewById(rootView, id);
      if (cricketTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The id is resolved under rootView's children, and the result is cast to RecyclerView at
      // this assignment. Any other class under recycler_view throws ClassCastException.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups. A root that is not a
      // SwipeRefreshLayout throws ClassCastException before toolbar is checked, even if toolbar is
      // also missing.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the first and tenth arguments are the
      // same object.
      return new ActivityCricketMatchDetailBinding((SwipeRefreshLayout) rootView, adContainer,
          appbar, calendarHomeContent, commentBottomBar, cricketTitle, divider, loadingIndicator,
          recyclerView, swipeRefreshLayout, toolbar);
    }
    // getResourceName gives the full package:type/entry name, so a missing toolbar is reported
    // with a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
