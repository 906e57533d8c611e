/*
 * Binds the card_layout_mini_calendar layout, a MaterialCardView root holding a MiniCalendarView
 * and a month title, into a typed holder. Both inflate overloads end in bind, which checks the
 * calendar first and the title second before calling the private constructor, so a returned
 * binding always has both views.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.component.calendar.MiniCalendarView;
import com.norvofen.library.ui.NepaliTextView;

public final class CardLayoutMiniCalendarBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * MiniCalendarView is the app's own component; this holder only finds it and hands it out.
   */
  @NonNull
  public final MiniCalendarView calendar;

  @NonNull
  public final NepaliTextView monthTitle;

  private CardLayoutMiniCalendarBinding(@NonNull MaterialCardView rootView,
      @NonNull MiniCalendarView calendar, @NonNull NepaliTextView monthTitle) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.monthTitle = monthTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLayoutMiniCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLayoutMiniCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false gives the root the parent's layout params without
    // adding it; the flag below adds it and then needs a non-null parent.
    View root = inflater.inflate(R.layout.card_layout_mini_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLayoutMiniCalendarBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.calendar;
      MiniCalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.month_title;
      NepaliTextView monthTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthTitle == null) {
        break missingId;
      }

      // The root must be a MaterialCardView or this cast throws ClassCastException.
      return new CardLayoutMiniCalendarBinding((MaterialCardView) rootView, calendar, monthTitle);
    }
    // If both views are absent, the calendar's name is reported because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
