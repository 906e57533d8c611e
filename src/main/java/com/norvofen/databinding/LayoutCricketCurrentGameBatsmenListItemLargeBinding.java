/*
 * Holds typed references to the seven text labels of an inflated
 * layout_cricket_current_game_batsmen_list_item_large row under a ConstraintLayout root. Both
 * inflate overloads pass the new root to bind, which finds the labels in a fixed order and either
 * builds the binding or throws, naming the first label it cannot find. The fields are final, so
 * one binding always refers to the same row views.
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

/**
 * One batsman row of layout_cricket_current_game_batsmen_list_item_large.
 */
public final class LayoutCricketCurrentGameBatsmenListItemLargeBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; the row's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelB;

  @NonNull
  public final TextView labelBatsman;

  @NonNull
  public final TextView labelFours;

  @NonNull
  public final TextView labelR;

  @NonNull
  public final TextView labelSixes;

  @NonNull
  public final TextView labelSr;

  @NonNull
  public final TextView labelWkt;

  private LayoutCricketCurrentGameBatsmenListItemLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelB, @NonNull TextView labelBatsman, @NonNull TextView labelFours,
      @NonNull TextView labelR, @NonNull TextView labelSixes, @NonNull TextView labelSr,
      @NonNull TextView labelWkt) {
    this.rootView = rootView;
    this.labelB = labelB;
    this.labelBatsman = labelBatsman;
    this.labelFours = labelFours;
    this.labelR = labelR;
    this.labelSixes = labelSixes;
    this.labelSr = labelSr;
    this.labelWkt = labelWkt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCricketCurrentGameBatsmenListItemLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCricketCurrentGameBatsmenListItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row itself; a non-null parent still gives the
    // row its layout params.
    View root = inflater.inflate(R.layout.layout_cricket_current_game_batsmen_list_item_large, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCricketCurrentGameBatsmenListItemLargeBinding bind(@NonNull View rootView) {
    int id;
    // A null at any of the seven lookups breaks to the throw. The check order is label_b,
    // label_batsman, label_fours, label_r, label_sixes, label_sr, label_wkt, so a row missing
    // label_r and label_wkt reports label_r.
    missingId: {
      id = R.id.label_b;
      TextView labelB = ViewBindings.findChildViewById(rootView, id);
      if (labelB == null) {
        break missingId;
      }

      id = R.id.label_batsman;
      TextView labelBatsman = ViewBindings.findChildViewById(rootView, id);
      if (labelBatsman == null) {
        break missingId;
      }

      id = R.id.label_fours;
      TextView labelFours = ViewBindings.findChildViewById(rootView, id);
      if (labelFours == null) {
        break missingId;
      }

      id = R.id.label_r;
      TextView labelR = ViewBindings.findChildViewById(rootView, id);
      if (labelR == null) {
        break missingId;
      }

      id = R.id.label_sixes;
      TextView labelSixes = ViewBindings.findChildViewById(rootView, id);
      if (labelSixes == null) {
        break missingId;
      }

      id = R.id.label_sr;
      TextView labelSr = ViewBindings.findChildViewById(rootView, id);
      if (labelSr == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all seven labels were found.
      id = R.id.label_wkt;
      TextView labelWkt = ViewBindings.findChildViewById(rootView, id);
      if (labelWkt == null) {
        break missingId;
      }

      return new LayoutCricketCurrentGameBatsmenListItemLargeBinding((ConstraintLayout) rootView,
          labelB, labelBatsman, labelFours, labelR, labelSixes, labelSr, labelWkt);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
