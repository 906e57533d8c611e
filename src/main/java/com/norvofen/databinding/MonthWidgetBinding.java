/*
 * Binds a LinearLayout-rooted layout with an ImageView and a warning TextView. bind looks up
 * image, then takes the root as layout, then looks up warning, and throws a NullPointerException
 * naming the first absent ID. layout and getRoot return the same LinearLayout.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class MonthWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView warning;

  private MonthWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout layout, @NonNull TextView warning) {
    this.rootView = rootView;
    this.image = image;
    this.layout = layout;
    this.warning = warning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attaching is asked for, it is a separate addView
    // call on parent.
    View root = inflater.inflate(R.layout.month_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      // The cast sits between the two lookups. With a wrong root type and image present,
      // ClassCastException is thrown before warning is checked, while a missing image is reported
      // first.
      LinearLayout layout = (LinearLayout) rootView;

      TextView warning = ViewBindings.findChildViewById(rootView, R.id.warning);
      if (warning == null) {
        id = R.id.warning;
        break missingId;
      }

      // rootView is cast again for the root field and is the same object as layout.
      return new MonthWidgetBinding((LinearLayout) rootView, image, layout, warning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
