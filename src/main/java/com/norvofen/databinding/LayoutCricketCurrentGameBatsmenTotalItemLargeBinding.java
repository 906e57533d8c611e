/*
 * Holds a typed reference to the label_sr text of an inflated
 * layout_cricket_current_game_batsmen_total_item_large row; inflate passes the root to bind, which
 * finds that label or throws.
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
 * The innings total row of layout_cricket_current_game_batsmen_total_item_large.
 */
public final class LayoutCricketCurrentGameBatsmenTotalItemLargeBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the row's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelSr;

  private LayoutCricketCurrentGameBatsmenTotalItemLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelSr) {
    this.rootView = rootView;
    this.labelSr = labelSr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCricketCurrentGameBatsmenTotalItemLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCricketCurrentGameBatsmenTotalItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row itself; parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_cricket_current_game_batsmen_total_item_large, parent, false);
    // attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCricketCurrentGameBatsmenTotalItemLargeBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup; a break here means label_sr is missing, and id already names it for the
    // message.
    missingId: {
      id = R.id.label_sr;
      TextView labelSr = ViewBindings.findChildViewById(rootView, id);
      if (labelSr == null) {
        break missingId;
      }

      return new LayoutCricketCurrentGameBatsmenTotalItemLargeBinding((ConstraintLayout) rootView,
          labelSr);
    }
    // getResourceName converts the id to a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
