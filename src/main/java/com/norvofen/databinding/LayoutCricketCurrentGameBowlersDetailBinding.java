/*
 * Binds a detail layout with a LinearLayout root to nine children: the TextView bowlerInning, a
 * RecyclerView, a divider and six label TextViews, all kept in final fields. It uses the same
 * list, divider and label IDs as the bowler card binding, but bind searches for them only under
 * the root view it is given. Callers inflate through either overload or pass an existing view to
 * bind. bind builds the instance only after every child is found.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class LayoutCricketCurrentGameBowlersDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one child here beyond the bowler card's set; it is searched first, so its ID is the one
   * reported when it is missing.
   */
  @NonNull
  public final TextView bowlerInning;

  @NonNull
  public final RecyclerView bowlerList;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView labelBowlers;

  @NonNull
  public final TextView labelEcon;

  @NonNull
  public final TextView labelM;

  @NonNull
  public final TextView labelO;

  @NonNull
  public final TextView labelR;

  @NonNull
  public final TextView labelW;

  /**
   * Private; bind supplies all ten arguments, the root plus nine children.
   */
  private LayoutCricketCurrentGameBowlersDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bowlerInning, @NonNull RecyclerView bowlerList, @NonNull View divider1,
      @NonNull TextView labelBowlers, @NonNull TextView labelEcon, @NonNull TextView labelM,
      @NonNull TextView labelO, @NonNull TextView labelR, @NonNull TextView labelW) {
    this.rootView = rootView;
    this.bowlerInning = bowlerInning;
    this.bowlerList = bowlerList;
    this.divider1 = divider1;
    this.labelBowlers = labelBowlers;
    this.labelEcon = labelEcon;
    this.labelM = labelM;
    this.labelO = labelO;
    this.labelR = labelR;
    this.labelW = labelW;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCricketCurrentGameBowlersDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCricketCurrentGameBowlersDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated LinearLayout rather than parent because attachToRoot is false; passing
    // parent only affects the layout params the inflater creates.
    View root = inflater.inflate(R.layout.layout_cricket_current_game_bowlers_detail, parent, false)
;    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCricketCurrentGameBowlersDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one's ID is reported.
    int id;
    // id always holds the ID being searched, so a break reports the first missing child in field
    // order; if bowler_inning is present but bowler_list is not, the message names bowler_list
    // even when later labels are missing too.
    missingId: {
      id = R.id.bowler_inning;
      TextView bowlerInning = ViewBindings.findChildViewById(rootView, id);
      if (bowlerInning == null) {
        break missingId;
      }

      id = R.id.bowler_list;
      RecyclerView bowlerList = ViewBindings.findChildViewById(rootView, id);
      if (bowlerList == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.label_bowlers;
      TextView labelBowlers = ViewBindings.findChildViewById(rootView, id);
      if (labelBowlers == null) {
        break missingId;
      }

      id = R.id.label_econ;
      TextView labelEcon = ViewBindings.findChildViewById(rootView, id);
      if (labelEcon == null) {
        break missingId;
      }

      id = R.id.label_m;
      TextView labelM = ViewBindings.findChildViewById(rootView, id);
      if (labelM == null) {
        break missingId;
      }

      id = R.id.label_o;
      TextView labelO = ViewBindings.findChildViewById(rootView, id);
      if (labelO == null) {
        break missingId;
      }

      id = R.id.label_r;
      TextView labelR = ViewBindings.findChildViewById(rootView, id);
      if (labelR == null) {
        break missingId;
      }

      id = R.id.label_w;
      TextView labelW = ViewBindings.findChildViewById(rootView, id);
      if (labelW == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException here.
      return new LayoutCricketCurrentGameBowlersDetailBinding((LinearLayout) rootView, bowlerInning,
          bowlerList, divider1, labelBowlers, labelEcon, labelM, labelO, labelR, labelW);
    }
    // Converts the integer ID to its package:type/entry name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
