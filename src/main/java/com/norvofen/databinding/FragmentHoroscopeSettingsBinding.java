/*
 * Binds the horoscope settings layout, a NestedScrollView root holding a notification switch, two
 * labels and a spinner. inflate creates the views from the layout resource, and bind resolves the
 * four children by ID, building the binding only when every one is found. Each lookup failure
 * becomes a NullPointerException whose message carries the missing view's resource name.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class FragmentHoroscopeSettingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SwitchCompat dailyNotificationSwitch;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final Spinner spinner;

  /**
   * Private so that every instance goes through bind, which guarantees the four arguments are
   * non-null.
   */
  private FragmentHoroscopeSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull SwitchCompat dailyNotificationSwitch, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.dailyNotificationSwitch = dailyNotificationSwitch;
    this.label1 = label1;
    this.label2 = label2;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHoroscopeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHoroscopeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives this layout's root; with attachToParent true
    // it is added to parent right after, which needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_horoscope_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHoroscopeSettingsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Order matters for the error text: a layout lacking both label2 and spinner reports label2,
    // because the break happens before spinner is searched.
    missingId: {
      id = R.id.dailyNotificationSwitch;
      SwitchCompat dailyNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dailyNotificationSwitch == null) {
        break missingId;
      }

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

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a NestedScrollView.
      return new FragmentHoroscopeSettingsBinding((NestedScrollView) rootView,
          dailyNotificationSwitch, label1, label2, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
