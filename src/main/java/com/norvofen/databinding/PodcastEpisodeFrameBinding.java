/*
 * Binds the podcast_episode_frame layout, a LinearLayout root holding a toolbar, a content frame
 * and an included mini-player section. The mini-player is found as a plain view and wrapped in its
 * own binding, so callers reach its children through bottomPlayer. The inflate overloads inflate
 * detached, optionally attach, and then call bind, which throws naming the first missing id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

import net.sourceforge.tordatia.databinding.LayoutExpandableMiniPlayerCollapsedBinding;

public final class PodcastEpisodeFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutExpandableMiniPlayerCollapsedBinding bottomPlayer;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Toolbar toolbar;

  private PodcastEpisodeFrameBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutExpandableMiniPlayerCollapsedBinding bottomPlayer,
      @NonNull FrameLayout contentFrame, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomPlayer = bottomPlayer;
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastEpisodeFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastEpisodeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.podcast_episode_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastEpisodeFrameBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id in {@code id}.
    int id;
    missingId: {
      id = R.id.bottom_player;
      View bottomPlayer = ViewBindings.findChildViewById(rootView, id);
      if (bottomPlayer == null) {
        break missingId;
      }
      // The included view is passed to the nested binding's bind; any exception from it propagates
      // before content_frame or toolbar is checked.
      LayoutExpandableMiniPlayerCollapsedBinding binding_bottomPlayer = LayoutExpandableMiniPlayerCollapsedBinding.bind(bottomPlayer);

      id = R.id.content_frame;
      // id is updated only after the nested bind, so a failure inside that bind is not reported
      // through this method's missing-view message.
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Stores the nested binding rather than the raw included view; the root must be a
      // LinearLayout for the cast.
      return new PodcastEpisodeFrameBinding((LinearLayout) rootView, binding_bottomPlayer,
          contentFrame, toolbar);
    }
    // id holds R.id.bottom_player, R.id.content_frame or R.id.toolbar, whichever lookup returned
    // null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
