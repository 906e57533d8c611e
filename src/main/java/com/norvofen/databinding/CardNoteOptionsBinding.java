/*
 * Binds the card_note_options layout. inflate creates the views and passes the root to bind, which
 * finds two CardView actions, two icons and two labels by id before calling the private
 * constructor. A binding exists only when all six are found, and the root must be a
 * ConstraintLayout.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class CardNoteOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView addNote;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final NepaliTranslatableTextView label1;

  @NonNull
  public final NepaliTranslatableTextView label2;

  @NonNull
  public final CardView viewNote;

  /**
   * Only bind reaches this, so each argument has already been checked as non-null.
   */
  private CardNoteOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView addNote,
      @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull NepaliTranslatableTextView label1, @NonNull NepaliTranslatableTextView label2,
      @NonNull CardView viewNote) {
    this.rootView = rootView;
    this.addNote = addNote;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.label1 = label1;
    this.label2 = label2;
    this.viewNote = viewNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardNoteOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNoteOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the inflater does not attach the view. The view is
    // added below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.card_note_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNoteOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw. A run that finds every view returns from inside
    // the block.
    missingId: {
      // These ids use underscores (add_note, view_note) while the fields are camelCase, so the
      // names in an error message follow the layout, not the field.
      id = R.id.add_note;
      CardView addNote = ViewBindings.findChildViewById(rootView, id);
      if (addNote == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.label1;
      NepaliTranslatableTextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      NepaliTranslatableTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.view_note;
      CardView viewNote = ViewBindings.findChildViewById(rootView, id);
      if (viewNote == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new CardNoteOptionsBinding((ConstraintLayout) rootView, addNote, icon1, icon2, label1,
          label2, viewNote);
    }
    // If view_note were the only missing view, id would still hold R.id.view_note and the message
    // would end with a name of the form package:id/view_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
