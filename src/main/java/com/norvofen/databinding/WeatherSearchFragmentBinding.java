/*
 * Gives typed access to the weather_search_fragment layout: a LinearLayout root holding a search
 * button, a card container, a progress overlay, a RecyclerView list, a progress bar and a text
 * input. Both inflate overloads build the view tree and hand its root to bind. bind finds the six
 * child views by ID in a fixed order and casts the root to LinearLayout. It throws a
 * NullPointerException naming the first ID that has no matching view.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class WeatherSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearchWeatherCity;

  /**
   * Filled from the view with ID card_view; the snake_case ID becomes this camelCase field name.
   */
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final RelativeLayout layprogress;

  @NonNull
  public final RecyclerView listWeatherCity;

  @NonNull
  public final ProgressBar progressWeather;

  @NonNull
  public final EditText txtWeather;

  private WeatherSearchFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSearchWeatherCity, @NonNull FrameLayout cardView,
      @NonNull RelativeLayout layprogress, @NonNull RecyclerView listWeatherCity,
      @NonNull ProgressBar progressWeather, @NonNull EditText txtWeather) {
    this.rootView = rootView;
    this.btnSearchWeatherCity = btnSearchWeatherCity;
    this.cardView = cardView;
    this.layprogress = layprogress;
    this.listWeatherCity = listWeatherCity;
    this.progressWeather = progressWeather;
    this.txtWeather = txtWeather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own XML layout params are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root rather than parent, so bind
    // receives the view it expects. parent still supplies layout params, and addView attaches only
    // on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.weather_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherSearchFragmentBinding bind(@NonNull View rootView) {
    // Reassigned before each search so that, after a break, getResourceName is called on the ID
    // that failed.
    int id;
    missingId: {
      id = R.id.btnSearchWeatherCity;
      Button btnSearchWeatherCity = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchWeatherCity == null) {
        break missingId;
      }

      // Note the ID is card_view while the field is cardView; renaming either side requires
      // matching the other.
      id = R.id.card_view;
      FrameLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layprogress;
      RelativeLayout layprogress = ViewBindings.findChildViewById(rootView, id);
      if (layprogress == null) {
        break missingId;
      }

      id = R.id.listWeatherCity;
      // The generic lookup casts to RecyclerView; the view carrying listWeatherCity must be a
      // RecyclerView or a subclass.
      RecyclerView listWeatherCity = ViewBindings.findChildViewById(rootView, id);
      if (listWeatherCity == null) {
        break missingId;
      }

      id = R.id.progressWeather;
      ProgressBar progressWeather = ViewBindings.findChildViewById(rootView, id);
      if (progressWeather == null) {
        break missingId;
      }

      id = R.id.txtWeather;
      EditText txtWeather = ViewBindings.findChildViewById(rootView, id);
      if (txtWeather == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast requires the layout root to be a LinearLayout.
      return new WeatherSearchFragmentBinding((LinearLayout) rootView, btnSearchWeatherCity,
          cardView, layprogress, listWeatherCity, progressWeather, txtWeather);
    }
    // Example: with every view present except txtWeather, id is R.id.txtWeather and the message
    // ends in id/txtWeather.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
