/*
 * Binds one row of a medal table from layout_sag_table_row: a flag image, a name and four score
 * texts for bronze, gold, silver and total, under a LinearLayout root. Both inflate overloads end
 * in bind, which finds the six children in a fixed order and builds the binding only when all are
 * present. Callers fill the views through the public references; the binding itself sets no text
 * or image.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class LayoutSagTableRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView scoreBronze;

  @NonNull
  public final TextView scoreGold;

  @NonNull
  public final TextView scoreSilver;

  @NonNull
  public final TextView scoreTotal;

  private LayoutSagTableRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView flag,
      @NonNull TextView name, @NonNull TextView scoreBronze, @NonNull TextView scoreGold,
      @NonNull TextView scoreSilver, @NonNull TextView scoreTotal) {
    this.rootView = rootView;
    this.flag = flag;
    this.name = name;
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
  public static LayoutSagTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSagTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent yields layout params without attaching. The optional addView attaches once, so
    // passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sag_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSagTableRowBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first child not found, keeping its ID in id. For example, with flag, name and
    // score_bronze present but score_gold absent, the error names score_gold, and score_silver and
    // score_total are not looked up.
    missingId: {
      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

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

      // The argument order here must match the constructor's parameter order, since all score
      // fields share the TextView type and a swap would still compile.
      return new LayoutSagTableRowBinding((LinearLayout) rootView, flag, name, scoreBronze,
          scoreGold, scoreSilver, scoreTotal);
    }
    // getResourceName yields the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
