/*
 * Binds the mini app browser audio screen's ConstraintLayout root to two children: a plain View
 * for the browser area and an OverlayAudioView. Inflation goes through bind, which requires both
 * ids and throws, naming the first missing one, before any binding object exists.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

import net.sourceforge.tordatia.overlayAudio.OverlayAudioView;

public final class ActivityAudioMiniAppBrowserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as the base View type, so callers must cast it themselves to use anything beyond View's
   * own methods.
   */
  @NonNull
  public final View mainMiniAppBrowser;

  @NonNull
  public final OverlayAudioView overlayAudioView;

  private ActivityAudioMiniAppBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull View mainMiniAppBrowser, @NonNull OverlayAudioView overlayAudioView) {
    this.rootView = rootView;
    this.mainMiniAppBrowser = mainMiniAppBrowser;
    this.overlayAudioView = overlayAudioView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioMiniAppBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioMiniAppBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives this layout's root rather than the parent; with
    // attachToParent true, a null parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_audio_mini_app_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioMiniAppBrowserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so when both views are missing the error names main_mini_app_browser.
      id = R.id.main_mini_app_browser;
      View mainMiniAppBrowser = ViewBindings.findChildViewById(rootView, id);
      if (mainMiniAppBrowser == null) {
        break missingId;
      }

      id = R.id.overlayAudioView;
      OverlayAudioView overlayAudioView = ViewBindings.findChildViewById(rootView, id);
      if (overlayAudioView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityAudioMiniAppBrowserBinding((ConstraintLayout) rootView, mainMiniAppBrowser,
          overlayAudioView);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
