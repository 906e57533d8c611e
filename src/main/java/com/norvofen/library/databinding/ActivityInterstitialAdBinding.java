/*
 * Binds the interstitial ad layout by looking up three required child views under a
 * ConstraintLayout root. inflate creates the view tree and then delegates to bind. bind fails with
 * a message naming the first required id it cannot find.
 */
package com.norvofen.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.library.R;

public final class ActivityInterstitialAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Close control, bound here as an AppCompatImageView; the roadblock binding binds the same id as
   * a LinearLayout.
   */
  @NonNull
  public final AppCompatImageView closeInterstitial;

  @NonNull
  public final ImageView interstitial;

  @NonNull
  public final FrameLayout interstitialContainer;

  private ActivityInterstitialAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeInterstitial, @NonNull ImageView interstitial,
      @NonNull FrameLayout interstitialContainer) {
    this.rootView = rootView;
    this.closeInterstitial = closeInterstitial;
    this.interstitial = interstitial;
    this.interstitialContainer = interstitialContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterstitialAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterstitialAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_interstitial_ad, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterstitialAdBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the view that was not
    // found.
    missingId: {
      id = R.id.close_interstitial;
      // The lookup searches below rootView, so a matching id on the root itself is not found here.
      AppCompatImageView closeInterstitial = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all three lookups succeed; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityInterstitialAdBinding((ConstraintLayout) rootView, closeInterstitial,
          interstitial, interstitialContainer);
    }
    // Turns the missing id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
