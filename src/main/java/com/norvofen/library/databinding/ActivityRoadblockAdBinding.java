/*
 * Binds the roadblock ad layout: a ConstraintLayout root with five required children, including a
 * close container and a countdown progress bar with its text. inflate creates the view tree and
 * delegates to bind. bind looks up each child in turn, and the first missing one stops the search
 * and raises an error that names it.
 */
package com.norvofen.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.library.R;

public final class ActivityRoadblockAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a LinearLayout, unlike the interstitial binding, where the same id is an
   * AppCompatImageView.
   */
  @NonNull
  public final LinearLayout closeInterstitial;

  @NonNull
  public final ImageView interstitial;

  @NonNull
  public final FrameLayout interstitialContainer;

  /**
   * Progress bar for the close timer; timerCloseValue is the text view next to it.
   */
  @NonNull
  public final ProgressBar timerClose;

  @NonNull
  public final AppCompatTextView timerCloseValue;

  private ActivityRoadblockAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout closeInterstitial, @NonNull ImageView interstitial,
      @NonNull FrameLayout interstitialContainer, @NonNull ProgressBar timerClose,
      @NonNull AppCompatTextView timerCloseValue) {
    this.rootView = rootView;
    this.closeInterstitial = closeInterstitial;
    this.interstitial = interstitial;
    this.interstitialContainer = interstitialContainer;
    this.timerClose = timerClose;
    this.timerCloseValue = timerCloseValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoadblockAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoadblockAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_roadblock_ad, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoadblockAdBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so the exception after the block reports
    // exactly the view that failed.
    missingId: {
      id = R.id.close_interstitial;
      LinearLayout closeInterstitial = ViewBindings.findChildViewById(rootView, id);
      if (closeInterstitial == null) {
        break missingId;
      }

      id = R.id.interstitial;
      ImageView interstitial = ViewBindings.findChildViewById(rootView, id);
      if (interstitial == null) {
        break missingId;
      }

      id = R.id.interstitial_container;
      FrameLayout interstitialContainer = ViewBindings.findChildViewById(rootView, id);
      if (interstitialContainer == null) {
        break missingId;
      }

      // The lookups run in a fixed order. For example, if timer_close and timer_close_value are
      // both absent, only timer_close is reported, because the break happens at the first miss.
      id = R.id.timer_close;
      ProgressBar timerClose = ViewBindings.findChildViewById(rootView, id);
      if (timerClose == null) {
        break missingId;
      }

      id = R.id.timer_close_value;
      AppCompatTextView timerCloseValue = ViewBindings.findChildViewById(rootView, id);
      if (timerCloseValue == null) {
        break missingId;
      }

      // Reached only when all five views were found. The root is cast to ConstraintLayout, which
      // throws if the layout's root has another type.
      return new ActivityRoadblockAdBinding((ConstraintLayout) rootView, closeInterstitial,
          interstitial, interstitialContainer, timerClose, timerCloseValue);
    }
    // The resource name makes the error readable; an id not in the app's resources would make
    // getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
