/*
 * Wraps one upcoming-event card row: both inflate overloads build the view from
 * layout_upcoming_event_all_row_item and pass it to bind, which finds two images and four text
 * views by id and keeps them in final fields. The lookups run in a fixed order and stop at the
 * first absent view. That view's id is then named in a NullPointerException, so a layout lacking
 * any of the six fails at bind time rather than later. Here tv_event is a
 * NepaliTranslatableTextView while the other three text fields are plain TextView.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class LayoutUpcomingEventAllRowItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivEndIndicator;

  @NonNull
  public final ImageView ivEventImage;

  @NonNull
  public final TextView tvDaysRemaining;

  @NonNull
  public final NepaliTranslatableTextView tvEvent;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventDateAd;

  /**
   * Private, so instances come only from bind, and only after every child has been found non-null.
   */
  private LayoutUpcomingEventAllRowItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivEndIndicator, @NonNull ImageView ivEventImage,
      @NonNull TextView tvDaysRemaining, @NonNull NepaliTranslatableTextView tvEvent,
      @NonNull TextView tvEventDate, @NonNull TextView tvEventDateAd) {
    this.rootView = rootView;
    this.ivEndIndicator = ivEndIndicator;
    this.ivEventImage = ivEventImage;
    this.tvDaysRemaining = tvDaysRemaining;
    this.tvEvent = tvEvent;
    this.tvEventDate = tvEventDate;
    this.tvEventDateAd = tvEventDateAd;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpcomingEventAllRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpcomingEventAllRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the card itself rather than the
    // parent, while parent is still used to build the card's layout params. Attaching is done
    // separately below, so when attachToParent is true, parent must not be null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.layout_upcoming_event_all_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpcomingEventAllRowItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that was not
      // found.
      id = R.id.iv_end_indicator;
      ImageView ivEndIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIndicator == null) {
        break missingId;
      }

      id = R.id.iv_event_image;
      ImageView ivEventImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEventImage == null) {
        break missingId;
      }

      id = R.id.tv_days_remaining;
      // The target type comes from the declared variable, so a view of some other type under this
      // id would raise ClassCastException on assignment.
      TextView tvDaysRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysRemaining == null) {
        break missingId;
      }

      id = R.id.tv_event;
      NepaliTranslatableTextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_event_date;
      TextView tvEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDate == null) {
        break missingId;
      }

      id = R.id.tv_event_date_ad;
      TextView tvEventDateAd = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDateAd == null) {
        break missingId;
      }

      return new LayoutUpcomingEventAllRowItemBinding((MaterialCardView) rootView, ivEndIndicator,
          ivEventImage, tvDaysRemaining, tvEvent, tvEventDate, tvEventDateAd);
    }
    // Reached only by break. For example, if tv_event is absent, id is still R.id.tv_event and the
    // message ends with its name in package:id/tv_event form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
