/*
 * Binds the call screen: a ConstraintLayout with five MaterialButtons for disconnect, network
 * disconnect, camera switch, mic and video toggles, a TextView for the contact name and a
 * Chronometer for elapsed time. bind looks up all seven in a fixed order and throws on the first
 * that is missing, so a returned binding holds every control. The inflate overloads build the view
 * tree and then go through bind.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norvofen.R;

public final class ParewaLayoutFragmentCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCallDisconnect;

  @NonNull
  public final MaterialButton buttonCallDisconnectDueToNetwork;

  @NonNull
  public final MaterialButton buttonCallSwitchCamera;

  @NonNull
  public final MaterialButton buttonCallToggleMic;

  @NonNull
  public final MaterialButton buttonCallToggleVideo;

  @NonNull
  public final TextView contactNameCall;

  /**
   * Held as a Chronometer rather than a TextView, so callers reach its base-time and start and
   * stop controls directly.
   */
  @NonNull
  public final Chronometer timeDuration;

  private ParewaLayoutFragmentCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCallDisconnect,
      @NonNull MaterialButton buttonCallDisconnectDueToNetwork,
      @NonNull MaterialButton buttonCallSwitchCamera, @NonNull MaterialButton buttonCallToggleMic,
      @NonNull MaterialButton buttonCallToggleVideo, @NonNull TextView contactNameCall,
      @NonNull Chronometer timeDuration) {
    this.rootView = rootView;
    this.buttonCallDisconnect = buttonCallDisconnect;
    this.buttonCallDisconnectDueToNetwork = buttonCallDisconnectDueToNetwork;
    this.buttonCallSwitchCamera = buttonCallSwitchCamera;
    this.buttonCallToggleMic = buttonCallToggleMic;
    this.buttonCallToggleVideo = buttonCallToggleVideo;
    this.contactNameCall = contactNameCall;
    this.timeDuration = timeDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaLayoutFragmentCallBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the exception path can report which id was not found.
    int id;
    missingId: {
      id = R.id.button_call_disconnect;
      MaterialButton buttonCallDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallDisconnect == null) {
        break missingId;
      }

      // A view with this id but a type other than MaterialButton fails at the assignment with
      // ClassCastException, not with the missing-view message.
      id = R.id.button_call_disconnect_due_to_network;
      MaterialButton buttonCallDisconnectDueToNetwork = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallDisconnectDueToNetwork == null) {
        break missingId;
      }

      id = R.id.button_call_switch_camera;
      MaterialButton buttonCallSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallSwitchCamera == null) {
        break missingId;
      }

      id = R.id.button_call_toggle_mic;
      MaterialButton buttonCallToggleMic = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallToggleMic == null) {
        break missingId;
      }

      id = R.id.button_call_toggle_video;
      MaterialButton buttonCallToggleVideo = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallToggleVideo == null) {
        break missingId;
      }

      id = R.id.contact_name_call;
      TextView contactNameCall = ViewBindings.findChildViewById(rootView, id);
      if (contactNameCall == null) {
        break missingId;
      }

      id = R.id.time_duration;
      Chronometer timeDuration = ViewBindings.findChildViewById(rootView, id);
      if (timeDuration == null) {
        break missingId;
      }

      // All seven views are non-null here, matching the @NonNull fields; the arguments must follow
      // the constructor's parameter order, since five share the MaterialButton type and a swap
      // would still compile.
      return new ParewaLayoutFragmentCallBinding((ConstraintLayout) rootView, buttonCallDisconnect,
          buttonCallDisconnectDueToNetwork, buttonCallSwitchCamera, buttonCallToggleMic,
          buttonCallToggleVideo, contactNameCall, timeDuration);
    }
    // Example: if the disconnect, network-disconnect and camera buttons are found but
    // button_call_toggle_mic is not, id equals R.id.button_call_toggle_mic, the message names it,
    // and the remaining three views go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ParewaLayoutFragmentCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaLayoutFragmentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is not attached here even when requested; addView below does that and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.parewa_layout_fragment_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
