/*
 * Binds the last overs detail layout, whose root view is itself a LastOverView. The binding
 * exposes that one view both as the root and as rvLastOversDetail. bind does no child lookups; it
 * only checks for null and casts.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvofen.R;
import com.norvofen.cricket.LastOverView;

public final class LayoutLastOversDetailBinding implements ViewBinding {
  @NonNull
  private final LastOverView rootView;

  @NonNull
  public final LastOverView rvLastOversDetail;

  private LayoutLastOversDetailBinding(@NonNull LastOverView rootView,
      @NonNull LastOverView rvLastOversDetail) {
    this.rootView = rootView;
    this.rvLastOversDetail = rvLastOversDetail;
  }

  @Override
  @NonNull
  public LastOverView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLastOversDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLastOversDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_last_overs_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLastOversDetailBinding bind(@NonNull View rootView) {
    // Guards the parameter at run time as well, since NonNull is only an annotation; a null root
    // throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields point at the same object, and a root of another class throws ClassCastException
    // here.
    LastOverView rvLastOversDetail = (LastOverView) rootView;

    return new LayoutLastOversDetailBinding((LastOverView) rootView, rvLastOversDetail);
  }
}
