/*
 * Binds a header layout with a LinearLayout root to a divider and six TextViews, each held in a
 * final field. Both inflate overloads end in bind, and bind can also be called on a view inflated
 * elsewhere. bind finds every child first and only then calls the private constructor, so any
 * instance it returns has all of its fields set. The fields are never reassigned after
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class LayoutCricketCurrentGameBatsmenHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView labelB;

  @NonNull
  public final TextView labelBatsmen;

  @NonNull
  public final TextView labelFours;

  @NonNull
  public final TextView labelR;

  @NonNull
  public final TextView labelSixes;

  @NonNull
  public final TextView labelSr;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private LayoutCricketCurrentGameBatsmenHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull View divider1, @NonNull TextView labelB, @NonNull TextView labelBatsmen,
      @NonNull TextView labelFours, @NonNull TextView labelR, @NonNull TextView labelSixes,
      @NonNull TextView labelSr) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.labelB = labelB;
    this.labelBatsmen = labelBatsmen;
    this.labelFours = labelFours;
    this.labelR = labelR;
    this.labelSixes = labelSixes;
    this.labelSr = labelSr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCricketCurrentGameBatsmenHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as passing no parent and not attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCricketCurrentGameBatsmenHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and that root is what bind needs; passing parent still lets the inflater build
    // layout params for the root.
    View root = inflater.inflate(R.layout.layout_cricket_current_game_batsmen_header, parent, false)
;    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCricketCurrentGameBatsmenHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one's ID is reported.
    int id;
    // id is set before each search, so a break leaves it on the first child missing in this order;
    // with label_r absent, id holds R.id.label_r and label_sixes and label_sr are never searched.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.label_b;
      TextView labelB = ViewBindings.findChildViewById(rootView, id);
      if (labelB == null) {
        break missingId;
      }

      id = R.id.label_batsmen;
      TextView labelBatsmen = ViewBindings.findChildViewById(rootView, id);
      if (labelBatsmen == null) {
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

      // Throws ClassCastException if rootView is not a LinearLayout, even when all seven children
      // were found.
      return new LayoutCricketCurrentGameBatsmenHeaderBinding((LinearLayout) rootView, divider1,
          labelB, labelBatsmen, labelFours, labelR, labelSixes, labelSr);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
