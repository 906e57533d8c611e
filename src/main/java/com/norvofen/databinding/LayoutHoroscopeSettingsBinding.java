/*
 * Wraps the horoscope settings card, whose root is a CardView. Nine fields are found among the
 * root's descendants, and horoscopeCardView is the root itself. inflate builds the tree and passes
 * it to bind. bind looks up the children in declaration order and stops at the first one that is
 * absent. Every field is final once the private constructor runs, so a binding always describes
 * one complete view tree.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class LayoutHoroscopeSettingsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SwitchCompat dailyHomeHoroscopeSwitch;

  @NonNull
  public final SwitchCompat dailyNotificationSwitch;

  /**
   * This is the same object that getRoot() returns; it is taken from the root, not searched for.
   */
  @NonNull
  public final CardView horoscopeCardView;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final LinearLayout lytDailyHomeHoroscopeSwitch;

  @NonNull
  public final LinearLayout lytDailyNotificationSwitch;

  @NonNull
  public final LinearLayout lytSpinner;

  @NonNull
  public final AppCompatSpinner spinner;

  private LayoutHoroscopeSettingsBinding(@NonNull CardView rootView,
      @NonNull SwitchCompat dailyHomeHoroscopeSwitch,
      @NonNull SwitchCompat dailyNotificationSwitch, @NonNull CardView horoscopeCardView,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3,
      @NonNull LinearLayout lytDailyHomeHoroscopeSwitch,
      @NonNull LinearLayout lytDailyNotificationSwitch, @NonNull LinearLayout lytSpinner,
      @NonNull AppCompatSpinner spinner) {
    this.rootView = rootView;
    this.dailyHomeHoroscopeSwitch = dailyHomeHoroscopeSwitch;
    this.dailyNotificationSwitch = dailyNotificationSwitch;
    this.horoscopeCardView = horoscopeCardView;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.lytDailyHomeHoroscopeSwitch = lytDailyHomeHoroscopeSwitch;
    this.lytDailyNotificationSwitch = lytDailyNotificationSwitch;
    this.lytSpinner = lytSpinner;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHoroscopeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The card comes back without a parent; the caller must attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHoroscopeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens through the explicit addView,
    // which calls parent, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_horoscope_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHoroscopeSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // Each missing view leaves this block with id still set to the failed lookup. For example, if
    // label2 is absent, dailyHomeHoroscopeSwitch, dailyNotificationSwitch and label1 are found,
    // and the error names label2.
    missingId: {
      id = R.id.dailyHomeHoroscopeSwitch;
      SwitchCompat dailyHomeHoroscopeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dailyHomeHoroscopeSwitch == null) {
        break missingId;
      }

      id = R.id.dailyNotificationSwitch;
      SwitchCompat dailyNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dailyNotificationSwitch == null) {
        break missingId;
      }

      // The root is used as it is, so this step cannot miss and does not change id. A root that is
      // not a CardView throws ClassCastException here, before the remaining lookups run.
      CardView horoscopeCardView = (CardView) rootView;

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.lytDailyHomeHoroscopeSwitch;
      LinearLayout lytDailyHomeHoroscopeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lytDailyHomeHoroscopeSwitch == null) {
        break missingId;
      }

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

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Casts the root a second time; the first argument and horoscopeCardView are the same
      // object.
      return new LayoutHoroscopeSettingsBinding((CardView) rootView, dailyHomeHoroscopeSwitch,
          dailyNotificationSwitch, horoscopeCardView, label1, label2, label3,
          lytDailyHomeHoroscopeSwitch, lytDailyNotificationSwitch, lytSpinner, spinner);
    }
    // Reaching this point means a lookup returned null, and id names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
