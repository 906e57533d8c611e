/*
 * Gives typed access to the views of the cricket home layout. inflate builds the tree and hands
 * its root to bind, which looks up each required child by id and stores the result in a final
 * field. The lookups run in a fixed order and stop at the first absent view, throwing an exception
 * that names its id, so a binding that is returned holds every view non-null.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norvofen.R;

/**
 * Typed views of activity_cricket_home: the toolbar with its title, the refresh spinner, the
 * page pager and the bottom navigation of the cricket home screen.
 */
public final class ActivityCricketHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final TextView cricketTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so only bind creates instances, and it passes views it has already checked.
   */
  private ActivityCricketHomeBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull TextView cricketTitle,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.cricketTitle = cricketTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCricketHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root's layout attributes yield no LayoutParams and the tree is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCricketHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true would return the parent rather than the
    // new root. The parent only supplies LayoutParams, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_cricket_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCricketHomeBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block for the exception below, with id still set to the view that was
    // not found.
    missingId: {
      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.cricket_title;
      TextView cricketTitle = ViewBindings.findChildViewById(rootView, id);
      if (cricketTitle == null) {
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

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCricketHomeBinding((LinearLayout) rootView, bottomNavigationView,
          cricketTitle, swipeRefreshLayout, toolbar, viewPager);
    }
    // Only the first missing id is reported: with both cricket_title and toolbar absent, the
    // message names cricket_title, whose lookup runs earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
