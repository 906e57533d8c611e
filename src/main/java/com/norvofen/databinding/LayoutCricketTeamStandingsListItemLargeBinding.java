/*
 * Inflates or wraps the layout_cricket_team_standings_list_item_large view tree and exposes its
 * ConstraintLayout root plus one CircleImageView and eight TextViews as final fields. The inflate
 * overloads only create the root view, and bind does the lookups, so a view tree inflated
 * elsewhere can be passed straight to bind. bind either returns a binding with every field set or
 * throws, naming the first ID it could not find.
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
import com.norvofen.library.ui.CircleImageView;

public final class LayoutCricketTeamStandingsListItemLargeBinding implements ViewBinding {
  /**
   * Returned by getRoot and never replaced; bind casts the root to ConstraintLayout before storing
   * it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView flag;

  @NonNull
  public final TextView labelL;

  @NonNull
  public final TextView labelM;

  @NonNull
  public final TextView labelNr;

  @NonNull
  public final TextView labelNrr;

  @NonNull
  public final TextView labelPts;

  @NonNull
  public final TextView labelT;

  @NonNull
  public final TextView labelTeams;

  @NonNull
  public final TextView labelW;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null for the
   * binding's whole life.
   */
  private LayoutCricketTeamStandingsListItemLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView flag, @NonNull TextView labelL, @NonNull TextView labelM,
      @NonNull TextView labelNr, @NonNull TextView labelNrr, @NonNull TextView labelPts,
      @NonNull TextView labelT, @NonNull TextView labelTeams, @NonNull TextView labelW) {
    this.rootView = rootView;
    this.flag = flag;
    this.labelL = labelL;
    this.labelM = labelM;
    this.labelNr = labelNr;
    this.labelNrr = labelNrr;
    this.labelPts = labelPts;
    this.labelT = labelT;
    this.labelTeams = labelTeams;
    this.labelW = labelW;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCricketTeamStandingsListItemLargeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams, and the
    // caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCricketTeamStandingsListItemLargeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the inflated root; a non-null
    // parent is still used to build its LayoutParams.
    View root = inflater.inflate(R.layout.layout_cricket_team_standings_list_item_large, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCricketTeamStandingsListItemLargeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was absent.
    int id;
    // Checks run top to bottom and the first failure ends them; if flag is present but label_l is
    // not, id is R.id.label_l when the block is left and the seven later lookups are skipped.
    missingId: {
      id = R.id.flag;
      // The generic result of findChildViewById is cast to CircleImageView at this assignment, so
      // a view of another class under R.id.flag throws ClassCastException instead of yielding
      // null.
      CircleImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.label_l;
      TextView labelL = ViewBindings.findChildViewById(rootView, id);
      if (labelL == null) {
        break missingId;
      }

      id = R.id.label_m;
      TextView labelM = ViewBindings.findChildViewById(rootView, id);
      if (labelM == null) {
        break missingId;
      }

      id = R.id.label_nr;
      TextView labelNr = ViewBindings.findChildViewById(rootView, id);
      if (labelNr == null) {
        break missingId;
      }

      id = R.id.label_nrr;
      TextView labelNrr = ViewBindings.findChildViewById(rootView, id);
      if (labelNrr == null) {
        break missingId;
      }

      id = R.id.label_pts;
      TextView labelPts = ViewBindings.findChildViewById(rootView, id);
      if (labelPts == null) {
        break missingId;
      }

      id = R.id.label_t;
      TextView labelT = ViewBindings.findChildViewById(rootView, id);
      if (labelT == null) {
        break missingId;
      }

      id = R.id.label_teams;
      TextView labelTeams = ViewBindings.findChildViewById(rootView, id);
      if (labelTeams == null) {
        break missingId;
      }

      id = R.id.label_w;
      TextView labelW = ViewBindings.findChildViewById(rootView, id);
      if (labelW == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new LayoutCricketTeamStandingsListItemLargeBinding((ConstraintLayout) rootView, flag,
          labelL, labelM, labelNr, labelNrr, labelPts, labelT, labelTeams, labelW);
    }
    // Resolves the stored ID into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
