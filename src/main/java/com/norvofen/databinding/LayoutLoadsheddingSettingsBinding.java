/*
 * Binds the loadshedding settings layout into typed final fields: a CardView root holding labels,
 * two spinners, a switch and the linear layouts around them. The inflate overloads create the tree
 * and pass it to bind. bind casts the root and then looks up nine children by id in a fixed order.
 * When every lookup succeeds it returns the binding; the first null result stops the search and
 * becomes a NullPointerException naming that id's resource.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class LayoutLoadsheddingSettingsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the root card itself, not a child; it is the same object that getRoot returns.
   */
  @NonNull
  public final CardView horoscopeCardView;

  @NonNull
  public final TextView labelLSGroup;

  @NonNull
  public final TextView labelLSNotification;

  @NonNull
  public final TextView labelLSTime;

  @NonNull
  public final LinearLayout lytDailyNotificationSwitch;

  @NonNull
  public final LinearLayout lytSpinner;

  @NonNull
  public final LinearLayout lytSpinnerLSGroup;

  @NonNull
  public final Spinner spinnerLSGroup;

  @NonNull
  public final Spinner spinnerLSTime;

  @NonNull
  public final SwitchCompat switchLSNotification;

  private LayoutLoadsheddingSettingsBinding(@NonNull CardView rootView,
      @NonNull CardView horoscopeCardView, @NonNull TextView labelLSGroup,
      @NonNull TextView labelLSNotification, @NonNull TextView labelLSTime,
      @NonNull LinearLayout lytDailyNotificationSwitch, @NonNull LinearLayout lytSpinner,
      @NonNull LinearLayout lytSpinnerLSGroup, @NonNull Spinner spinnerLSGroup,
      @NonNull Spinner spinnerLSTime, @NonNull SwitchCompat switchLSNotification) {
    this.rootView = rootView;
    this.horoscopeCardView = horoscopeCardView;
    this.labelLSGroup = labelLSGroup;
    this.labelLSNotification = labelLSNotification;
    this.labelLSTime = labelLSTime;
    this.lytDailyNotificationSwitch = lytDailyNotificationSwitch;
    this.lytSpinner = lytSpinner;
    this.lytSpinnerLSGroup = lytSpinnerLSGroup;
    this.spinnerLSGroup = spinnerLSGroup;
    this.spinnerLSTime = spinnerLSTime;
    this.switchLSNotification = switchLSNotification;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadsheddingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadsheddingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params from parent.
    // Attaching is then done only by addView, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_loadshedding_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadsheddingSettingsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The horoscope card is the cast root, so it needs no lookup and sets no id. A root that is
      // not a CardView throws ClassCastException here before any lookup runs.
      CardView horoscopeCardView2 = (CardView) rootView;

      id = R.id.labelLSGroup;
      TextView labelLSGroup = ViewBindings.findChildViewById(rootView, id);
      if (labelLSGroup == null) {
        break missingId;
      }

      id = R.id.labelLSNotification;
      TextView labelLSNotification = ViewBindings.findChildViewById(rootView, id);
      if (labelLSNotification == null) {
        break missingId;
      }

      id = R.id.labelLSTime;
      TextView labelLSTime = ViewBindings.findChildViewById(rootView, id);
      if (labelLSTime == null) {
        break missingId;
      }

      // The container layouts are required just like the controls inside them. If lytSpinner is
      // removed from the layout, bind throws even when both spinners remain.
      id = R.id.lytDailyNotificationSwitch;
      LinearLayout lytDailyNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lytDailyNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.lytSpinner;
      LinearLayout lytSpinner = ViewBindings.findChildViewById(rootView, id);
      if (lytSpinner == null) {
        break missingId;
      }

      id = R.id.lytSpinnerLSGroup;
      LinearLayout lytSpinnerLSGroup = ViewBindings.findChildViewById(rootView, id);
      if (lytSpinnerLSGroup == null) {
        break missingId;
      }

      id = R.id.spinnerLSGroup;
      Spinner spinnerLSGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLSGroup == null) {
        break missingId;
      }

      id = R.id.spinnerLSTime;
      Spinner spinnerLSTime = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLSTime == null) {
        break missingId;
      }

      id = R.id.switchLSNotification;
      SwitchCompat switchLSNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchLSNotification == null) {
        break missingId;
      }

      // The root is cast again for the private field, and both casts give the same object as
      // horoscopeCardView2.
      return new LayoutLoadsheddingSettingsBinding((CardView) rootView, horoscopeCardView2,
          labelLSGroup, labelLSNotification, labelLSTime, lytDailyNotificationSwitch, lytSpinner,
          lytSpinnerLSGroup, spinnerLSGroup, spinnerLSTime, switchLSNotification);
    }
    // Reached only by break, with id naming the first absent view. For example, if labelLSTime is
    // missing, the two labels before it were found, id is R.id.labelLSTime, and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
