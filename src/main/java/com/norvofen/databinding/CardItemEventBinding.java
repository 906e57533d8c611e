/*
 * Binds the card_item_event layout, a ConstraintLayout with date, event and note views plus a
 * constraint Group, into one holder with a typed field per view. bind checks seven ids in a fixed
 * order and builds the holder only when all are found, so the first absent id in that order is the
 * one reported. Both inflate methods route through bind, so a created binding never holds a null
 * view.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTextView;

public final class CardItemEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NepaliTextView date;

  @NonNull
  public final NepaliTextView daysRemaining;

  @NonNull
  public final NepaliTextView event;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final TextView note;

  @NonNull
  public final View noteColor;

  /**
   * A ConstraintLayout Group; its visibility setting applies to every view it references in the
   * layout, so those views can be shown or hidden together.
   */
  @NonNull
  public final Group noteGroup;

  private CardItemEventBinding(@NonNull ConstraintLayout rootView, @NonNull NepaliTextView date,
      @NonNull NepaliTextView daysRemaining, @NonNull NepaliTextView event,
      @NonNull View indicator, @NonNull TextView note, @NonNull View noteColor,
      @NonNull Group noteGroup) {
    this.rootView = rootView;
    this.date = date;
    this.daysRemaining = daysRemaining;
    this.event = event;
    this.indicator = indicator;
    this.note = note;
    this.noteColor = noteColor;
    this.noteGroup = noteGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root has no parent-supplied layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemEventBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Example: if date, days_remaining and event are found but indicator is not, id still holds
    // R.id.indicator at the break, so the exception names indicator and the note lookups never
    // run.
    missingId: {
      id = R.id.date;
      NepaliTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.days_remaining;
      NepaliTextView daysRemaining = ViewBindings.findChildViewById(rootView, id);
      if (daysRemaining == null) {
        break missingId;
      }

      id = R.id.event;
      NepaliTextView event = ViewBindings.findChildViewById(rootView, id);
      if (event == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.note_color;
      View noteColor = ViewBindings.findChildViewById(rootView, id);
      if (noteColor == null) {
        break missingId;
      }

      id = R.id.note_group;
      Group noteGroup = ViewBindings.findChildViewById(rootView, id);
      if (noteGroup == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout.
      return new CardItemEventBinding((ConstraintLayout) rootView, date, daysRemaining, event,
          indicator, note, noteColor, noteGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
