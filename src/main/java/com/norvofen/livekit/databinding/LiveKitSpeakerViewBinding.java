/*
 * Gives typed access to the views of the live_kit_speaker_view layout, including a LiveKit
 * SurfaceViewRenderer for video. The inflate overloads inflate the layout, optionally add it to a
 * parent, and hand the root to bind. bind finds six required children by id in a fixed order and
 * throws a NullPointerException naming the first missing id. participantView is not looked up: it
 * is the root view itself, so it and getRoot return the same object.
 */
package com.norvofen.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.livekit.R;

import io.livekit.android.renderer.SurfaceViewRenderer;

public final class LiveKitSpeakerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView connectionQuality;

  @NonNull
  public final FrameLayout identityBar;

  @NonNull
  public final TextView identityText;

  @NonNull
  public final TextView muteIndicator;

  /**
   * Same object as rootView, taken from the cast root rather than found by id.
   */
  @NonNull
  public final ConstraintLayout participantView;

  /**
   * LiveKit video surface found by id; bind fails if the layout lacks it.
   */
  @NonNull
  public final SurfaceViewRenderer renderer;

  @NonNull
  public final FrameLayout wrapper;

  private LiveKitSpeakerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView connectionQuality, @NonNull FrameLayout identityBar,
      @NonNull TextView identityText, @NonNull TextView muteIndicator,
      @NonNull ConstraintLayout participantView, @NonNull SurfaceViewRenderer renderer,
      @NonNull FrameLayout wrapper) {
    this.rootView = rootView;
    this.connectionQuality = connectionQuality;
    this.identityBar = identityBar;
    this.identityText = identityText;
    this.muteIndicator = muteIndicator;
    this.participantView = participantView;
    this.renderer = renderer;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveKitSpeakerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveKitSpeakerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to, so the add below is the only attach.
    // Attaching here would make the inflater return the parent, and bind would then run on the
    // parent instead of the layout's own root.
    View root = inflater.inflate(R.layout.live_kit_speaker_view, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveKitSpeakerViewBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.connection_quality;
      ImageView connectionQuality = ViewBindings.findChildViewById(rootView, id);
      if (connectionQuality == null) {
        break missingId;
      }

      id = R.id.identity_bar;
      FrameLayout identityBar = ViewBindings.findChildViewById(rootView, id);
      if (identityBar == null) {
        break missingId;
      }

      id = R.id.identity_text;
      TextView identityText = ViewBindings.findChildViewById(rootView, id);
      if (identityText == null) {
        break missingId;
      }

      id = R.id.mute_indicator;
      TextView muteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (muteIndicator == null) {
        break missingId;
      }

      // The root is the participant view. Casting here means a root of another type throws
      // ClassCastException before the remaining lookups.
      ConstraintLayout participantView = (ConstraintLayout) rootView;

      id = R.id.renderer;
      SurfaceViewRenderer renderer = ViewBindings.findChildViewById(rootView, id);
      if (renderer == null) {
        break missingId;
      }

      id = R.id.wrapper;
      FrameLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // Built only after all six lookups succeed.
      return new LiveKitSpeakerViewBinding((ConstraintLayout) rootView, connectionQuality,
          identityBar, identityText, muteIndicator, participantView, renderer, wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
