/*
 * Wraps the weather_unit_change_dialog layout, a LinearLayout with OK and cancel buttons and a
 * radio group of three radio buttons. inflate builds the view tree and calls bind. bind looks up
 * the six IDs in a fixed order, the buttons, then the radio buttons, then the group, and casts the
 * root to LinearLayout. Any missing ID stops the process with a NullPointerException carrying its
 * resource name.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class WeatherUnitChangeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final RadioButton celcius;

  @NonNull
  public final RadioButton farenheit;

  @NonNull
  public final RadioButton kelvin;

  @NonNull
  public final RadioGroup unitRadioGroup;

  private WeatherUnitChangeDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull RadioButton celcius, @NonNull RadioButton farenheit,
      @NonNull RadioButton kelvin, @NonNull RadioGroup unitRadioGroup) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.celcius = celcius;
    this.farenheit = farenheit;
    this.kelvin = kelvin;
    this.unitRadioGroup = unitRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherUnitChangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, returning a binding whose root is not yet in
    // any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherUnitChangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gets parent-derived layout params while inflate keeps returning
    // the dialog root, which bind casts; attaching happens below only when asked, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.weather_unit_change_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherUnitChangeDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the code after the block reports the exact view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The field names celcius and farenheit match these resource IDs, so changing either side
      // means changing the other.
      id = R.id.celcius;
      RadioButton celcius = ViewBindings.findChildViewById(rootView, id);
      if (celcius == null) {
        break missingId;
      }

      id = R.id.farenheit;
      RadioButton farenheit = ViewBindings.findChildViewById(rootView, id);
      if (farenheit == null) {
        break missingId;
      }

      id = R.id.kelvin;
      RadioButton kelvin = ViewBindings.findChildViewById(rootView, id);
      if (kelvin == null) {
        break missingId;
      }

      id = R.id.unitRadioGroup;
      // The group is searched last, so a missing radio button is reported before a missing group
      // even if both are absent.
      RadioGroup unitRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (unitRadioGroup == null) {
        break missingId;
      }

      // Reached only with all six views found; the layout root must be a LinearLayout.
      return new WeatherUnitChangeDialogBinding((LinearLayout) rootView, btnCancel, btnOk, celcius,
          farenheit, kelvin, unitRadioGroup);
    }
    // Example: if kelvin is missing, id is R.id.kelvin and the message ends in id/kelvin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
