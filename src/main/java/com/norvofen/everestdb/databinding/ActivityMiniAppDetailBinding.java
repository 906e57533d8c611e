/*
 * Wraps the mini-app detail layout so its views can be reached as typed final fields. inflate
 * builds R.layout.activity_mini_app_detail and hands the root to bind, which looks up the error
 * view, the swipe-refresh container and the toolbar by id. The error view is wrapped in its own
 * LayoutMiniappErrorBinding. The root LinearLayout is stored twice: privately for getRoot, and
 * publicly as rootView.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.everestdb.R;

public final class ActivityMiniAppDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LayoutMiniappErrorBinding errorView;

  /**
   * This holds the same object as rootView_, because bind passes the root view for both
   * constructor arguments.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swiperRootLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMiniAppDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMiniappErrorBinding errorView, @NonNull LinearLayout rootLayout,
      @NonNull SwipeRefreshLayout swiperRootLayout, @NonNull Toolbar toolbar) {
    this.rootView_ = rootView;
    this.errorView = errorView;
    this.rootView = rootLayout;
    this.swiperRootLayout = swiperRootLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMiniAppDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiniAppDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mini_app_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiniAppDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The found view is handed to LayoutMiniappErrorBinding.bind, so its children are reached
      // through a nested binding rather than through fields here.
      LayoutMiniappErrorBinding binding_errorView = LayoutMiniappErrorBinding.bind(errorView);

      // The cast runs before the remaining lookups, so a root that is not a LinearLayout fails
      // with ClassCastException before the swipe-refresh and toolbar ids are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.swiper_root_layout;
      SwipeRefreshLayout swiperRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperRootLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMiniAppDetailBinding((LinearLayout) rootView, binding_errorView,
          rootLayout, swiperRootLayout, toolbar);
    }
    // id still holds the last value set before the break, so only the first missing view in check
    // order is named. If both swiper_root_layout and toolbar are absent, only swiper_root_layout
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
