/*
 * Binds the views of the date_converter layout, whose root is a ScrollView, to typed fields.
 * Callers inflate the layout, optionally attaching it to a parent, or pass an inflated root
 * straight to bind. bind looks up fourteen children by id in field order and takes scrollView1
 * from the root itself. Any absent child stops the lookup with a NullPointerException naming its
 * resource id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class DateConverterBinding implements ViewBinding {
  /**
   * The same object as scrollView1, since both come from the view handed to bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView adToBs;

  @NonNull
  public final TextView bsToAd;

  @NonNull
  public final Button btnEng;

  @NonNull
  public final Button btnNep;

  @NonNull
  public final TextView daySpinner;

  @NonNull
  public final TextView daySpinnerEng;

  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final TextView monthSpinner;

  @NonNull
  public final TextView monthSpinnerEng;

  /**
   * Not found by id: bind fills it with the root itself, because the child search never examines
   * the root.
   */
  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final NepaliTranslatableTextView textView1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view9;

  @NonNull
  public final TextView yearSpinner;

  @NonNull
  public final TextView yearSpinnerEng;

  private DateConverterBinding(@NonNull ScrollView rootView, @NonNull TextView adToBs,
      @NonNull TextView bsToAd, @NonNull Button btnEng, @NonNull Button btnNep,
      @NonNull TextView daySpinner, @NonNull TextView daySpinnerEng,
      @NonNull ConstraintLayout linearLayout4, @NonNull TextView monthSpinner,
      @NonNull TextView monthSpinnerEng, @NonNull ScrollView scrollView1,
      @NonNull NepaliTranslatableTextView textView1, @NonNull View view10, @NonNull View view9,
      @NonNull TextView yearSpinner, @NonNull TextView yearSpinnerEng) {
    this.rootView = rootView;
    this.adToBs = adToBs;
    this.bsToAd = bsToAd;
    this.btnEng = btnEng;
    this.btnNep = btnNep;
    this.daySpinner = daySpinner;
    this.daySpinnerEng = daySpinnerEng;
    this.linearLayout4 = linearLayout4;
    this.monthSpinner = monthSpinner;
    this.monthSpinnerEng = monthSpinnerEng;
    this.scrollView1 = scrollView1;
    this.textView1 = textView1;
    this.view10 = view10;
    this.view9 = view9;
    this.yearSpinner = yearSpinner;
    this.yearSpinnerEng = yearSpinnerEng;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DateConverterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the call returns the inflated ScrollView rather than
    // parent.
    View root = inflater.inflate(R.layout.date_converter, parent, false);
    // attachToParent true needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateConverterBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so the error names the first absent id: with adToBs present
      // but bsToAd and view9 both missing, the message names bsToAd.
      id = R.id.adToBs;
      TextView adToBs = ViewBindings.findChildViewById(rootView, id);
      if (adToBs == null) {
        break missingId;
      }

      id = R.id.bsToAd;
      TextView bsToAd = ViewBindings.findChildViewById(rootView, id);
      if (bsToAd == null) {
        break missingId;
      }

      id = R.id.btn_eng;
      Button btnEng = ViewBindings.findChildViewById(rootView, id);
      if (btnEng == null) {
        break missingId;
      }

      id = R.id.btn_nep;
      Button btnNep = ViewBindings.findChildViewById(rootView, id);
      if (btnNep == null) {
        break missingId;
      }

      id = R.id.day_spinner;
      TextView daySpinner = ViewBindings.findChildViewById(rootView, id);
      if (daySpinner == null) {
        break missingId;
      }

      id = R.id.day_spinner_eng;
      TextView daySpinnerEng = ViewBindings.findChildViewById(rootView, id);
      if (daySpinnerEng == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      // The view with this id must be a ConstraintLayout, or this assignment throws
      // ClassCastException.
      ConstraintLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.month_spinner;
      TextView monthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (monthSpinner == null) {
        break missingId;
      }

      id = R.id.month_spinner_eng;
      TextView monthSpinnerEng = ViewBindings.findChildViewById(rootView, id);
      if (monthSpinnerEng == null) {
        break missingId;
      }

      // The cast happens mid-lookup, so a root that is not a ScrollView throws ClassCastException
      // here before textView1 and the later ids are checked.
      ScrollView scrollView1 = (ScrollView) rootView;

      id = R.id.textView1;
      NepaliTranslatableTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.view10;
      // Typed as a plain View, so any widget class with this id is accepted.
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.year_spinner;
      TextView yearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (yearSpinner == null) {
        break missingId;
      }

      id = R.id.year_spinner_eng;
      TextView yearSpinnerEng = ViewBindings.findChildViewById(rootView, id);
      if (yearSpinnerEng == null) {
        break missingId;
      }

      // Repeats the earlier cast, which can no longer fail at this point.
      return new DateConverterBinding((ScrollView) rootView, adToBs, bsToAd, btnEng, btnNep,
          daySpinner, daySpinnerEng, linearLayout4, monthSpinner, monthSpinnerEng, scrollView1,
          textView1, view10, view9, yearSpinner, yearSpinnerEng);
    }
    // Reached only through a break, so id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
