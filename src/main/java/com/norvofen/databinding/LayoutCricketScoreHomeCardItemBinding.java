/*
 * Binds the cricket score card layout: one inflate or bind call finds 29 child views by id and
 * returns them as public final fields beside the CardView root. Several views come in pairs
 * numbered 1 and 2 (countryName, flag, flagTouch, run, over), next to single match, live,
 * prediction, quiz and share views. bind checks them in the same order as the constructor's
 * parameters and throws a NullPointerException naming the first absent id. A change that removes
 * any of these ids from this layout therefore makes every bind of it fail.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;

public final class LayoutCricketScoreHomeCardItemBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as CardView so card methods
   * need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView countryName1;

  @NonNull
  public final TextView countryName2;

  @NonNull
  public final ImageView countryWinner1;

  /**
   * bind requires the view with this id to be a CardView; a different widget type under the id
   * throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final CardView currentBattingIndicator;

  /**
   * dateDivider, divider, flagTouch1, flagTouch2 and matchPredictionContainer are held as plain
   * View, so any widget type under those ids binds, but only View methods are available without a
   * cast.
   */
  @NonNull
  public final View dateDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final CircleImageView flag1;

  @NonNull
  public final CircleImageView flag2;

  @NonNull
  public final View flagTouch1;

  @NonNull
  public final View flagTouch2;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final LinearLayout liveContainer;

  @NonNull
  public final ImageView liveIndicator;

  @NonNull
  public final TextView liveMessage;

  @NonNull
  public final ConstraintLayout matchInfo;

  @NonNull
  public final TextView matchLabel;

  @NonNull
  public final ImageView matchPrediction;

  @NonNull
  public final View matchPredictionContainer;

  @NonNull
  public final TextView matchRemaining;

  @NonNull
  public final TextView matchTarget;

  @NonNull
  public final TextView over1;

  @NonNull
  public final TextView over2;

  @NonNull
  public final TextView quizText;

  @NonNull
  public final TextView run1;

  @NonNull
  public final TextView run2;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final TextView shareLabel;

  @NonNull
  public final TextView stadium;

  @NonNull
  public final TextView time;

  /**
   * Takes the root, then the 29 children in the order bind finds them. Most parameters are
   * TextView, so a swapped argument would still compile and silently wire the wrong view to a
   * field.
   */
  private LayoutCricketScoreHomeCardItemBinding(@NonNull CardView rootView,
      @NonNull TextView countryName1, @NonNull TextView countryName2,
      @NonNull ImageView countryWinner1, @NonNull CardView currentBattingIndicator,
      @NonNull View dateDivider, @NonNull View divider, @NonNull CircleImageView flag1,
      @NonNull CircleImageView flag2, @NonNull View flagTouch1, @NonNull View flagTouch2,
      @NonNull TextView lastUpdated, @NonNull LinearLayout liveContainer,
      @NonNull ImageView liveIndicator, @NonNull TextView liveMessage,
      @NonNull ConstraintLayout matchInfo, @NonNull TextView matchLabel,
      @NonNull ImageView matchPrediction, @NonNull View matchPredictionContainer,
      @NonNull TextView matchRemaining, @NonNull TextView matchTarget, @NonNull TextView over1,
      @NonNull TextView over2, @NonNull TextView quizText, @NonNull TextView run1,
      @NonNull TextView run2, @NonNull LinearLayout share, @NonNull TextView shareLabel,
      @NonNull TextView stadium, @NonNull TextView time) {
    // Every field is final and set once, so a binding always points at the views of the root it
    // was built from; a different root needs a new bind call.
    this.rootView = rootView;
    this.countryName1 = countryName1;
    this.countryName2 = countryName2;
    this.countryWinner1 = countryWinner1;
    this.currentBattingIndicator = currentBattingIndicator;
    this.dateDivider = dateDivider;
    this.divider = divider;
    this.flag1 = flag1;
    this.flag2 = flag2;
    this.flagTouch1 = flagTouch1;
    this.flagTouch2 = flagTouch2;
    this.lastUpdated = lastUpdated;
    this.liveContainer = liveContainer;
    this.liveIndicator = liveIndicator;
    this.liveMessage = liveMessage;
    this.matchInfo = matchInfo;
    this.matchLabel = matchLabel;
    this.matchPrediction = matchPrediction;
    this.matchPredictionContainer = matchPredictionContainer;
    this.matchRemaining = matchRemaining;
    this.matchTarget = matchTarget;
    this.over1 = over1;
    this.over2 = over2;
    this.quizText = quizText;
    this.run1 = run1;
    this.run2 = run2;
    this.share = share;
    this.shareLabel = shareLabel;
    this.stadium = stadium;
    this.time = time;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same view bind received; after inflate with attachToParent true this view is
    // already a child of parent.
    return rootView;
  }

  @NonNull
  public static LayoutCricketScoreHomeCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the card's root are not applied until a
    // container assigns its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCricketScoreHomeCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below rather than passed to the inflater, since attaching during
    // inflation would return the parent instead of the card root that bind needs.
    View root = inflater.inflate(R.layout.layout_cricket_score_home_card_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCricketScoreHomeCardItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups follow field order. If countryName2 and run1 were both absent, the block exits at
      // countryName2 and the message names only that id; run1 surfaces on the next bind once
      // countryName2 is restored.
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

      id = R.id.countryWinner1;
      ImageView countryWinner1 = ViewBindings.findChildViewById(rootView, id);
      if (countryWinner1 == null) {
        break missingId;
      }

      // Field names are camelCase forms of snake_case ids, so current_batting_indicator becomes
      // currentBattingIndicator, while ids like countryName1 are used as they are. Search the
      // layout by the id form.
      id = R.id.current_batting_indicator;
      CardView currentBattingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (currentBattingIndicator == null) {
        break missingId;
      }

      id = R.id.date_divider;
      View dateDivider = ViewBindings.findChildViewById(rootView, id);
      if (dateDivider == null) {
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

      id = R.id.flagTouch1;
      View flagTouch1 = ViewBindings.findChildViewById(rootView, id);
      if (flagTouch1 == null) {
        break missingId;
      }

      id = R.id.flagTouch2;
      View flagTouch2 = ViewBindings.findChildViewById(rootView, id);
      if (flagTouch2 == null) {
        break missingId;
      }

      id = R.id.last_updated;
      TextView lastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdated == null) {
        break missingId;
      }

      id = R.id.live_container;
      LinearLayout liveContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveContainer == null) {
        break missingId;
      }

      id = R.id.live_indicator;
      ImageView liveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveIndicator == null) {
        break missingId;
      }

      id = R.id.live_message;
      TextView liveMessage = ViewBindings.findChildViewById(rootView, id);
      if (liveMessage == null) {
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

      id = R.id.match_prediction;
      ImageView matchPrediction = ViewBindings.findChildViewById(rootView, id);
      if (matchPrediction == null) {
        break missingId;
      }

      id = R.id.match_prediction_container;
      View matchPredictionContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchPredictionContainer == null) {
        break missingId;
      }

      id = R.id.match_remaining;
      TextView matchRemaining = ViewBindings.findChildViewById(rootView, id);
      if (matchRemaining == null) {
        break missingId;
      }

      id = R.id.match_target;
      TextView matchTarget = ViewBindings.findChildViewById(rootView, id);
      if (matchTarget == null) {
        break missingId;
      }

      id = R.id.over1;
      TextView over1 = ViewBindings.findChildViewById(rootView, id);
      if (over1 == null) {
        break missingId;
      }

      id = R.id.over2;
      TextView over2 = ViewBindings.findChildViewById(rootView, id);
      if (over2 == null) {
        break missingId;
      }

      id = R.id.quiz_text;
      TextView quizText = ViewBindings.findChildViewById(rootView, id);
      if (quizText == null) {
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

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_label;
      TextView shareLabel = ViewBindings.findChildViewById(rootView, id);
      if (shareLabel == null) {
        break missingId;
      }

      id = R.id.stadium;
      TextView stadium = ViewBindings.findChildViewById(rootView, id);
      if (stadium == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only after all 29 lookups return non-null. The cast requires the inflated root to
      // be a CardView; otherwise a ClassCastException is thrown here rather than the missing-view
      // exception.
      return new LayoutCricketScoreHomeCardItemBinding((CardView) rootView, countryName1,
          countryName2, countryWinner1, currentBattingIndicator, dateDivider, divider, flag1, flag2,
          flagTouch1, flagTouch2, lastUpdated, liveContainer, liveIndicator, liveMessage, matchInfo,
          matchLabel, matchPrediction, matchPredictionContainer, matchRemaining, matchTarget, over1,
          over2, quizText, run1, run2, share, shareLabel, stadium, time);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; for
    // example, a missing share label gives a name ending in id/share_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
