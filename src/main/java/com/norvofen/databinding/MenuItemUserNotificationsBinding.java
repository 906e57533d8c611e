/*
 * Holds a ConstraintLayout-rooted menu item with a count TextView and an AppCompatImageView icon.
 * bind looks up count, then icon, and throws a NullPointerException naming the first absent ID.
 * inboxContainer is not looked up: it is the root view itself, so inboxContainer and getRoot
 * return the same ConstraintLayout.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class MenuItemUserNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Same object as rootView, since both are set from the one cast root in bind.
   */
  @NonNull
  public final ConstraintLayout inboxContainer;

  private MenuItemUserNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView count, @NonNull AppCompatImageView icon,
      @NonNull ConstraintLayout inboxContainer) {
    this.rootView = rootView;
    this.count = count;
    this.icon = icon;
    this.inboxContainer = inboxContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemUserNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemUserNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; adding the root to it happens in the next step when
    // requested.
    View root = inflater.inflate(R.layout.menu_item_user_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemUserNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null result means no view with this ID was found. id records that ID, and break skips
      // ahead to the throw.
      TextView count = ViewBindings.findChildViewById(rootView, R.id.count);
      if (count == null) {
        id = R.id.count;
        break missingId;
      }

      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }

      ConstraintLayout inboxContainer = (ConstraintLayout) rootView;

      return new MenuItemUserNotificationsBinding((ConstraintLayout) rootView, count, icon,
          inboxContainer);
    }
    // getResourceName gives the package-qualified resource name, so the message shows a readable
    // name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
