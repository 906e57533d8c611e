/*
 * Binds the fourteen required views of the event_card_day_detail layout, whose root is a
 * ConstraintLayout. They are ten NepaliTranslatableTextViews, a FloatingActionButton, a Guideline,
 * an ImageView, a plain View and a MaterialCardView. Inflating through either overload ends in
 * bind, which looks the views up in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names it. When all are found they go to the private
 * constructor in the same order, so every public field of an instance is non-null and final and
 * callers need not check them.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class EventCardDayDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final FloatingActionButton fabPlay;

  /**
   * A Guideline is bound like any other view and is also required, so removing it from the layout
   * makes bind throw, even though it only positions other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView image;

  /**
   * Typed as plain View, so bind accepts any view type under the image_caption_separator id.
   */
  @NonNull
  public final View imageCaptionSeparator;

  @NonNull
  public final MaterialCardView imgContainer;

  @NonNull
  public final NepaliTranslatableTextView month;

  @NonNull
  public final NepaliTranslatableTextView nepalSambat;

  @NonNull
  public final NepaliTranslatableTextView sunRise;

  @NonNull
  public final NepaliTranslatableTextView tithi;

  /**
   * Private, with fifteen parameters in the same order as the lookups in bind. Ten of them share
   * the NepaliTranslatableTextView type, so swapping two would still compile; keep this order
   * matched to the call at the end of bind.
   */
  private EventCardDayDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull NepaliTranslatableTextView date, @NonNull NepaliTranslatableTextView dateMonth,
      @NonNull NepaliTranslatableTextView daysRemaining,
      @NonNull NepaliTranslatableTextView englishDate,
      @NonNull NepaliTranslatableTextView eventTitle, @NonNull FloatingActionButton fabPlay,
      @NonNull Guideline guideline, @NonNull ImageView image,
      @NonNull View imageCaptionSeparator, @NonNull MaterialCardView imgContainer,
      @NonNull NepaliTranslatableTextView month, @NonNull NepaliTranslatableTextView nepalSambat,
      @NonNull NepaliTranslatableTextView sunRise, @NonNull NepaliTranslatableTextView tithi) {
    this.rootView = rootView;
    this.date = date;
    this.dateMonth = dateMonth;
    this.daysRemaining = daysRemaining;
    this.englishDate = englishDate;
    this.eventTitle = eventTitle;
    this.fabPlay = fabPlay;
    this.guideline = guideline;
    this.image = image;
    this.imageCaptionSeparator = imageCaptionSeparator;
    this.imgContainer = imgContainer;
    this.month = month;
    this.nepalSambat = nepalSambat;
    this.sunRise = sunRise;
    this.tithi = tithi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventCardDayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, so parent only supplies layout params, then attaches the root itself when
   * asked. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static EventCardDayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_card_day_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup searches inside rootView rather than matching rootView itself. The fourteen
   * checks run from date to tithi in field declaration order.
   */
  @NonNull
  public static EventCardDayDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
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

      id = R.id.fab_play;
      FloatingActionButton fabPlay = ViewBindings.findChildViewById(rootView, id);
      if (fabPlay == null) {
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

      // Reached only when all fourteen lookups have succeeded. The cast then requires the given
      // root to be a ConstraintLayout; otherwise a ClassCastException follows even though every
      // child is present.
      return new EventCardDayDetailBinding((ConstraintLayout) rootView, date, dateMonth,
          daysRemaining, englishDate, eventTitle, fabPlay, guideline, image, imageCaptionSeparator,
          imgContainer, month, nepalSambat, sunRise, tithi);
    }
    // id holds the last id assigned before the break. For example, if date, date_month and
    // days_remaining are found but englishDate is not, the message carries the resource name for
    // englishDate, and later views such as tithi are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
