/*
 * Wraps the weather_search_dialog layout, a LinearLayout holding three buttons, a progress bar and
 * a title text. Callers get typed final fields instead of repeated view searches. inflate creates
 * the view tree and passes its root to bind. bind resolves the five IDs one after another below
 * that root and gives up at the first that is absent by throwing a NullPointerException with its
 * resource name.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class WeatherSearchDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddtoweather;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSetAsDefault;

  @NonNull
  public final ProgressBar pbar;

  @NonNull
  public final TextView txtTitle;

  private WeatherSearchDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddtoweather, @NonNull Button btnCancel, @NonNull Button btnSetAsDefault,
      @NonNull ProgressBar pbar, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAddtoweather = btnAddtoweather;
    this.btnCancel = btnCancel;
    this.btnSetAsDefault = btnSetAsDefault;
    this.pbar = pbar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching; the caller receives the
    // detached root through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but not attaching lets the root get parent-based layout params while inflate
    // returns the root itself for bind; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.weather_search_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherSearchDialogBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched; when a break leaves the labeled block, this is the one
    // reported.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If both btnCancel and pbar were
      // absent, only btnCancel would be reported, because the pbar search is never reached.
      id = R.id.btnAddtoweather;
      Button btnAddtoweather = ViewBindings.findChildViewById(rootView, id);
      if (btnAddtoweather == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSetAsDefault;
      Button btnSetAsDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnSetAsDefault == null) {
        break missingId;
      }

      id = R.id.pbar;
      ProgressBar pbar = ViewBindings.findChildViewById(rootView, id);
      if (pbar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Only reached after all five views were found; rootView has to be a LinearLayout for the
      // cast.
      return new WeatherSearchDialogBinding((LinearLayout) rootView, btnAddtoweather, btnCancel,
          btnSetAsDefault, pbar, txtTitle);
    }
    // For instance, a missing txtTitle leaves id at R.id.txtTitle, so the message ends in
    // id/txtTitle after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
