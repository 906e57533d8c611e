/*
 * Wraps the view tree of the fragment_kundali layout in an object holding typed references to its
 * date, time, location, name, button and progress views. Callers either inflate the layout through
 * one of the two inflate methods or pass an existing tree to bind. Both paths end in bind, which
 * looks up each required child by resource ID and hands them to the private constructor. If any
 * lookup fails, bind throws instead of returning a partial object, so every public field is
 * non-null once a binding exists.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

/**
   * A view Binding object class corresponding to fragment_kundali.xml file
 */
public final class FragmentKundaliBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the same root into both this field and scrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Fields come in parallel groups: the Ad and Bs views each cover day, month and year, while
   * hour, minutes, seconds and AmPm cover the time parts.
   */
  @NonNull
  public final TextView kundaliAdDay;

  @NonNull
  public final TextView kundaliAdMonth;

  @NonNull
  public final TextView kundaliAdYear;

  @NonNull
  public final TextView kundaliAmPm;

  @NonNull
  public final TextView kundaliBsDay;

  @NonNull
  public final TextView kundaliBsMonth;

  @NonNull
  public final TextView kundaliBsYear;

  @NonNull
  public final TextView kundaliCity;

  @NonNull
  public final Button kundaliGenerate;

  @NonNull
  public final TextView kundaliHour;

  @NonNull
  public final TextView kundaliLatitude;

  @NonNull
  public final LinearLayout kundaliLocationPicker;

  @NonNull
  public final TextView kundaliLongitude;

  @NonNull
  public final TextView kundaliMinutes;

  @NonNull
  public final TextView kundaliRelation;

  @NonNull
  public final TextView kundaliSeconds;

  @NonNull
  public final EditText kundaliUsername;

  @NonNull
  public final ProgressBar loader;

  /**
   * Same instance as rootView rather than a separate child, so no ID lookup is done for it.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Private so that instances come only from bind, which has already checked every view argument
   * for null.
   */
  private FragmentKundaliBinding(@NonNull ScrollView rootView, @NonNull TextView kundaliAdDay,
      @NonNull TextView kundaliAdMonth, @NonNull TextView kundaliAdYear,
      @NonNull TextView kundaliAmPm, @NonNull TextView kundaliBsDay,
      @NonNull TextView kundaliBsMonth, @NonNull TextView kundaliBsYear,
      @NonNull TextView kundaliCity, @NonNull Button kundaliGenerate,
      @NonNull TextView kundaliHour, @NonNull TextView kundaliLatitude,
      @NonNull LinearLayout kundaliLocationPicker, @NonNull TextView kundaliLongitude,
      @NonNull TextView kundaliMinutes, @NonNull TextView kundaliRelation,
      @NonNull TextView kundaliSeconds, @NonNull EditText kundaliUsername,
      @NonNull ProgressBar loader, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.kundaliAdDay = kundaliAdDay;
    this.kundaliAdMonth = kundaliAdMonth;
    this.kundaliAdYear = kundaliAdYear;
    this.kundaliAmPm = kundaliAmPm;
    this.kundaliBsDay = kundaliBsDay;
    this.kundaliBsMonth = kundaliBsMonth;
    this.kundaliBsYear = kundaliBsYear;
    this.kundaliCity = kundaliCity;
    this.kundaliGenerate = kundaliGenerate;
    this.kundaliHour = kundaliHour;
    this.kundaliLatitude = kundaliLatitude;
    this.kundaliLocationPicker = kundaliLocationPicker;
    this.kundaliLongitude = kundaliLongitude;
    this.kundaliMinutes = kundaliMinutes;
    this.kundaliRelation = kundaliRelation;
    this.kundaliSeconds = kundaliSeconds;
    this.kundaliUsername = kundaliUsername;
    this.loader = loader;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Typed as ScrollView rather than View, so callers get the layout's top element without a
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentKundaliBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so any layout parameters on the root element are not resolved against a
    // container; use the three-argument form when one is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKundaliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards by hand, so the view passed to bind is the
    // layout's own root and not the parent that inflate returns when it attaches. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_kundali, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKundaliBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was absent.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below and skips the
    // constructor; reaching the return means all lookups succeeded.
    missingId: {
      id = R.id.kundaliAdDay;
      // Lookups run in a fixed order and stop at the first null, so the exception reports only
      // that first absent view even when several are missing.
      TextView kundaliAdDay = ViewBindings.findChildViewById(rootView, id);
      if (kundaliAdDay == null) {
        break missingId;
      }

      id = R.id.kundaliAdMonth;
      TextView kundaliAdMonth = ViewBindings.findChildViewById(rootView, id);
      if (kundaliAdMonth == null) {
        break missingId;
      }

      id = R.id.kundaliAdYear;
      TextView kundaliAdYear = ViewBindings.findChildViewById(rootView, id);
      if (kundaliAdYear == null) {
        break missingId;
      }

      id = R.id.kundaliAmPm;
      TextView kundaliAmPm = ViewBindings.findChildViewById(rootView, id);
      if (kundaliAmPm == null) {
        break missingId;
      }

      id = R.id.kundaliBsDay;
      TextView kundaliBsDay = ViewBindings.findChildViewById(rootView, id);
      if (kundaliBsDay == null) {
        break missingId;
      }

      id = R.id.kundaliBsMonth;
      TextView kundaliBsMonth = ViewBindings.findChildViewById(rootView, id);
      if (kundaliBsMonth == null) {
        break missingId;
      }

      id = R.id.kundaliBsYear;
      TextView kundaliBsYear = ViewBindings.findChildViewById(rootView, id);
      if (kundaliBsYear == null) {
        break missingId;
      }

      id = R.id.kundaliCity;
      TextView kundaliCity = ViewBindings.findChildViewById(rootView, id);
      if (kundaliCity == null) {
        break missingId;
      }

      id = R.id.kundaliGenerate;
      Button kundaliGenerate = ViewBindings.findChildViewById(rootView, id);
      if (kundaliGenerate == null) {
        break missingId;
      }

      id = R.id.kundaliHour;
      TextView kundaliHour = ViewBindings.findChildViewById(rootView, id);
      if (kundaliHour == null) {
        break missingId;
      }

      id = R.id.kundaliLatitude;
      TextView kundaliLatitude = ViewBindings.findChildViewById(rootView, id);
      if (kundaliLatitude == null) {
        break missingId;
      }

      id = R.id.kundaliLocationPicker;
      LinearLayout kundaliLocationPicker = ViewBindings.findChildViewById(rootView, id);
      if (kundaliLocationPicker == null) {
        break missingId;
      }

      id = R.id.kundaliLongitude;
      TextView kundaliLongitude = ViewBindings.findChildViewById(rootView, id);
      if (kundaliLongitude == null) {
        break missingId;
      }

      id = R.id.kundaliMinutes;
      TextView kundaliMinutes = ViewBindings.findChildViewById(rootView, id);
      if (kundaliMinutes == null) {
        break missingId;
      }

      id = R.id.kundaliRelation;
      TextView kundaliRelation = ViewBindings.findChildViewById(rootView, id);
      if (kundaliRelation == null) {
        break missingId;
      }

      id = R.id.kundaliSeconds;
      TextView kundaliSeconds = ViewBindings.findChildViewById(rootView, id);
      if (kundaliSeconds == null) {
        break missingId;
      }

      // This view's resource ID is spelled kundali_username, unlike the camel-case IDs around it;
      // the layout must keep that spelling or the lookup returns null.
      id = R.id.kundali_username;
      EditText kundaliUsername = ViewBindings.findChildViewById(rootView, id);
      if (kundaliUsername == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ScrollView.
      ScrollView scrollView = (ScrollView) rootView;

      return new FragmentKundaliBinding((ScrollView) rootView, kundaliAdDay, kundaliAdMonth,
          kundaliAdYear, kundaliAmPm, kundaliBsDay, kundaliBsMonth, kundaliBsYear, kundaliCity,
          kundaliGenerate, kundaliHour, kundaliLatitude, kundaliLocationPicker, kundaliLongitude,
          kundaliMinutes, kundaliRelation, kundaliSeconds, kundaliUsername, loader, scrollView);
    }
    // Turns the numeric ID back into its full resource name, in package:id/entry form, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout that lacks a view fail at bind time rather than later, when a
    // field would be read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
