/*
 * Wraps the stats layout, a FrameLayout root holding one required RecyclerView, and exposes both
 * through fields. Both inflate overloads finish in bind. bind finds the RecyclerView and builds
 * the instance, or throws naming the missing id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class LayoutWc2018StatsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView stats;

  /**
   * Private, so a binding only comes from bind, after the RecyclerView has been found.
   */
  private LayoutWc2018StatsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView stats) {
    this.rootView = rootView;
    this.stats = stats;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWc2018StatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWc2018StatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take its layout params from that parent.
    View root = inflater.inflate(R.layout.layout_wc_2018_stats, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWc2018StatsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      RecyclerView stats = ViewBindings.findChildViewById(rootView, R.id.stats);
      if (stats == null) {
        id = R.id.stats;
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutWc2018StatsBinding((FrameLayout) rootView, stats);
    }
    // The missing numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
