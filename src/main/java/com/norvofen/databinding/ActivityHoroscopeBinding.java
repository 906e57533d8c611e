/*
 * Collects typed references to the views of the activity_horoscope layout: the app bar with its
 * toolbar and tabs, a view pager, an info panel with its text view, and an ad container. The
 * inflate methods create the hierarchy and delegate to bind. bind checks the eight ids one after
 * another and builds the binding only when every one resolves. If any is missing, it throws and
 * names the first id that failed. The root LinearLayout is returned by getRoot.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.norvofen.R;
import com.norvofen.library.ui.HackyViewPager;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ActivityHoroscopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout infoPanal;

  @NonNull
  public final NepaliTranslatableTextView infoText;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final HackyViewPager viewpager;

  /**
   * Reached only from bind after every lookup has succeeded, so no argument is null.
   */
  private ActivityHoroscopeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull AppBarLayout appbar,
      @NonNull RelativeLayout infoPanal, @NonNull NepaliTranslatableTextView infoText,
      @NonNull CoordinatorLayout mainContent, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull HackyViewPager viewpager) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.appbar = appbar;
    this.infoPanal = infoPanal;
    this.infoText = infoText;
    this.mainContent = mainContent;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the result's root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the layout root instead of the parent. When
    // attachToParent is true, the root is added to parent afterwards, so parent must not be null
    // in that case.
    View root = inflater.inflate(R.layout.activity_horoscope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHoroscopeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The first null lookup exits the block with id left at that view's id. The order matters for
    // the report: with appbar and tabs both missing, appbar is the one named, since it is looked
    // up earlier.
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

      id = R.id.info_panal;
      RelativeLayout infoPanal = ViewBindings.findChildViewById(rootView, id);
      if (infoPanal == null) {
        break missingId;
      }

      id = R.id.infoText;
      NepaliTranslatableTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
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

      id = R.id.viewpager;
      HackyViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityHoroscopeBinding((LinearLayout) rootView, adContainer, appbar, infoPanal,
          infoText, mainContent, tabs, toolbar, viewpager);
    }
    // The id is rendered as its full resource name so the missing view can be identified from the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
