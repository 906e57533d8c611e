/*
 * Binds a note card: a MaterialCardView root holding a constraint Barrier, an add-note button, and
 * text views for date parts, the days remaining and the note text. inflate creates the card from
 * its layout resource, optionally adds it to a parent, and passes the root to bind. bind resolves
 * the children in a fixed order, takes the card from the root itself, and builds one holder whose
 * final fields give the caller direct access to every view. A missing required view stops binding
 * with an exception that names it.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ItemNoteBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The Barrier is required like every other view, so the layout must keep it under this id even
   * though it draws nothing.
   */
  @NonNull
  public final Barrier barrier4;

  @NonNull
  public final NepaliTranslatableMaterialButton btnAddNote;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView dateInad;

  @NonNull
  public final TextView dayOfMonth;

  @NonNull
  public final NepaliTranslatableTextView dayOfWeek;

  @NonNull
  public final TextView daysRemaining;

  @NonNull
  public final TextView note;

  @NonNull
  public final NepaliTranslatableTextView npMoYr;

  private ItemNoteBinding(@NonNull MaterialCardView rootView, @NonNull Barrier barrier4,
      @NonNull NepaliTranslatableMaterialButton btnAddNote, @NonNull MaterialCardView card,
      @NonNull TextView dateInad, @NonNull TextView dayOfMonth,
      @NonNull NepaliTranslatableTextView dayOfWeek, @NonNull TextView daysRemaining,
      @NonNull TextView note, @NonNull NepaliTranslatableTextView npMoYr) {
    this.rootView = rootView;
    this.barrier4 = barrier4;
    this.btnAddNote = btnAddNote;
    this.card = card;
    this.dateInad = dateInad;
    this.dayOfMonth = dayOfMonth;
    this.dayOfWeek = dayOfWeek;
    this.daysRemaining = daysRemaining;
    this.note = note;
    this.npMoYr = npMoYr;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run barrier4, btnAddNote, then the card cast, then date_inad, day_of_month,
    // day_of_week, days_remaining, note, np_mo_yr; id is updated before each, so only the first
    // missing view is reported, and a card lacking both note and np_mo_yr fails naming note.
    missingId: {
      id = R.id.barrier4;
      Barrier barrier4 = ViewBindings.findChildViewById(rootView, id);
      if (barrier4 == null) {
        break missingId;
      }

      id = R.id.btnAddNote;
      NepaliTranslatableMaterialButton btnAddNote = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNote == null) {
        break missingId;
      }

      // The card is the root view itself.
      MaterialCardView card = (MaterialCardView) rootView;

      // The card cast above is reached only after barrier4 and btnAddNote are found, so a root of
      // the wrong type that lacks either reports the missing id, not a ClassCastException.
      id = R.id.date_inad;
      TextView dateInad = ViewBindings.findChildViewById(rootView, id);
      if (dateInad == null) {
        break missingId;
      }

      id = R.id.day_of_month;
      TextView dayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (dayOfMonth == null) {
        break missingId;
      }

      id = R.id.day_of_week;
      NepaliTranslatableTextView dayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek == null) {
        break missingId;
      }

      id = R.id.days_remaining;
      TextView daysRemaining = ViewBindings.findChildViewById(rootView, id);
      if (daysRemaining == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.np_mo_yr;
      NepaliTranslatableTextView npMoYr = ViewBindings.findChildViewById(rootView, id);
      if (npMoYr == null) {
        break missingId;
      }

      // rootView gets a second cast of the root; it already passed the same cast for card, so it
      // cannot fail here.
      return new ItemNoteBinding((MaterialCardView) rootView, barrier4, btnAddNote,
          card, dateInad, dayOfMonth, dayOfWeek, daysRemaining, note,
          npMoYr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
