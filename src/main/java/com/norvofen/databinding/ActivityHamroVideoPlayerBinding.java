/*
 * Holds typed references to the views of the activity_hamro_video_player layout, obtained either
 * by inflating that layout or by binding a hierarchy that already exists. Both inflate overloads
 * end in bind, which looks up each required child by id in a fixed order. Only when all nine are
 * found does bind call the private constructor; otherwise it throws with the resource name of the
 * first id that was not found. getRoot returns the root LinearLayout, which callers hand to
 * setContentView or add to a container.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.norvofen.R;
import com.norvofen.hamro_tv.player.doubleTapPlayerView.DoubleTapPlayerView;
import com.norvofen.hamro_tv.player.doubleTapPlayerView.youtube.YouTubeOverlay;

/**
 * Every public field is final and is non-null once construction succeeds, so callers can use the
 * views without null checks.
 */
public final class ActivityHamroVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final PlayerControlView castControlView;

  @NonNull
  public final FrameLayout companionAdContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llCastControlView;

  @NonNull
  public final DoubleTapPlayerView playerView;

  @NonNull
  public final FrameLayout playerViewContainer;

  @NonNull
  public final FrameLayout playerViewContainerOverlay;

  @NonNull
  public final YouTubeOverlay youtubeOverlay;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each argument was found in the hierarchy.
   */
  private ActivityHamroVideoPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull PlayerControlView castControlView,
      @NonNull FrameLayout companionAdContainer, @NonNull View divider,
      @NonNull LinearLayout llCastControlView, @NonNull DoubleTapPlayerView playerView,
      @NonNull FrameLayout playerViewContainer, @NonNull FrameLayout playerViewContainerOverlay,
      @NonNull YouTubeOverlay youtubeOverlay) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.castControlView = castControlView;
    this.companionAdContainer = companionAdContainer;
    this.divider = divider;
    this.llCastControlView = llCastControlView;
    this.playerView = playerView;
    this.playerViewContainer = playerViewContainer;
    this.playerViewContainerOverlay = playerViewContainerOverlay;
    this.youtubeOverlay = youtubeOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHamroVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without layout params from any parent
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHamroVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the call returns the layout's own root rather than
    // the parent. Attaching, when asked for, is done by addView below, which means a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hamro_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHamroVideoPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to that lookup's id,
    // so the order of the checks decides which id is reported. For example, if castControlView and
    // playerView are both absent, castControlView is named.
    missingId: {
      id = R.id.ad_container;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.castControlView;
      PlayerControlView castControlView = ViewBindings.findChildViewById(rootView, id);
      if (castControlView == null) {
        break missingId;
      }

      id = R.id.companionAdContainer;
      FrameLayout companionAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (companionAdContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.llCastControlView;
      LinearLayout llCastControlView = ViewBindings.findChildViewById(rootView, id);
      if (llCastControlView == null) {
        break missingId;
      }

      id = R.id.playerView;
      DoubleTapPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.playerViewContainer;
      FrameLayout playerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerViewContainer == null) {
        break missingId;
      }

      id = R.id.playerViewContainerOverlay;
      FrameLayout playerViewContainerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (playerViewContainerOverlay == null) {
        break missingId;
      }

      id = R.id.youtubeOverlay;
      YouTubeOverlay youtubeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (youtubeOverlay == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a hierarchy with another root type
      // fails here with a ClassCastException.
      return new ActivityHamroVideoPlayerBinding((LinearLayout) rootView, adContainer,
          castControlView, companionAdContainer, divider, llCastControlView, playerView,
          playerViewContainer, playerViewContainerOverlay, youtubeOverlay);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
