/*
 * Binds the audio screen's root ConstraintLayout to its ad container, app bar, nested bottom
 * player, content frame, divider and toolbar. inflate builds R.layout.activity_audio and passes
 * the root to bind, which checks the six ids in order and throws on the first one that is absent.
 * The bottom player is not kept as a raw View but as a LayoutExpandableMiniPlayerCollapsedBinding
 * built from the found view, so its own children are reached through that object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norvofen.R;

import net.sourceforge.tordatia.databinding.LayoutExpandableMiniPlayerCollapsedBinding;

public final class ActivityAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LayoutExpandableMiniPlayerCollapsedBinding bottomPlayer;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull AppBarLayout appbar,
      @NonNull LayoutExpandableMiniPlayerCollapsedBinding bottomPlayer,
      @NonNull FrameLayout contentFrame, @NonNull View divider, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.appbar = appbar;
    this.bottomPlayer = bottomPlayer;
    this.contentFrame = contentFrame;
    this.divider = divider;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root and not the parent;
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_audio, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      id = R.id.bottom_player;
      // Looked up as a plain View because it is wrapped in its own binding right after the null
      // check.
      View bottomPlayer = ViewBindings.findChildViewById(rootView, id);
      if (bottomPlayer == null) {
        break missingId;
      }
      // Runs before content_frame, divider and toolbar are checked. Any failure the nested bind
      // raises therefore surfaces before a later missing id in this layout could be reported.
      LayoutExpandableMiniPlayerCollapsedBinding binding_bottomPlayer = LayoutExpandableMiniPlayerCollapsedBinding.bind(bottomPlayer);

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the nested binding is passed in place of the
      // raw bottom_player view.
      return new ActivityAudioBinding((ConstraintLayout) rootView, adContainer, appbar,
          binding_bottomPlayer, contentFrame, divider, toolbar);
    }
    // id still holds the id whose lookup failed, because each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
