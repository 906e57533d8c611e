/*
 * Gives callers typed access to layout_notification_item_mini: a CardView root with a banner image
 * in its own CardView, a message text, a title, and two plain Views, click_receiver and
 * read_indicator. inflate builds the tree and passes it to bind. bind looks up six children by ID
 * and reuses the root itself as the container field. The first missing child stops binding with a
 * NullPointerException naming its ID.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class LayoutNotificationItemMiniBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView banner;

  @NonNull
  public final CardView bannerContainer;

  /**
   * Typed only as View, so the layout may use any widget for this ID. Callers get just the base
   * View API.
   */
  @NonNull
  public final View clickReceiver;

  /**
   * Holds the same object as rootView, so container and getRoot() can be used interchangeably.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final NepaliTranslatableTextView message;

  @NonNull
  public final View readIndicator;

  @NonNull
  public final TextView title;

  private LayoutNotificationItemMiniBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView banner, @NonNull CardView bannerContainer,
      @NonNull View clickReceiver, @NonNull CardView container,
      @NonNull NepaliTranslatableTextView message, @NonNull View readIndicator,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerContainer = bannerContainer;
    this.clickReceiver = clickReceiver;
    this.container = container;
    this.message = message;
    this.readIndicator = readIndicator;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationItemMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationItemMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_notification_item_mini, parent, false);
    // With the one-argument inflate this is false and parent is null. A caller passing true must
    // also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in field order: banner, banner_container, click_receiver, message,
   * read_indicator, title. Example: if read_indicator is missing, the four earlier lookups have
   * already succeeded, title is never searched, and the message names read_indicator.
   */
  @NonNull
  public static LayoutNotificationItemMiniBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      AppCompatImageView banner = ViewBindings.findChildViewById(rootView, R.id.banner);
      if (banner == null) {
        id = R.id.banner;
        break missingId;
      }

      CardView bannerContainer = ViewBindings.findChildViewById(rootView, R.id.banner_container);
      if (bannerContainer == null) {
        id = R.id.banner_container;
        break missingId;
      }

      View clickReceiver = ViewBindings.findChildViewById(rootView, R.id.click_receiver);
      if (clickReceiver == null) {
        id = R.id.click_receiver;
        break missingId;
      }

      // Not looked up: findChildViewById only searches below the root, so the container is taken
      // as the root view cast to CardView. A non-CardView root throws ClassCastException here,
      // before message is searched.
      CardView container = (CardView) rootView;

      NepaliTranslatableTextView message = ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
        id = R.id.message;
        break missingId;
      }

      View readIndicator = ViewBindings.findChildViewById(rootView, R.id.read_indicator);
      if (readIndicator == null) {
        id = R.id.read_indicator;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      return new LayoutNotificationItemMiniBinding((CardView) rootView, banner, bannerContainer,
          clickReceiver, container, message, readIndicator, title);
    }
    // getResourceName gives the package:type/name form of the ID stored just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
