/*
 * Gives typed access to the sixteen child views of the card_date_time layout, whose root must be a
 * MaterialCardView. Callers either inflate the layout through one of the inflate overloads, which
 * both end in bind, or pass an already inflated root to bind directly. bind looks up every child
 * by resource id in a fixed order and builds the holder only once all of them are found. The first
 * id that is not found stops the lookups and is reported by its resource name in a
 * NullPointerException. All fields are final, so a binding keeps the same view references for its
 * whole life.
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

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTextView;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class CardDateTimeBinding implements ViewBinding {

  /**
   * Root of the inflated hierarchy, reachable only through getRoot; bind casts whatever root it is
   * given to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final NepaliTextView fifthLine;

  @NonNull
  public final NepaliTextView firstLine;

  @NonNull
  public final NepaliTextView forthLine;

  @NonNull
  public final NepaliTextView forthLineSub;

  @NonNull
  public final ImageView newNoteIndicator;

  @NonNull
  public final TextView note;

  @NonNull
  public final View noteColor;

  @NonNull
  public final LinearLayout noteContainer;

  @NonNull
  public final NepaliTextView secondLine;

  @NonNull
  public final NepaliTranslatableTextView secondLine2;

  @NonNull
  public final NepaliTextView thirdLine;

  @NonNull
  public final NepaliTextView tvLocation;

  @NonNull
  public final NepaliTextView tvTempreature;

  @NonNull
  public final NepaliTextView tvUnit;

  @NonNull
  public final LinearLayout weatherCard;

  @NonNull
  public final ImageView weatherIcon;

  private CardDateTimeBinding(@NonNull MaterialCardView rootView, @NonNull NepaliTextView fifthLine,
      @NonNull NepaliTextView firstLine, @NonNull NepaliTextView forthLine,
      @NonNull NepaliTextView forthLineSub, @NonNull ImageView newNoteIndicator,
      @NonNull TextView note, @NonNull View noteColor, @NonNull LinearLayout noteContainer,
      @NonNull NepaliTextView secondLine, @NonNull NepaliTranslatableTextView secondLine2,
      @NonNull NepaliTextView thirdLine, @NonNull NepaliTextView tvLocation,
      @NonNull NepaliTextView tvTempreature, @NonNull NepaliTextView tvUnit,
      @NonNull LinearLayout weatherCard, @NonNull ImageView weatherIcon) {
    this.rootView = rootView;
    this.fifthLine = fifthLine;
    this.firstLine = firstLine;
    this.forthLine = forthLine;
    this.forthLineSub = forthLineSub;
    this.newNoteIndicator = newNoteIndicator;
    this.note = note;
    this.noteColor = noteColor;
    this.noteContainer = noteContainer;
    this.secondLine = secondLine;
    this.secondLine2 = secondLine2;
    this.thirdLine = thirdLine;
    this.tvLocation = tvLocation;
    this.tvTempreature = tvTempreature;
    this.tvUnit = tvUnit;
    this.weatherCard = weatherCard;
    this.weatherIcon = weatherIcon;
  }

  /**
   * Returns the card the children were found under; callers add or display this view, not one of
   * the children.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to derive layout params from, and the caller
   * must attach the returned root itself.
   */
  @NonNull
  public static CardDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's own root rather than
    // the parent; the parent, if any, only supplies layout params for that root.
    View root = inflater.inflate(R.layout.card_date_time, parent, false);
    // When attachToParent is true, parent must be non-null. The view is added after inflation, so
    // bind still receives the card root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before every lookup, so when a lookup returns null and the labelled block is left,
   * id names exactly the view that was missing.
   */
  @NonNull
  public static CardDateTimeBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor call and falls through to the error path; on success the
    // return inside the block means the code after it never runs.
    missingId: {
      id = R.id.fifthLine;
      NepaliTextView fifthLine = ViewBindings.findChildViewById(rootView, id);
      if (fifthLine == null) {
        break missingId;
      }

      id = R.id.firstLine;
      NepaliTextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.forthLine;
      NepaliTextView forthLine = ViewBindings.findChildViewById(rootView, id);
      if (forthLine == null) {
        break missingId;
      }

      id = R.id.forthLine_sub;
      NepaliTextView forthLineSub = ViewBindings.findChildViewById(rootView, id);
      if (forthLineSub == null) {
        break missingId;
      }

      id = R.id.new_note_indicator;
      ImageView newNoteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (newNoteIndicator == null) {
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

      id = R.id.note_container;
      LinearLayout noteContainer = ViewBindings.findChildViewById(rootView, id);
      if (noteContainer == null) {
        break missingId;
      }

      id = R.id.secondLine;
      NepaliTextView secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.secondLine2;
      NepaliTranslatableTextView secondLine2 = ViewBindings.findChildViewById(rootView, id);
      if (secondLine2 == null) {
        break missingId;
      }

      id = R.id.thirdLine;
      NepaliTextView thirdLine = ViewBindings.findChildViewById(rootView, id);
      if (thirdLine == null) {
        break missingId;
      }

      id = R.id.tv_location;
      NepaliTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_tempreature;
      NepaliTextView tvTempreature = ViewBindings.findChildViewById(rootView, id);
      if (tvTempreature == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      NepaliTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.weather_card;
      LinearLayout weatherCard = ViewBindings.findChildViewById(rootView, id);
      if (weatherCard == null) {
        break missingId;
      }

      id = R.id.weather_icon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a MaterialCardView.
      return new CardDateTimeBinding((MaterialCardView) rootView, fifthLine, firstLine, forthLine,
          forthLineSub, newNoteIndicator, note, noteColor, noteContainer, secondLine, secondLine2,
          thirdLine, tvLocation, tvTempreature, tvUnit, weatherCard, weatherIcon);
    }
    // id still holds the failing lookup. For example, if every view up to tv_tempreature is found
    // but tv_unit is not, the message carries the full resource name of tv_unit rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
