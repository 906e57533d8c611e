/*
 * Inflates or wraps the layout_cricket_upcoming_game_single_item view tree and exposes its
 * ConstraintLayout root and seven children: two ImageViews, three TextViews and two views typed
 * only as View. Both inflate overloads create the root and delegate to bind. bind looks up each
 * child by ID and either returns a binding whose fields are all set, or throws an exception naming
 * the first ID it could not find.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class LayoutCricketUpcomingGameSingleItemBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts it to ConstraintLayout before it is stored.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView game1Flag1;

  @NonNull
  public final ImageView game1Flag2;

  @NonNull
  public final TextView game1Team1;

  @NonNull
  public final TextView game1Team2;

  @NonNull
  public final View game1Touch;

  @NonNull
  public final TextView game1UpcomingTime;

  @NonNull
  public final View gameDivider;

  /**
   * Only reached from bind after all seven lookups have succeeded, so no field is ever null.
   */
  private LayoutCricketUpcomingGameSingleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView game1Flag1, @NonNull ImageView game1Flag2, @NonNull TextView game1Team1,
      @NonNull TextView game1Team2, @NonNull View game1Touch, @NonNull TextView game1UpcomingTime,
      @NonNull View gameDivider) {
    this.rootView = rootView;
    this.game1Flag1 = game1Flag1;
    this.game1Flag2 = game1Flag2;
    this.game1Team1 = game1Team1;
    this.game1Team2 = game1Team2;
    this.game1Touch = game1Touch;
    this.game1UpcomingTime = game1UpcomingTime;
    this.gameDivider = gameDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCricketUpcomingGameSingleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCricketUpcomingGameSingleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; a non-null parent still shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_cricket_upcoming_game_single_item, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCricketUpcomingGameSingleItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the ID left here after a break is the one whose view was
    // absent.
    int id;
    // Lookups stop at the first miss; if both flags and both team views exist but game1_touch does
    // not, id is R.id.game1_touch when the block is left, and the time and divider lookups are
    // skipped.
    missingId: {
      id = R.id.game1_flag1;
      ImageView game1Flag1 = ViewBindings.findChildViewById(rootView, id);
      if (game1Flag1 == null) {
        break missingId;
      }

      id = R.id.game1_flag2;
      ImageView game1Flag2 = ViewBindings.findChildViewById(rootView, id);
      if (game1Flag2 == null) {
        break missingId;
      }

      id = R.id.game1_team1;
      TextView game1Team1 = ViewBindings.findChildViewById(rootView, id);
      if (game1Team1 == null) {
        break missingId;
      }

      id = R.id.game1_team2;
      TextView game1Team2 = ViewBindings.findChildViewById(rootView, id);
      if (game1Team2 == null) {
        break missingId;
      }

      id = R.id.game1_touch;
      // Typed as View, so any class of view under this ID is accepted; only its absence can fail
      // here.
      View game1Touch = ViewBindings.findChildViewById(rootView, id);
      if (game1Touch == null) {
        break missingId;
      }

      id = R.id.game1_upcoming_time;
      TextView game1UpcomingTime = ViewBindings.findChildViewById(rootView, id);
      if (game1UpcomingTime == null) {
        break missingId;
      }

      id = R.id.game_divider;
      View gameDivider = ViewBindings.findChildViewById(rootView, id);
      if (gameDivider == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other class throws
      // ClassCastException.
      return new LayoutCricketUpcomingGameSingleItemBinding((ConstraintLayout) rootView, game1Flag1,
          game1Flag2, game1Team1, game1Team2, game1Touch, game1UpcomingTime, gameDivider);
    }
    // Resolves the ID into its package:id/entry name so the exception message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
