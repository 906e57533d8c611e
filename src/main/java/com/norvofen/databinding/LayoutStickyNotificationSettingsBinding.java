/*
 * Binds the layout_sticky_notification_settings tree, a CardView root, to three Buttons, a
 * CheckBox, a RelativeLayout, a NepaliTranslatableTextView and the root card itself. inflate
 * creates the tree and hands it to bind. bind finds the children by id in a fixed order. It
 * returns the binding when every lookup succeeds and otherwise throws, naming the first missing
 * id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class LayoutStickyNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnDailyNotification;

  @NonNull
  public final CheckBox chkSticky;

  @NonNull
  public final Button notificationHide;

  @NonNull
  public final Button notificationShow;

  @NonNull
  public final RelativeLayout rltStky;

  /**
   * This field holds the root CardView, not a child, so it is the same object getRoot() returns.
   */
  @NonNull
  public final CardView stickyNotificationCardView;

  @NonNull
  public final NepaliTranslatableTextView txtSticky;

  private LayoutStickyNotificationSettingsBinding(@NonNull CardView rootView,
      @NonNull Button btnDailyNotification, @NonNull CheckBox chkSticky,
      @NonNull Button notificationHide, @NonNull Button notificationShow,
      @NonNull RelativeLayout rltStky, @NonNull CardView stickyNotificationCardView,
      @NonNull NepaliTranslatableTextView txtSticky) {
    this.rootView = rootView;
    this.btnDailyNotification = btnDailyNotification;
    this.chkSticky = chkSticky;
    this.notificationHide = notificationHide;
    this.notificationShow = notificationShow;
    this.rltStky = rltStky;
    this.stickyNotificationCardView = stickyNotificationCardView;
    this.txtSticky = txtSticky;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStickyNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStickyNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to derive layout params. Attaching happens below, and
    // only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.layout_sticky_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStickyNotificationSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order is btnDailyNotification, chkSticky, notification_hide, notification_show, rltStky,
    // then txtSticky. The first null breaks out, and its id is the one reported.
    missingId: {
      id = R.id.btnDailyNotification;
      Button btnDailyNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnDailyNotification == null) {
        break missingId;
      }

      id = R.id.chkSticky;
      CheckBox chkSticky = ViewBindings.findChildViewById(rootView, id);
      if (chkSticky == null) {
        break missingId;
      }

      id = R.id.notification_hide;
      Button notificationHide = ViewBindings.findChildViewById(rootView, id);
      if (notificationHide == null) {
        break missingId;
      }

      id = R.id.notification_show;
      Button notificationShow = ViewBindings.findChildViewById(rootView, id);
      if (notificationShow == null) {
        break missingId;
      }

      id = R.id.rltStky;
      RelativeLayout rltStky = ViewBindings.findChildViewById(rootView, id);
      if (rltStky == null) {
        break missingId;
      }

      // No lookup is done here, and the root is reused as the card view. id keeps rltStky's value,
      // so this step can never trigger the missing-view error. A non-CardView root throws
      // ClassCastException here, before txtSticky is checked.
      CardView stickyNotificationCardView = (CardView) rootView;

      // id is reassigned before the last lookup, so a missing txtSticky is reported by its own
      // name, not rltStky's.
      id = R.id.txtSticky;
      NepaliTranslatableTextView txtSticky = ViewBindings.findChildViewById(rootView, id);
      if (txtSticky == null) {
        break missingId;
      }

      // By now the root has already been cast once at the card-view step, so this cast cannot
      // fail.
      return new LayoutStickyNotificationSettingsBinding((CardView) rootView, btnDailyNotification,
          chkSticky, notificationHide, notificationShow, rltStky, stickyNotificationCardView,
          txtSticky);
    }
    // The id left in place by the failed lookup becomes a full resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
