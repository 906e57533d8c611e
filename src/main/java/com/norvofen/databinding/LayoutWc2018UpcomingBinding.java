/*
 * Wraps the upcoming layout, a MaterialCardView root holding four required LinearLayouts, game1
 * through game4. Each inflate overload inflates the layout and passes the root to bind. bind looks
 * up the children in order and builds the binding only when all four exist. Otherwise it throws
 * with the first missing id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;

public final class LayoutWc2018UpcomingBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * These game ids are used by other layouts as well. Lookup is limited to this root's children,
   * so views from those layouts are not picked up here.
   */
  @NonNull
  public final LinearLayout game1;

  @NonNull
  public final LinearLayout game2;

  @NonNull
  public final LinearLayout game3;

  @NonNull
  public final LinearLayout game4;

  private LayoutWc2018UpcomingBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout game1, @NonNull LinearLayout game2, @NonNull LinearLayout game3,
      @NonNull LinearLayout game4) {
    this.rootView = rootView;
    this.game1 = game1;
    this.game2 = game2;
    this.game3 = game3;
    this.game4 = game4;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWc2018UpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWc2018UpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params only. Attaching follows when requested.
    View root = inflater.inflate(R.layout.layout_wc_2018_upcoming, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWc2018UpcomingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      LinearLayout game1 = ViewBindings.findChildViewById(rootView, R.id.game1);
      if (game1 == null) {
        id = R.id.game1;
        break missingId;
      }

      // Searched only after game1 is found. If game1 and game2 exist but game3 does not, id
      // becomes R.id.game3 and game4 is skipped.
      LinearLayout game2 = ViewBindings.findChildViewById(rootView, R.id.game2);
      if (game2 == null) {
        id = R.id.game2;
        break missingId;
      }

      LinearLayout game3 = ViewBindings.findChildViewById(rootView, R.id.game3);
      if (game3 == null) {
        id = R.id.game3;
        break missingId;
      }

      LinearLayout game4 = ViewBindings.findChildViewById(rootView, R.id.game4);
      if (game4 == null) {
        id = R.id.game4;
        break missingId;
      }

      // The root must be a MaterialCardView, or the cast throws ClassCastException.
      return new LayoutWc2018UpcomingBinding((MaterialCardView) rootView, game1, game2, game3,
          game4);
    }
    // The resource name of the first missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
