/*
 * Binds the weather_search_item layout, a LinearLayout row holding a FrameLayout card and two text
 * views, into an object with final typed fields. Both inflate overloads end in bind. bind locates
 * cardSearchItem, txtCountry and txtCountryCode in that order below the root, and the first one
 * not found is reported in a NullPointerException.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class WeatherSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cardSearchItem;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtCountryCode;

  private WeatherSearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cardSearchItem, @NonNull TextView txtCountry,
      @NonNull TextView txtCountryCode) {
    this.rootView = rootView;
    this.cardSearchItem = cardSearchItem;
    this.txtCountry = txtCountry;
    this.txtCountryCode = txtCountryCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params; the caller is responsible for placing
    // getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with a parent but no attachment returns the row root for bind while still computing
    // layout params from parent; attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.weather_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherSearchItemBinding bind(@NonNull View rootView) {
    // Carries the ID of the current lookup out of the labeled block so the error names the missing
    // view.
    int id;
    missingId: {
      id = R.id.cardSearchItem;
      FrameLayout cardSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (cardSearchItem == null) {
        break missingId;
      }

      // Searched only after cardSearchItem was found; a missing card is reported even when both
      // text views are also absent.
      id = R.id.txtCountry;
      TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txtCountryCode;
      TextView txtCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryCode == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must be a LinearLayout for the cast.
      return new WeatherSearchItemBinding((LinearLayout) rootView, cardSearchItem, txtCountry,
          txtCountryCode);
    }
    // Example: cardSearchItem and txtCountry found, txtCountryCode missing, so the message ends in
    // id/txtCountryCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
