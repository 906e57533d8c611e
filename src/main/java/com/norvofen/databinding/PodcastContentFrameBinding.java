/*
 * Binds the podcast content screen. The layout has a LinearLayout root holding a coordinator with
 * a collapsing app bar, toolbar and backdrop, a content frame, an ad container, a commenting
 * bottom bar and an included mini-player. inflate builds the layout and passes the root to bind.
 * bind resolves each child in declaration order and wraps the mini-player's own root in its nested
 * binding. Callers reach the mini-player's inner views through that nested binding rather than
 * through a View field.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norvofen.R;
import com.norvofen.sociallayer.ui.view.CommentingBottomBar;

import net.sourceforge.tordatia.databinding.LayoutExpandableMiniPlayerCollapsedBinding;

public final class PodcastContentFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final CommentingBottomBar bottom;

  /**
   * This holds a binding of the included mini-player layout, not a View. Its root view is reached
   * through the nested binding's getRoot.
   */
  @NonNull
  public final LayoutExpandableMiniPlayerCollapsedBinding bottomPlayer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final Toolbar toolbar;

  private PodcastContentFrameBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull AppBarLayout appbar,
      @NonNull ImageView backdrop, @NonNull CommentingBottomBar bottom,
      @NonNull LayoutExpandableMiniPlayerCollapsedBinding bottomPlayer,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FrameLayout contentFrame,
      @NonNull CoordinatorLayout mainContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.bottom = bottom;
    this.bottomPlayer = bottomPlayer;
    this.collapsingToolbar = collapsingToolbar;
    this.contentFrame = contentFrame;
    this.mainContent = mainContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastContentFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastContentFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.podcast_content_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastContentFrameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reset before every lookup, so a break leaves it holding the id of the view that could
    // not be found.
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

      id = R.id.backdrop;
      ImageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.bottom;
      CommentingBottomBar bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottom_player;
      // The included layout is found as a plain View by its include id, and then handed to its own
      // binding.
      View bottomPlayer = ViewBindings.findChildViewById(rootView, id);
      if (bottomPlayer == null) {
        break missingId;
      }
      // The nested bind does its own checks and may throw its own missing-view exception. That
      // happens before the later ids here, such as collapsing_toolbar and toolbar, are checked.
      LayoutExpandableMiniPlayerCollapsedBinding binding_bottomPlayer = LayoutExpandableMiniPlayerCollapsedBinding.bind(bottomPlayer);

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here. A root of another type is reported only after
      // every child has been found.
      return new PodcastContentFrameBinding((LinearLayout) rootView, adContainer, appbar, backdrop,
          bottom, binding_bottomPlayer, collapsingToolbar, contentFrame, mainContent, toolbar);
    }
    // The message gives the full resource name, not the raw integer, which makes the missing view
    // easy to identify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
