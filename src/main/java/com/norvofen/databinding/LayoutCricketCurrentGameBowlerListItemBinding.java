/*
 * Binds a list-item layout with a ConstraintLayout root to six TextViews held in final fields.
 * Both inflate overloads pass the inflated view to bind, which can also take a view inflated
 * elsewhere. bind finds all six children before the private constructor runs, so a returned
 * instance never holds a missing view.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class LayoutCricketCurrentGameBowlerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private LayoutCricketCurrentGameBowlerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelBowlers, @NonNull TextView labelEcon, @NonNull TextView labelM,
      @NonNull TextView labelO, @NonNull TextView labelR, @NonNull TextView labelW) {
    this.rootView = rootView;
    this.labelBowlers = labelBowlers;
    this.labelEcon = labelEcon;
    this.labelM = labelM;
    this.labelO = labelO;
    this.labelR = labelR;
    this.labelW = labelW;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCricketCurrentGameBowlerListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCricketCurrentGameBowlerListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while still returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.layout_cricket_current_game_bowler_list_item, parent, false)
;    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCricketCurrentGameBowlerListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one's ID is reported.
    int id;
    // Because id is assigned before each lookup, breaking out leaves it at the failing child; if
    // label_bowlers and label_econ exist but label_m does not, the message names label_m and the
    // last three lookups are skipped.
    missingId: {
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

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new LayoutCricketCurrentGameBowlerListItemBinding((ConstraintLayout) rootView,
          labelBowlers, labelEcon, labelM, labelO, labelR, labelW);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
