/*
 * Wraps the live layout, a RelativeLayout root holding three required LinearLayouts, and exposes
 * them as fields. inflate inflates the layout and hands the root to bind. bind looks up game1,
 * game2 and live_result in that order and stops at the first one that is missing. A binding is
 * only built when all three are found.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class LayoutWc2018LiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout game1;

  @NonNull
  public final LinearLayout game2;

  @NonNull
  public final LinearLayout liveResult;

  private LayoutWc2018LiveBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout game1,
      @NonNull LinearLayout game2, @NonNull LinearLayout liveResult) {
    this.rootView = rootView;
    this.game1 = game1;
    this.game2 = game2;
    this.liveResult = liveResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWc2018LiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWc2018LiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root correct layout params. Attaching,
    // if asked for, happens next.
    View root = inflater.inflate(R.layout.layout_wc_2018_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWc2018LiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      LinearLayout game1 = ViewBindings.findChildViewById(rootView, R.id.game1);
      if (game1 == null) {
        id = R.id.game1;
        break missingId;
      }

      // Checked only after game1 is found. If game1 is present but game2 is absent, id becomes
      // R.id.game2, live_result is never searched, and the error names game2.
      LinearLayout game2 = ViewBindings.findChildViewById(rootView, R.id.game2);
      if (game2 == null) {
        id = R.id.game2;
        break missingId;
      }

      // The field is liveResult, but the resource id it is looked up by is live_result.
      LinearLayout liveResult = ViewBindings.findChildViewById(rootView, R.id.live_result);
      if (liveResult == null) {
        id = R.id.live_result;
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new LayoutWc2018LiveBinding((RelativeLayout) rootView, game1, game2, liveResult);
    }
    // Turns the id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
