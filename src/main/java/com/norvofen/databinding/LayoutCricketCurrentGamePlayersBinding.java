/*
 * Binds the views of the cricket current-game layout to typed final fields, so callers read them
 * without repeated id lookups. Callers use inflate, which builds the view tree and hands it to
 * bind, or call bind directly on a tree inflated elsewhere. bind looks up fifteen child views in a
 * fixed order and builds the binding only if every one is found; otherwise it throws, naming the
 * first missing id. The instance holds no other state, and its fields never change after
 * construction.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;

/**
 * Typed views of layout_cricket_current_game_players: both teams' flags, names, runs and
 * overs, and the partnership and last-batsman lines.
 */
public final class LayoutCricketCurrentGamePlayersBinding implements ViewBinding {
  /**
   * Kept so getRoot can return it. bind casts the given view to LinearLayout only after every
   * lookup has succeeded, so a layout with any other root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields ending in 1 and those ending in 2 are paired only by their suffix. Each field is
   * non-null because bind throws before construction when any lookup fails.
   */
  @NonNull
  public final TextView countryName1;

  @NonNull
  public final TextView countryName2;

  @NonNull
  public final View divider;

  @NonNull
  public final CircleImageView flag1;

  @NonNull
  public final CircleImageView flag2;

  /**
   * Bound as a view in its own right. The other lookups do not depend on it, because
   * findChildViewById searches every level below the root.
   */
  @NonNull
  public final ConstraintLayout matchInfo;

  @NonNull
  public final TextView matchLabel;

  @NonNull
  public final AppCompatTextView matchLastBat;

  @NonNull
  public final AppCompatTextView matchLastBatLabel;

  @NonNull
  public final AppCompatTextView matchPartnership;

  @NonNull
  public final AppCompatTextView matchPartnershipLabel;

  /**
   * Typed as AppCompatTextView while over2 is a plain TextView, so code that treats the two alike
   * can rely only on TextView methods.
   */
  @NonNull
  public final AppCompatTextView over1;

  @NonNull
  public final TextView over2;

  @NonNull
  public final TextView run1;

  @NonNull
  public final TextView run2;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * The constructor only assigns the references.
   */
  private LayoutCricketCurrentGamePlayersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryName1, @NonNull TextView countryName2, @NonNull View divider,
      @NonNull CircleImageView flag1, @NonNull CircleImageView flag2,
      @NonNull ConstraintLayout matchInfo, @NonNull TextView matchLabel,
      @NonNull AppCompatTextView matchLastBat, @NonNull AppCompatTextView matchLastBatLabel,
      @NonNull AppCompatTextView matchPartnership, @NonNull AppCompatTextView matchPartnershipLabel,
      @NonNull AppCompatTextView over1, @NonNull TextView over2, @NonNull TextView run1,
      @NonNull TextView run2) {
    this.rootView = rootView;
    this.countryName1 = countryName1;
    this.countryName2 = countryName2;
    this.divider = divider;
    this.flag1 = flag1;
    this.flag2 = flag2;
    this.matchInfo = matchInfo;
    this.matchLabel = matchLabel;
    this.matchLastBat = matchLastBat;
    this.matchLastBatLabel = matchLastBatLabel;
    this.matchPartnership = matchPartnership;
    this.matchPartnershipLabel = matchPartnershipLabel;
    this.over1 = over1;
    this.over2 = over2;
    this.run1 = run1;
    this.run2 = run2;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent the inflater builds no
   * LayoutParams from the root's layout_ attributes.
   */
  @NonNull
  public static LayoutCricketCurrentGamePlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root gets LayoutParams from it, always with
   * attach false. The root is added afterwards, and only when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static LayoutCricketCurrentGamePlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cricket_current_game_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutCricketCurrentGamePlayersBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id whose lookup returned null;
    // the throw below reads it.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor. Lookups run in the
    // listed order, so with countryName1 and countryName2 found but divider absent, id ends as
    // R.id.divider and the twelve later ids are never looked up.
    missingId: {
      id = R.id.countryName1;
      TextView countryName1 = ViewBindings.findChildViewById(rootView, id);
      if (countryName1 == null) {
        break missingId;
      }

      id = R.id.countryName2;
      TextView countryName2 = ViewBindings.findChildViewById(rootView, id);
      if (countryName2 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flag1;
      CircleImageView flag1 = ViewBindings.findChildViewById(rootView, id);
      if (flag1 == null) {
        break missingId;
      }

      id = R.id.flag2;
      CircleImageView flag2 = ViewBindings.findChildViewById(rootView, id);
      if (flag2 == null) {
        break missingId;
      }

      id = R.id.match_info;
      ConstraintLayout matchInfo = ViewBindings.findChildViewById(rootView, id);
      if (matchInfo == null) {
        break missingId;
      }

      id = R.id.match_label;
      TextView matchLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchLabel == null) {
        break missingId;
      }

      id = R.id.match_last_bat;
      AppCompatTextView matchLastBat = ViewBindings.findChildViewById(rootView, id);
      if (matchLastBat == null) {
        break missingId;
      }

      id = R.id.match_last_bat_label;
      AppCompatTextView matchLastBatLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchLastBatLabel == null) {
        break missingId;
      }

      id = R.id.match_partnership;
      AppCompatTextView matchPartnership = ViewBindings.findChildViewById(rootView, id);
      if (matchPartnership == null) {
        break missingId;
      }

      id = R.id.match_partnership_label;
      AppCompatTextView matchPartnershipLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchPartnershipLabel == null) {
        break missingId;
      }

      id = R.id.over1;
      AppCompatTextView over1 = ViewBindings.findChildViewById(rootView, id);
      if (over1 == null) {
        break missingId;
      }

      id = R.id.over2;
      TextView over2 = ViewBindings.findChildViewById(rootView, id);
      if (over2 == null) {
        break missingId;
      }

      id = R.id.run1;
      TextView run1 = ViewBindings.findChildViewById(rootView, id);
      if (run1 == null) {
        break missingId;
      }

      id = R.id.run2;
      TextView run2 = ViewBindings.findChildViewById(rootView, id);
      if (run2 == null) {
        break missingId;
      }

      return new LayoutCricketCurrentGamePlayersBinding((LinearLayout) rootView, countryName1,
          countryName2, divider, flag1, flag2, matchInfo, matchLabel, matchLastBat,
          matchLastBatLabel, matchPartnership, matchPartnershipLabel, over1, over2, run1, run2);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers who want to catch a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
