/*
 * Binds the four views of the toggle setting row (two texts, a ProgressBar and a framework Switch)
 * to typed fields. Instances come from inflate, which creates the tree and forwards it to bind, or
 * from bind on a tree the caller already has. bind checks each id under the root and throws a
 * NullPointerException naming the first absent one, so no partial binding is returned.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

/**
 * One toggle setting row of layout_toggle_setting: title, description, switch and progress,
 * the views ToggleSettingSet looks up.
 */
public final class LayoutToggleSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to LinearLayout after all four lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descToggle;

  @NonNull
  public final ProgressBar progressToggle;

  /**
   * Typed as the framework android.widget.Switch, so a layout whose switch_toggle is a class
   * outside that hierarchy fails with a ClassCastException in bind.
   */
  @NonNull
  public final Switch switchToggle;

  @NonNull
  public final TextView titleToggle;

  private LayoutToggleSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView descToggle,
      @NonNull ProgressBar progressToggle, @NonNull Switch switchToggle,
      @NonNull TextView titleToggle) {
    this.rootView = rootView;
    this.descToggle = descToggle;
    this.progressToggle = progressToggle;
    this.switchToggle = switchToggle;
    this.titleToggle = titleToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToggleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for LayoutParams, and the root is added afterwards by addView;
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static LayoutToggleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toggle_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToggleSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order desc, progress, switch, title. With only title_toggle missing, the
    // three earlier views are found and id is R.id.title_toggle at the break.
    missingId: {
      id = R.id.desc_toggle;
      TextView descToggle = ViewBindings.findChildViewById(rootView, id);
      if (descToggle == null) {
        break missingId;
      }

      id = R.id.progress_toggle;
      ProgressBar progressToggle = ViewBindings.findChildViewById(rootView, id);
      if (progressToggle == null) {
        break missingId;
      }

      id = R.id.switch_toggle;
      Switch switchToggle = ViewBindings.findChildViewById(rootView, id);
      if (switchToggle == null) {
        break missingId;
      }

      id = R.id.title_toggle;
      TextView titleToggle = ViewBindings.findChildViewById(rootView, id);
      if (titleToggle == null) {
        break missingId;
      }

      return new LayoutToggleSettingBinding((LinearLayout) rootView, descToggle, progressToggle,
          switchToggle, titleToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
