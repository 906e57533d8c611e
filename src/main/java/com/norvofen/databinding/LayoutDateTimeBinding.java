/*
 * Gives typed access to the two text views of the layout_date_time layout, whose root is a
 * LinearLayout. The inflate overloads create the tree and pass it to bind, which requires both
 * tvDateTime and tvGreetings to be present and otherwise throws a NullPointerException carrying
 * the resource name of the first one missing.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class LayoutDateTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NepaliTranslatableTextView tvDateTime;

  @NonNull
  public final NepaliTranslatableTextView tvGreetings;

  private LayoutDateTimeBinding(@NonNull LinearLayout rootView,
      @NonNull NepaliTranslatableTextView tvDateTime,
      @NonNull NepaliTranslatableTextView tvGreetings) {
    this.rootView = rootView;
    this.tvDateTime = tvDateTime;
    this.tvGreetings = tvGreetings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; the view joins parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // tvDateTime is checked before tvGreetings, so when both are absent only tvDateTime is
    // reported.
    missingId: {
      id = R.id.tvDateTime;
      NepaliTranslatableTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvGreetings;
      NepaliTranslatableTextView tvGreetings = ViewBindings.findChildViewById(rootView, id);
      if (tvGreetings == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutDateTimeBinding((LinearLayout) rootView, tvDateTime, tvGreetings);
    }
    // getResourceName turns the integer id into a full resource name string, so the message names
    // the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
