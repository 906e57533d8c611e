/*
 * Binds the layout_state_card tree, whose whole content is one MaterialButton. The root is exposed
 * both through getRoot and as the stateName field. Because there are no child lookups, bind can
 * fail only on a null root or a root of the wrong type.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.norvofen.R;

public final class LayoutStateCardBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton stateName;

  private LayoutStateCardBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton stateName) {
    this.rootView = rootView;
    this.stateName = stateName;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_state_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateCardBinding bind(@NonNull View rootView) {
    // @NonNull does nothing at runtime, so this check makes a null root fail with the message
    // rootView instead of a bare exception at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // stateName is the root itself, not a child, so it and getRoot() return the same object. A
    // root that is not a MaterialButton throws ClassCastException here.
    MaterialButton stateName = (MaterialButton) rootView;

    return new LayoutStateCardBinding((MaterialButton) rootView, stateName);
  }
}
