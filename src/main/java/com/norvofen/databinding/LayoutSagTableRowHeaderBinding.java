/*
 * Binds the header row of the medal table from layout_sag_table_row_header, holding the four score
 * column texts under a LinearLayout root. It uses the same score IDs as the table row binding but
 * looks them up only inside its own root, so each header and each row keeps separate references.
 * Inflation ends in bind, which resolves bronze, gold, silver and total in that order.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class LayoutSagTableRowHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView scoreBronze;

  @NonNull
  public final TextView scoreGold;

  @NonNull
  public final TextView scoreSilver;

  @NonNull
  public final TextView scoreTotal;

  private LayoutSagTableRowHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView scoreBronze, @NonNull TextView scoreGold, @NonNull TextView scoreSilver,
      @NonNull TextView scoreTotal) {
    this.rootView = rootView;
    this.scoreBronze = scoreBronze;
    this.scoreGold = scoreGold;
    this.scoreSilver = scoreSilver;
    this.scoreTotal = scoreTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSagTableRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSagTableRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only sets layout params. attachToParent true adds
    // the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sag_table_row_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSagTableRowHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup exits here with id holding its ID. For example, a header lacking
    // score_silver fails after bronze and gold were found, and score_total is never searched.
    missingId: {
      id = R.id.score_bronze;
      TextView scoreBronze = ViewBindings.findChildViewById(rootView, id);
      if (scoreBronze == null) {
        break missingId;
      }

      id = R.id.score_gold;
      TextView scoreGold = ViewBindings.findChildViewById(rootView, id);
      if (scoreGold == null) {
        break missingId;
      }

      id = R.id.score_silver;
      TextView scoreSilver = ViewBindings.findChildViewById(rootView, id);
      if (scoreSilver == null) {
        break missingId;
      }

      id = R.id.score_total;
      TextView scoreTotal = ViewBindings.findChildViewById(rootView, id);
      if (scoreTotal == null) {
        break missingId;
      }

      // The four TextViews share one type, so the order must match the constructor for each field
      // to get its own column.
      return new LayoutSagTableRowHeaderBinding((LinearLayout) rootView, scoreBronze, scoreGold,
          scoreSilver, scoreTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
