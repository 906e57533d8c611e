/*
 * Binds the row_component_selected_day layout, a FrameLayout root with sixteen required children:
 * date and calendar texts, an image and its card, a note with its color view and group, and layout
 * helpers. inflate builds the tree and hands its root to bind. bind looks up each child in a fixed
 * order and stops at the first one not found, throwing with its name; otherwise it passes all
 * sixteen to the private constructor. Callers then read the public final fields, each set exactly
 * once and never null.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class RowComponentSelectedDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NepaliTranslatableTextView date;

  @NonNull
  public final NepaliTranslatableTextView dateMonth;

  @NonNull
  public final NepaliTranslatableTextView daysRemaining;

  @NonNull
  public final NepaliTranslatableTextView englishDate;

  @NonNull
  public final NepaliTranslatableTextView eventTitle;

  /**
   * A constraint layout Guideline is an invisible positioning helper. It is bound like any other
   * child, so a layout without it fails binding.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView image;

  /**
   * Typed as a plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View imageCaptionSeparator;

  /**
   * Typed as MaterialCardView, so the view with this id must be that class or a subclass.
   * Otherwise the assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView imgContainer;

  @NonNull
  public final NepaliTranslatableTextView month;

  @NonNull
  public final NepaliTranslatableTextView nepalSambat;

  /**
   * note is a plain TextView, unlike most text fields here, so any TextView with this id is
   * accepted.
   */
  @NonNull
  public final TextView note;

  @NonNull
  public final View noteColor;

  /**
   * A constraint layout Group sets visibility for all the views it references. Changing
   * noteGroup's visibility therefore shows or hides those views together.
   */
  @NonNull
  public final Group noteGroup;

  @NonNull
  public final NepaliTranslatableTextView sunRise;

  @NonNull
  public final NepaliTranslatableTextView tithi;

  /**
   * Parameters must keep the order bind passes them in. Many share the NepaliTranslatableTextView
   * type, so swapping two would compile and bind the wrong views.
   */
  private RowComponentSelectedDayBinding(@NonNull FrameLayout rootView,
      @NonNull NepaliTranslatableTextView date, @NonNull NepaliTranslatableTextView dateMonth,
      @NonNull NepaliTranslatableTextView daysRemaining,
      @NonNull NepaliTranslatableTextView englishDate,
      @NonNull NepaliTranslatableTextView eventTitle, @NonNull Guideline guideline,
      @NonNull ImageView image, @NonNull View imageCaptionSeparator,
      @NonNull MaterialCardView imgContainer, @NonNull NepaliTranslatableTextView month,
      @NonNull NepaliTranslatableTextView nepalSambat, @NonNull TextView note,
      @NonNull View noteColor, @NonNull Group noteGroup, @NonNull NepaliTranslatableTextView sunRise,
      @NonNull NepaliTranslatableTextView tithi) {
    this.rootView = rootView;
    this.date = date;
    this.dateMonth = dateMonth;
    this.daysRemaining = daysRemaining;
    this.englishDate = englishDate;
    this.eventTitle = eventTitle;
    this.guideline = guideline;
    this.image = image;
    this.imageCaptionSeparator = imageCaptionSeparator;
    this.imgContainer = imgContainer;
    this.month = month;
    this.nepalSambat = nepalSambat;
    this.note = note;
    this.noteColor = noteColor;
    this.noteGroup = noteGroup;
    this.sunRise = sunRise;
    this.tithi = tithi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowComponentSelectedDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComponentSelectedDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView below is the sole place the root is
    // attached.
    View root = inflater.inflate(R.layout.row_component_selected_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComponentSelectedDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Sixteen lookups run in field order. For example, if the first ten are found and nepal_sambat
    // is not, id stays R.id.nepal_sambat and the last five lookups are skipped.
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

      id = R.id.englishDate;
      NepaliTranslatableTextView englishDate = ViewBindings.findChildViewById(rootView, id);
      if (englishDate == null) {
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

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_caption_separator;
      View imageCaptionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (imageCaptionSeparator == null) {
        break missingId;
      }

      id = R.id.imgContainer;
      MaterialCardView imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.month;
      NepaliTranslatableTextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.nepal_sambat;
      NepaliTranslatableTextView nepalSambat = ViewBindings.findChildViewById(rootView, id);
      if (nepalSambat == null) {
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

      id = R.id.sun_rise;
      NepaliTranslatableTextView sunRise = ViewBindings.findChildViewById(rootView, id);
      if (sunRise == null) {
        break missingId;
      }

      id = R.id.tithi;
      NepaliTranslatableTextView tithi = ViewBindings.findChildViewById(rootView, id);
      if (tithi == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root. Another root type throws ClassCastException, but only
      // after all sixteen lookups succeed.
      return new RowComponentSelectedDayBinding((FrameLayout) rootView, date, dateMonth,
          daysRemaining, englishDate, eventTitle, guideline, image, imageCaptionSeparator,
          imgContainer, month, nepalSambat, note, noteColor, noteGroup, sunRise, tithi);
    }
    // The resource name gives a readable id in the message. The NullPointerException signals a
    // layout that lacks a view this binding requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
