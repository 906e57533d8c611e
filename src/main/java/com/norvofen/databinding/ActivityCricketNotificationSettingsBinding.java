/*
 * Gives typed access to the notification settings layout, where each of the three toggle rows is
 * itself wrapped in a LayoutToggleSettingBinding. bind finds the title, the toggle roots and the
 * toolbar by id in a fixed order. Each toggle root is wrapped as soon as it is found, and the
 * first absent view ends the search with an exception naming its id. A returned binding therefore
 * holds every reference non-null.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

/**
 * Typed views of activity_cricket_notification_settings; the three toggles are included
 * layout_toggle_setting rows wrapped in their own bindings.
 */
public final class ActivityCricketNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cricketTitle;

  @NonNull
  public final LayoutToggleSettingBinding toggleHighlight;

  @NonNull
  public final LayoutToggleSettingBinding toggleResult;

  @NonNull
  public final LayoutToggleSettingBinding toggleStart;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCricketNotificationSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cricketTitle, @NonNull LayoutToggleSettingBinding toggleHighlight,
      @NonNull LayoutToggleSettingBinding toggleResult,
      @NonNull LayoutToggleSettingBinding toggleStart, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cricketTitle = cricketTitle;
    this.toggleHighlight = toggleHighlight;
    this.toggleResult = toggleResult;
    this.toggleStart = toggleStart;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCricketNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCricketNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root, which bind
    // needs. Attaching to parent is done by hand below.
    View root = inflater.inflate(R.layout.activity_cricket_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCricketNotificationSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps past the return to the exception, with id left on the lookup that failed.
    missingId: {
      id = R.id.cricket_title;
      TextView cricketTitle = ViewBindings.findChildViewById(rootView, id);
      if (cricketTitle == null) {
        break missingId;
      }

      id = R.id.toggle_highlight;
      // Found as a plain View because only the row binding built from it is kept; a null result
      // still counts as missing.
      View toggleHighlight = ViewBindings.findChildViewById(rootView, id);
      if (toggleHighlight == null) {
        break missingId;
      }
      // Wrapped right away, before the toggle_result lookup, so the stored field is the row
      // binding rather than the row view.
      LayoutToggleSettingBinding binding_toggleHighlight = LayoutToggleSettingBinding.bind(toggleHighlight);

      id = R.id.toggle_result;
      View toggleResult = ViewBindings.findChildViewById(rootView, id);
      if (toggleResult == null) {
        break missingId;
      }
      LayoutToggleSettingBinding binding_toggleResult = LayoutToggleSettingBinding.bind(toggleResult);

      id = R.id.toggle_start;
      View toggleStart = ViewBindings.findChildViewById(rootView, id);
      if (toggleStart == null) {
        break missingId;
      }
      LayoutToggleSettingBinding binding_toggleStart = LayoutToggleSettingBinding.bind(toggleStart);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityCricketNotificationSettingsBinding((LinearLayout) rootView, cricketTitle,
          binding_toggleHighlight, binding_toggleResult, binding_toggleStart, toolbar);
    }
    // Example: if toggle_result is absent the message names toggle_result, even when toolbar is
    // also absent, since that later lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
