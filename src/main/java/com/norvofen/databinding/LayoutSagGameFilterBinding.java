/*
 * Binds the two spinners of the layout_sag_game_filter layout, one for the game filter and one for
 * the medal filter, under a CardView root. Inflation ends in bind, which looks up game_filter and
 * then medal_filter, and builds the binding only when both exist.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class LayoutSagGameFilterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatSpinner gameFilter;

  @NonNull
  public final AppCompatSpinner medalFilter;

  private LayoutSagGameFilterBinding(@NonNull CardView rootView,
      @NonNull AppCompatSpinner gameFilter, @NonNull AppCompatSpinner medalFilter) {
    this.rootView = rootView;
    this.gameFilter = gameFilter;
    this.medalFilter = medalFilter;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSagGameFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSagGameFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below through addView.
    View root = inflater.inflate(R.layout.layout_sag_game_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSagGameFilterBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup breaks out with id still set to the missing view's ID. If
    // game_filter is absent, medal_filter is never looked up.
    missingId: {
      id = R.id.game_filter;
      AppCompatSpinner gameFilter = ViewBindings.findChildViewById(rootView, id);
      if (gameFilter == null) {
        break missingId;
      }

      id = R.id.medal_filter;
      AppCompatSpinner medalFilter = ViewBindings.findChildViewById(rootView, id);
      if (medalFilter == null) {
        break missingId;
      }

      return new LayoutSagGameFilterBinding((CardView) rootView, gameFilter, medalFilter);
    }
    // Turns the recorded ID into its resource name for the exception, so the failure shows which
    // spinner the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
