/*
 * Binds the views of the custom_exo_player_control_view layout to typed fields, so callers can
 * reach them without doing their own id lookups. Callers either inflate the layout, which hands
 * the inflated root to bind, or pass an already inflated root straight to bind. bind looks up
 * fifteen children by id in a fixed order and builds an instance only when every one is present.
 * The first missing child ends the lookup with a NullPointerException naming its resource id. All
 * fields are final and set once in the private constructor, so an existing instance holds every
 * view.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.norvofen.R;

public final class CustomExoPlayerControlViewBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind casts it to FrameLayout, so the layout's
   * root must be that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView debugTextView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoFfwd1;

  @NonNull
  public final LinearLayout exoLive;

  @NonNull
  public final FrameLayout exoLiveDot;

  @NonNull
  public final TextView exoNetSpeed;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView exoRew1;

  @NonNull
  public final ImageView fullscreenExpand;

  @NonNull
  public final ImageView ivPictureInPicture;

  @NonNull
  public final ImageView ivResizeMode;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private CustomExoPlayerControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView debugTextView, @NonNull TextView exoDuration, @NonNull ImageView exoFfwd1,
      @NonNull LinearLayout exoLive, @NonNull FrameLayout exoLiveDot, @NonNull TextView exoNetSpeed,
      @NonNull ImageView exoPause, @NonNull ImageView exoPlay, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageView exoRew1,
      @NonNull ImageView fullscreenExpand, @NonNull ImageView ivPictureInPicture,
      @NonNull ImageView ivResizeMode, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.debugTextView = debugTextView;
    this.exoDuration = exoDuration;
    this.exoFfwd1 = exoFfwd1;
    this.exoLive = exoLive;
    this.exoLiveDot = exoLiveDot;
    this.exoNetSpeed = exoNetSpeed;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew1 = exoRew1;
    this.fullscreenExpand = fullscreenExpand;
    this.ivPictureInPicture = ivPictureInPicture;
    this.ivResizeMode = ivResizeMode;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets parent supply the root's layout params, and the
    // call returns the inflated view rather than parent.
    View root = inflater.inflate(R.layout.custom_exo_player_control_view, parent, false);
    // attachToParent true needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomExoPlayerControlViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in declaration order, so only the first absent id is reported: if both
    // exo_duration and toolbar are missing, the message names exo_duration.
    missingId: {
      id = R.id.debugTextView;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the id is absent.
      TextView debugTextView = ViewBindings.findChildViewById(rootView, id);
      if (debugTextView == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd1;
      ImageView exoFfwd1 = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd1 == null) {
        break missingId;
      }

      id = R.id.exo_live;
      LinearLayout exoLive = ViewBindings.findChildViewById(rootView, id);
      if (exoLive == null) {
        break missingId;
      }

      id = R.id.exo_live_dot;
      FrameLayout exoLiveDot = ViewBindings.findChildViewById(rootView, id);
      if (exoLiveDot == null) {
        break missingId;
      }

      id = R.id.exo_net_speed;
      TextView exoNetSpeed = ViewBindings.findChildViewById(rootView, id);
      if (exoNetSpeed == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // The return type is inferred from the variable, so a view with this id but of another class
      // throws ClassCastException here rather than yielding null.
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew1;
      ImageView exoRew1 = ViewBindings.findChildViewById(rootView, id);
      if (exoRew1 == null) {
        break missingId;
      }

      id = R.id.fullscreen_expand;
      ImageView fullscreenExpand = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenExpand == null) {
        break missingId;
      }

      id = R.id.iv_pictureInPicture;
      ImageView ivPictureInPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPictureInPicture == null) {
        break missingId;
      }

      id = R.id.iv_resizeMode;
      ImageView ivResizeMode = ViewBindings.findChildViewById(rootView, id);
      if (ivResizeMode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after every child is found; a root that is not a FrameLayout throws
      // ClassCastException at this point.
      return new CustomExoPlayerControlViewBinding((FrameLayout) rootView, debugTextView,
          exoDuration, exoFfwd1, exoLive, exoLiveDot, exoNetSpeed, exoPause, exoPlay, exoPosition,
          exoProgress, exoRew1, fullscreenExpand, ivPictureInPicture, ivResizeMode, toolbar);
    }
    // Reached only through a break, so id holds the lookup that failed; getResourceName turns it
    // into the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
