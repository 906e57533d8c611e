/*
 * Binds a header layout with a ConstraintLayout root to a divider and six TextViews, stored in
 * final fields. The children have the same IDs as the bowler card's labels and divider, but there
 * is no list and the root type differs. A CardView root passed to this bind would therefore fail
 * the cast. bind finds each child and only then calls the private constructor, and both inflate
 * overloads go through it.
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

public final class LayoutCricketCurrentGameBowlersHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private LayoutCricketCurrentGameBowlersHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull TextView labelBowlers, @NonNull TextView labelEcon,
      @NonNull TextView labelM, @NonNull TextView labelO, @NonNull TextView labelR,
      @NonNull TextView labelW) {
    this.rootView = rootView;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCricketCurrentGameBowlersHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCricketCurrentGameBowlersHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root for bind, while parent, if given, shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.layout_cricket_current_game_bowlers_header, parent, false)
;    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCricketCurrentGameBowlersHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one's ID is reported.
    int id;
    // Setting id before each lookup means a break carries the failing ID out of the block; with
    // divider1 and label_bowlers present and label_econ missing, the exception names label_econ.
    missingId: {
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

      // ClassCastException is thrown if rootView is not a ConstraintLayout.
      return new LayoutCricketCurrentGameBowlersHeaderBinding((ConstraintLayout) rootView, divider1,
          labelBowlers, labelEcon, labelM, labelO, labelR, labelW);
    }
    // The message uses the full resource name from getResourceName rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
