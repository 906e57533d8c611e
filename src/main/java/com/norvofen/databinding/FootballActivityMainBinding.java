/*
 * Binds the football_activity_main layout to typed fields. inflate builds the tree under a
 * FrameLayout root and delegates to bind. bind finds the ad container, view pager, tab layout,
 * page indicator and toolbar, then passes them to the private constructor. Every field is final
 * and non-null, so a binding exists only if all five views were found. Callers read the public
 * fields and attach getRoot where needed.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvofen.R;
import com.norvofen.library.ui.CirclePageIndicator;

public final class FootballActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final ViewPager contentFrame;

  @NonNull
  public final TabLayout navigation;

  @NonNull
  public final CirclePageIndicator pagerInd;

  @NonNull
  public final Toolbar toolbar;

  private FootballActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull ViewPager contentFrame,
      @NonNull TabLayout navigation, @NonNull CirclePageIndicator pagerInd,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.contentFrame = contentFrame;
    this.navigation = navigation;
    this.pagerInd = pagerInd;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootballActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootballActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added explicitly below, which
    // requires a non-null parent when it is true.
    View root = inflater.inflate(R.layout.football_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootballActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and each one overwrites id, so a break leaves id set to the first
    // missing view. For example, if content_frame is absent, ad_container passes and the exception
    // names content_frame.
    missingId: {
      id = R.id.ad_container;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.content_frame;
      ViewPager contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.navigation;
      TabLayout navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.pager_ind;
      CirclePageIndicator pagerInd = ViewBindings.findChildViewById(rootView, id);
      if (pagerInd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new FootballActivityMainBinding((FrameLayout) rootView, adContainer, contentFrame,
          navigation, pagerInd, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
