/*
 * Binds the activity_hws_main layout, whose root is a CoordinatorLayout, to a plain view and to an
 * included top-player layout. bind looks up both ids in order and throws, naming the id, if either
 * is absent. The included view is then wrapped in that layout's own binding class, so callers
 * reach its inner views through topPlayer rather than by id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

import net.sourceforge.tordatia.databinding.LayoutExpandableMiniPlayerCollapsedTopBinding;

public final class ActivityHwsMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View mainMiniAppBrowser;

  /**
   * The type is a nested binding rather than a View; its own root is the included top_player view.
   */
  @NonNull
  public final LayoutExpandableMiniPlayerCollapsedTopBinding topPlayer;

  private ActivityHwsMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View mainMiniAppBrowser,
      @NonNull LayoutExpandableMiniPlayerCollapsedTopBinding topPlayer) {
    this.rootView = rootView;
    this.mainMiniAppBrowser = mainMiniAppBrowser;
    this.topPlayer = topPlayer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHwsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHwsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; attaching
    // is done separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hws_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHwsMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If either lookup fails, control leaves this block with id set to the missing view's id;
    // main_mini_app_browser is checked first.
    missingId: {
      id = R.id.main_mini_app_browser;
      View mainMiniAppBrowser = ViewBindings.findChildViewById(rootView, id);
      if (mainMiniAppBrowser == null) {
        break missingId;
      }

      id = R.id.top_player;
      View topPlayer = ViewBindings.findChildViewById(rootView, id);
      if (topPlayer == null) {
        break missingId;
      }
      // The included view passes through its own binding's bind, so the field exposes that
      // layout's children in typed form.
      LayoutExpandableMiniPlayerCollapsedTopBinding binding_topPlayer = LayoutExpandableMiniPlayerCollapsedTopBinding.bind(topPlayer);

      // The cast assumes the layout root is a CoordinatorLayout.
      return new ActivityHwsMainBinding((CoordinatorLayout) rootView, mainMiniAppBrowser,
          binding_topPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
