/*
 * Holds typed references to the views of the football_match_detail_activity layout, whose root
 * must be a LinearLayout. Callers either use one of the two inflate overloads, which end in bind,
 * or pass an already inflated root straight to bind. bind looks up five required descendants by ID
 * in a fixed order and throws a NullPointerException naming the first one it cannot find.
 * Otherwise it passes them all to the private constructor, so every instance holds non-null views.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvofen.R;
import com.norvofen.sociallayer.ui.view.CommentingBottomBar;

public final class FootballMatchDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final CommentingBottomBar commentingBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private FootballMatchDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull CommentingBottomBar commentingBar,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.commentingBar = commentingBar;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootballMatchDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootballMatchDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build the root's layout params; attaching
    // is done by hand, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.football_match_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootballMatchDetailActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its ID in `id`.
    int id;
    missingId: {
      id = R.id.ad_container;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.commenting_bar;
      CommentingBottomBar commentingBar = ViewBindings.findChildViewById(rootView, id);
      if (commentingBar == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all five
      // children were found.
      return new FootballMatchDetailActivityBinding((LinearLayout) rootView, adContainer,
          commentingBar, tabs, toolbar, viewPager);
    }
    // Reached only through a break: if ad_container and commenting_bar are found but tabs is not,
    // id still holds R.id.tabs, and toolbar and viewPager are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
