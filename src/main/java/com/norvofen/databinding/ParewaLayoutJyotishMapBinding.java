/*
 * Wraps the map layout, whose root is itself the map container. bind casts the root once and
 * stores the same FrameLayout as both rootView and mapContainer, so no child lookup is done and no
 * missing-view error can occur.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvofen.R;

public final class ParewaLayoutJyotishMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mapContainer;

  private ParewaLayoutJyotishMapBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mapContainer) {
    this.rootView = rootView;
    this.mapContainer = mapContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParewaLayoutJyotishMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParewaLayoutJyotishMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parewa_layout_jyotish_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParewaLayoutJyotishMapBinding bind(@NonNull View rootView) {
    // Casting null to FrameLayout would succeed silently, so this explicit check is what stops a
    // binding with null fields from being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout mapContainer = (FrameLayout) rootView;

    return new ParewaLayoutJyotishMapBinding((FrameLayout) rootView, mapContainer);
  }
}
