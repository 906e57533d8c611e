/*
 * Binds the views of the row_component_day_info_compact layout. inflate builds the tree and passes
 * it to bind, which fetches ten child views by id under a FrameLayout root and hands them to the
 * private constructor. The fields match those of RowComponentDayInfoBinding minus englishDate,
 * image, imgContainer and month, so the two bindings are separate types and cannot be swapped.
 * When any lookup fails, bind throws a NullPointerException naming the first missing id instead of
 * building a partial binding.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class RowComponentDayInfoCompactBinding implements ViewBinding {
  /**
   * Private root; getRoot exposes it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NepaliTranslatableTextView date;

  @NonNull
  public final NepaliTranslatableTextView dateMonth;

  @NonNull
  public final NepaliTranslatableTextView daysRemaining;

  @NonNull
  public final NepaliTranslatableTextView eventTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View imageCaptionSeparator;

  @NonNull
  public final TextView note;

  @NonNull
  public final View noteColor;

  /**
   * ConstraintLayout Group whose visibility drives that of every view it references, letting the
   * note views be toggled as one.
   */
  @NonNull
  public final Group noteGroup;

  @NonNull
  public final NepaliTranslatableTextView tithi;

  /**
   * Reachable only through bind, which has already found every view passed in.
   */
  private RowComponentDayInfoCompactBinding(@NonNull FrameLayout rootView,
      @NonNull NepaliTranslatableTextView date, @NonNull NepaliTranslatableTextView dateMonth,
      @NonNull NepaliTranslatableTextView daysRemaining,
      @NonNull NepaliTranslatableTextView eventTitle, @NonNull Guideline guideline,
      @NonNull View imageCaptionSeparator, @NonNull TextView note, @NonNull View noteColor,
      @NonNull Group noteGroup, @NonNull NepaliTranslatableTextView tithi) {
    this.rootView = rootView;
    this.date = date;
    this.dateMonth = dateMonth;
    this.daysRemaining = daysRemaining;
    this.eventTitle = eventTitle;
    this.guideline = guideline;
    this.imageCaptionSeparator = imageCaptionSeparator;
    this.note = note;
    this.noteColor = noteColor;
    this.noteGroup = noteGroup;
    this.tithi = tithi;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params are applied and nothing is attached.
   */
  @NonNull
  public static RowComponentDayInfoCompactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComponentDayInfoCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the new root; the parent, if any, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.row_component_day_info_compact, parent, false);
    // A true flag with a null parent fails, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComponentDayInfoCompactBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Every step sets id before its lookup, so on a break the variable names the view that was
    // absent.
    missingId: {
      id = R.id.date;
      NepaliTranslatableTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_month;
      NepaliTranslatableTextView dateMonth = ViewBindings.findChildViewById(rootView, id);
      if (dateMonth == null) {
        break missingId;
      }

      id = R.id.days_remaining;
      NepaliTranslatableTextView daysRemaining = ViewBindings.findChildViewById(rootView, id);
      if (daysRemaining == null) {
        break missingId;
      }

      id = R.id.event_title;
      NepaliTranslatableTextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_caption_separator;
      View imageCaptionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (imageCaptionSeparator == null) {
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

      id = R.id.tithi;
      NepaliTranslatableTextView tithi = ViewBindings.findChildViewById(rootView, id);
      if (tithi == null) {
        break missingId;
      }

      // Only reached after all ten lookups; the cast throws ClassCastException if the root is not
      // a FrameLayout.
      return new RowComponentDayInfoCompactBinding((FrameLayout) rootView, date, dateMonth,
          daysRemaining, eventTitle, guideline, imageCaptionSeparator, note, noteColor, noteGroup,
          tithi);
    }
    // Turns the numeric id into its package:type/entry name, e.g. ending in id/note_group when
    // that lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
