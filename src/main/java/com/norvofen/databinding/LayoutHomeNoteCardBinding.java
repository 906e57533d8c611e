/*
 * Wraps the home note card layout, whose root is a ConstraintLayout, and holds its six child views
 * as final fields. Both inflate overloads build the view tree and then pass it to bind. bind finds
 * every child by id and throws as soon as one is missing. The binding is built only through these
 * static methods, and its fields do not change after that.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class LayoutHomeNoteCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addNoteIcon;

  @NonNull
  public final View bar;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final NepaliTranslatableTextView notesTitle;

  @NonNull
  public final NepaliTranslatableTextView todayNote;

  @NonNull
  public final NepaliTranslatableTextView viewAllNote;

  private LayoutHomeNoteCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addNoteIcon, @NonNull View bar, @NonNull LinearLayout left,
      @NonNull NepaliTranslatableTextView notesTitle, @NonNull NepaliTranslatableTextView todayNote,
      @NonNull NepaliTranslatableTextView viewAllNote) {
    this.rootView = rootView;
    this.addNoteIcon = addNoteIcon;
    this.bar = bar;
    this.left = left;
    this.notesTitle = notesTitle;
    this.todayNote = todayNote;
    this.viewAllNote = viewAllNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeNoteCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a view with no parent, so the caller has to add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeNoteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params here. Attaching happens
    // through the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_note_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeNoteCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // A failed lookup leaves the block with id still holding the id that was not found. For
    // example, if today_note is absent, the first four lookups succeed and the message names
    // today_note.
    missingId: {
      id = R.id.add_note_icon;
      ImageView addNoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (addNoteIcon == null) {
        break missingId;
      }

      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.left;
      LinearLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.notes_title;
      NepaliTranslatableTextView notesTitle = ViewBindings.findChildViewById(rootView, id);
      if (notesTitle == null) {
        break missingId;
      }

      id = R.id.today_note;
      NepaliTranslatableTextView todayNote = ViewBindings.findChildViewById(rootView, id);
      if (todayNote == null) {
        break missingId;
      }

      id = R.id.view_all_note;
      NepaliTranslatableTextView viewAllNote = ViewBindings.findChildViewById(rootView, id);
      if (viewAllNote == null) {
        break missingId;
      }

      // This cast needs the root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new LayoutHomeNoteCardBinding((ConstraintLayout) rootView, addNoteIcon, bar, left,
          notesTitle, todayNote, viewAllNote);
    }
    // Turns the numeric id into its full resource name so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
