/*
 * Inflates or wraps the layout_cricket_team_standings_headers view tree and holds typed references
 * to its ConstraintLayout root and nine child views. Both inflate overloads end in bind. bind
 * looks up every required child by ID and passes them all to the private constructor, so a binding
 * exists only once each view was found. All fields are final and set once, so a binding stays tied
 * to the one view tree it was built from.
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

public final class LayoutCricketTeamStandingsHeadersBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot; it is typed as ConstraintLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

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
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private LayoutCricketTeamStandingsHeadersBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull TextView labelL, @NonNull TextView labelM,
      @NonNull TextView labelNr, @NonNull TextView labelNrr, @NonNull TextView labelPts,
      @NonNull TextView labelT, @NonNull TextView labelTeams, @NonNull TextView labelW) {
    this.rootView = rootView;
    this.divider1 = divider1;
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
  public static LayoutCricketTeamStandingsHeadersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCricketTeamStandingsHeadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even with a parent, so a non-null parent still supplies
    // LayoutParams while the returned view stays the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_cricket_team_standings_headers, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly and
    // a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCricketTeamStandingsHeadersBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when a break leaves the labelled block it still
    // holds the ID whose view was not found.
    int id;
    // Lookups run in a fixed order and stop at the first missing view; if divider1 and label_l are
    // found but label_m is not, the break happens with id equal to R.id.label_m, and the later IDs
    // are never checked.
    missingId: {
      id = R.id.divider1;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when nothing matches.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; a root of any other class makes it
      // throw ClassCastException.
      return new LayoutCricketTeamStandingsHeadersBinding((ConstraintLayout) rootView, divider1,
          labelL, labelM, labelNr, labelNrr, labelPts, labelT, labelTeams, labelW);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so the
    // exception message names the view that was missing, such as id/label_m.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
