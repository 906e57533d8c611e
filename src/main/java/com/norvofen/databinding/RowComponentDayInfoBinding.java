/*
 * Binds the views of the row_component_day_info layout to typed fields. inflate builds the view
 * tree and hands it to bind. bind looks up fourteen child views by id under a FrameLayout root and
 * passes them to the private constructor. A binding therefore exists only when every lookup
 * succeeded; otherwise bind throws a NullPointerException naming the first id it could not find.
 * All fields are final and set once, so a binding stays tied to the one tree it was built from.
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

public final class RowComponentDayInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, private so callers reach it only through getRoot.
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
  public final NepaliTranslatableTextView englishDate;

  @NonNull
  public final NepaliTranslatableTextView eventTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View imageCaptionSeparator;

  @NonNull
  public final MaterialCardView imgContainer;

  @NonNull
  public final NepaliTranslatableTextView month;

  @NonNull
  public final TextView note;

  @NonNull
  public final View noteColor;

  /**
   * A ConstraintLayout Group: changing its visibility changes that of every view it references, so
   * the note views can be shown or hidden together.
   */
  @NonNull
  public final Group noteGroup;

  @NonNull
  public final NepaliTranslatableTextView tithi;

  /**
   * Private, so instances come only from bind; it stores each view as given and checks nothing
   * itself.
   */
  private RowComponentDayInfoBinding(@NonNull FrameLayout rootView,
      @NonNull NepaliTranslatableTextView date, @NonNull NepaliTranslatableTextView dateMonth,
      @NonNull NepaliTranslatableTextView daysRemaining,
      @NonNull NepaliTranslatableTextView englishDate,
      @NonNull NepaliTranslatableTextView eventTitle, @NonNull Guideline guideline,
      @NonNull ImageView image, @NonNull View imageCaptionSeparator,
      @NonNull MaterialCardView imgContainer, @NonNull NepaliTranslatableTextView month,
      @NonNull TextView note, @NonNull View noteColor, @NonNull Group noteGroup,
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
    this.note = note;
    this.noteColor = noteColor;
    this.noteGroup = noteGroup;
    this.tithi = tithi;
  }

  /**
   * Returns the FrameLayout type instead of ViewBinding's plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere until
   * the caller adds it.
   */
  @NonNull
  public static RowComponentDayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComponentDayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params; attaching is
    // always false here, so inflate returns the new root and not the parent.
    View root = inflater.inflate(R.layout.row_component_day_info, parent, false);
    // Attaching is done by hand after inflation; a true flag needs a non-null parent, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches under rootView for each id in the order below; it also works on a tree inflated
   * elsewhere, as long as that tree holds these ids.
   */
  @NonNull
  public static RowComponentDayInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each step writes its id before searching, so when a break leaves this block, id still holds
    // the one that was not found.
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

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new RowComponentDayInfoBinding((FrameLayout) rootView, date, dateMonth, daysRemaining,
          englishDate, eventTitle, guideline, image, imageCaptionSeparator, imgContainer, month,
          note, noteColor, noteGroup, tithi);
    }
    // getResourceName yields a package:type/entry name, so if only the tithi lookup failed the
    // text ends in id/tithi.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, makes a layout that lacks one of these ids fail
    // at bind time and not at a later field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
