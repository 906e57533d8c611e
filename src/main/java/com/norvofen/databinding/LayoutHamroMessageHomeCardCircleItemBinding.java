/*
 * Binds the layout_hamro_message_home_card_circle_item layout, a ConstraintLayout root exposed
 * twice, as the private root and as the public field row, plus six children found by id. inflate
 * passes the new root to bind, which searches the children in a fixed order and stops at the first
 * one absent, so the exception names only that one. Six of the seven fields come from lookups; row
 * comes from a cast of the root.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;

public final class LayoutHamroMessageHomeCardCircleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconStatus;

  /**
   * Held as a plain View, so callers get no subtype methods on it without a cast.
   */
  @NonNull
  public final View onlineStatus;

  /**
   * Same object as getRoot(); it is not looked up as a child.
   */
  @NonNull
  public final ConstraintLayout row;

  @NonNull
  public final FrameLayout statusWrapper;

  @NonNull
  public final AppCompatTextView unreadCount;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final AppCompatTextView userName;

  private LayoutHamroMessageHomeCardCircleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconStatus, @NonNull View onlineStatus, @NonNull ConstraintLayout row,
      @NonNull FrameLayout statusWrapper, @NonNull AppCompatTextView unreadCount,
      @NonNull CircleImageView userImage, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.iconStatus = iconStatus;
    this.onlineStatus = onlineStatus;
    this.row = row;
    this.statusWrapper = statusWrapper;
    this.unreadCount = unreadCount;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHamroMessageHomeCardCircleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHamroMessageHomeCardCircleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so root is the layout root that bind
    // needs.
    View root = inflater.inflate(R.layout.layout_hamro_message_home_card_circle_item, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHamroMessageHomeCardCircleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if icon_status and online_status are found but status_wrapper is not, id is
    // R.id.status_wrapper when the block is left, and the last three views are not searched.
    missingId: {
      id = R.id.icon_status;
      ImageView iconStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconStatus == null) {
        break missingId;
      }

      id = R.id.online_status;
      View onlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatus == null) {
        break missingId;
      }

      // row needs no lookup and no null check because it is rootView itself. The cast throws
      // ClassCastException for a root that is not a ConstraintLayout, before status_wrapper is
      // searched.
      ConstraintLayout row = (ConstraintLayout) rootView;

      id = R.id.status_wrapper;
      FrameLayout statusWrapper = ViewBindings.findChildViewById(rootView, id);
      if (statusWrapper == null) {
        break missingId;
      }

      id = R.id.unread_count;
      AppCompatTextView unreadCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      id = R.id.user_image;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new LayoutHamroMessageHomeCardCircleItemBinding((ConstraintLayout) rootView, iconStatus,
          onlineStatus, row, statusWrapper, unreadCount, userImage, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
