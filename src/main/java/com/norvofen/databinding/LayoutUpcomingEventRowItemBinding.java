/*
 * Wraps the other upcoming-event card row, layout_upcoming_event_row_item. inflate builds the view
 * and bind resolves the same six children as the all-row binding, but here every text field,
 * including days remaining and both dates, must be a NepaliTranslatableTextView. bind checks each
 * child in declaration order and returns an instance only when all six are found. The first one
 * missing aborts with a NullPointerException carrying its resource name.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class LayoutUpcomingEventRowItemBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the ViewBinding return type to
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivEndIndicator;

  @NonNull
  public final ImageView ivEventImage;

  @NonNull
  public final NepaliTranslatableTextView tvDaysRemaining;

  @NonNull
  public final NepaliTranslatableTextView tvEvent;

  @NonNull
  public final NepaliTranslatableTextView tvEventDate;

  @NonNull
  public final NepaliTranslatableTextView tvEventDateAd;

  private LayoutUpcomingEventRowItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivEndIndicator, @NonNull ImageView ivEventImage,
      @NonNull NepaliTranslatableTextView tvDaysRemaining, @NonNull NepaliTranslatableTextView tvEvent,
      @NonNull NepaliTranslatableTextView tvEventDate,
      @NonNull NepaliTranslatableTextView tvEventDateAd) {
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
  public static LayoutUpcomingEventRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a detached row: with no parent, the root gets no container-derived layout
    // params until it is added somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpcomingEventRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the row view, not the parent. The
    // optional addView below does the attaching, so passing true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_upcoming_event_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpcomingEventRowItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one exit: break skips the constructor and falls
    // through to the error path below, with id still set.
    missingId: {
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
      NepaliTranslatableTextView tvDaysRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysRemaining == null) {
        break missingId;
      }

      id = R.id.tv_event;
      NepaliTranslatableTextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_event_date;
      NepaliTranslatableTextView tvEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDate == null) {
        break missingId;
      }

      id = R.id.tv_event_date_ad;
      NepaliTranslatableTextView tvEventDateAd = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDateAd == null) {
        break missingId;
      }

      // The root is cast, not looked up, so if the layout's top element is not a MaterialCardView
      // this cast throws ClassCastException.
      return new LayoutUpcomingEventRowItemBinding((MaterialCardView) rootView, ivEndIndicator,
          ivEventImage, tvDaysRemaining, tvEvent, tvEventDate, tvEventDateAd);
    }
    // getResourceName turns the numeric id left over from the failed lookup into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
