/*
 * Holds typed references to the call control bar's buttons, inner container and call timer. bind
 * looks each one up by id under the given root. If any is absent, it throws with that view's
 * resource name. The call screen's binding calls bind on its nested control view.
 */
package com.norvofen.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norvofen.livekit.R;

/**
 * Typed views of live_kit_call_control, the call timer and control buttons.
 */
public final class LiveKitCallControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton camera;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialButton exit;

  @NonNull
  public final MaterialButton flipCamera;

  @NonNull
  public final MaterialButton mic;

  @NonNull
  public final MaterialButton shareUrl;

  @NonNull
  public final Chronometer timeDuration;

  private LiveKitCallControlBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton camera,
      @NonNull LinearLayout container, @NonNull MaterialButton exit,
      @NonNull MaterialButton flipCamera, @NonNull MaterialButton mic,
      @NonNull MaterialButton shareUrl, @NonNull Chronometer timeDuration) {
    this.rootView = rootView;
    this.camera = camera;
    this.container = container;
    this.exit = exit;
    this.flipCamera = flipCamera;
    this.mic = mic;
    this.shareUrl = shareUrl;
    this.timeDuration = timeDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveKitCallControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML give no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveKitCallControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching happens through addView, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.live_kit_call_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveKitCallControlBinding bind(@NonNull View rootView) {
    // Stays at the last id tried, so the error names the first view that was not found.
    int id;
    // Each lookup breaks out to the shared error path on null, so the return is reached only when
    // all seven views exist.
    missingId: {
      id = R.id.camera;
      MaterialButton camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.exit;
      MaterialButton exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.flip_camera;
      MaterialButton flipCamera = ViewBindings.findChildViewById(rootView, id);
      if (flipCamera == null) {
        break missingId;
      }

      id = R.id.mic;
      MaterialButton mic = ViewBindings.findChildViewById(rootView, id);
      if (mic == null) {
        break missingId;
      }

      id = R.id.share_url;
      MaterialButton shareUrl = ViewBindings.findChildViewById(rootView, id);
      if (shareUrl == null) {
        break missingId;
      }

      id = R.id.time_duration;
      Chronometer timeDuration = ViewBindings.findChildViewById(rootView, id);
      if (timeDuration == null) {
        break missingId;
      }

      // The root must be a LinearLayout, as the cast requires.
      return new LiveKitCallControlBinding((LinearLayout) rootView, camera, container, exit,
          flipCamera, mic, shareUrl, timeDuration);
    }
    // The message carries the full resource name; for R.id.mic, that is a package-qualified name
    // ending in id/mic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
