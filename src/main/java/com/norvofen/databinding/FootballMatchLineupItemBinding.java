/*
 * Binds one football_match_lineup_item row into final fields: a LinearLayout root with two
 * RelativeLayouts and five TextViews, two of which hold player numbers. An instance is created
 * either through inflate, which calls bind, or by calling bind directly on an existing view. The
 * private constructor only stores what bind found. bind looks up the ids in a fixed order and
 * fails on the first one that is missing.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class FootballMatchLineupItemBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind. getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comment1;

  @NonNull
  public final TextView comment2;

  @NonNull
  public final TextView playerNumber;

  @NonNull
  public final TextView playerNumberRight;

  @NonNull
  public final RelativeLayout row1;

  @NonNull
  public final RelativeLayout row11;

  @NonNull
  public final TextView time1;

  private FootballMatchLineupItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView comment1, @NonNull TextView comment2, @NonNull TextView playerNumber,
      @NonNull TextView playerNumberRight, @NonNull RelativeLayout row1,
      @NonNull RelativeLayout row11, @NonNull TextView time1) {
    this.rootView = rootView;
    this.comment1 = comment1;
    this.comment2 = comment2;
    this.playerNumber = playerNumber;
    this.playerNumberRight = playerNumberRight;
    this.row1 = row1;
    this.row11 = row11;
    this.time1 = time1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootballMatchLineupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootballMatchLineupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A true attachToParent leads to an explicit addView, so the
    // returned binding always wraps the layout root, not parent.
    View root = inflater.inflate(R.layout.football_match_lineup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootballMatchLineupItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below, with id
    // still set to the view that was not found. For example, a layout that has the other views but
    // lacks player_number_right reports that id by name, and row1, row1_1 and time1 are not
    // searched.
    missingId: {
      id = R.id.comment1;
      TextView comment1 = ViewBindings.findChildViewById(rootView, id);
      if (comment1 == null) {
        break missingId;
      }

      id = R.id.comment2;
      TextView comment2 = ViewBindings.findChildViewById(rootView, id);
      if (comment2 == null) {
        break missingId;
      }

      id = R.id.player_number;
      TextView playerNumber = ViewBindings.findChildViewById(rootView, id);
      if (playerNumber == null) {
        break missingId;
      }

      id = R.id.player_number_right;
      TextView playerNumberRight = ViewBindings.findChildViewById(rootView, id);
      if (playerNumberRight == null) {
        break missingId;
      }

      id = R.id.row1;
      RelativeLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row1_1;
      RelativeLayout row11 = ViewBindings.findChildViewById(rootView, id);
      if (row11 == null) {
        break missingId;
      }

      id = R.id.time1;
      TextView time1 = ViewBindings.findChildViewById(rootView, id);
      if (time1 == null) {
        break missingId;
      }

      return new FootballMatchLineupItemBinding((LinearLayout) rootView, comment1, comment2,
          playerNumber, playerNumberRight, row1, row11, time1);
    }
    // Resolves the numeric id to its resource name, so the message shows the layout's id text
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
