/*
 * Gives callers typed access to layout_notifications_list_empty_message: a ConstraintLayout root,
 * exposed both as the root and as the empty field, with a description text, an ImageView and a
 * label text below it. inflate builds the view tree and calls bind. bind resolves the three
 * children by ID and throws NullPointerException naming the first one not found. Because empty is
 * the root itself, it needs no lookup and can never be reported missing.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class LayoutNotificationsListEmptyMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same ConstraintLayout that getRoot() returns; bind assigns it by cast, not by ID search.
   */
  @NonNull
  public final ConstraintLayout empty;

  @NonNull
  public final NepaliTranslatableTextView noNotificationDescription;

  @NonNull
  public final ImageView noNotificationImage;

  @NonNull
  public final NepaliTranslatableTextView noNotificationLabel;

  private LayoutNotificationsListEmptyMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout empty,
      @NonNull NepaliTranslatableTextView noNotificationDescription,
      @NonNull ImageView noNotificationImage,
      @NonNull NepaliTranslatableTextView noNotificationLabel) {
    this.rootView = rootView;
    this.empty = empty;
    this.noNotificationDescription = noNotificationDescription;
    this.noNotificationImage = noNotificationImage;
    this.noNotificationLabel = noNotificationLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationsListEmptyMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationsListEmptyMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but no attach gives the root layout params from that parent. The
    // returned view is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.layout_notifications_list_empty_message, parent, false);
    // Requires a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
   * before any child is searched. The children are then checked in the order description, image,
   * label.
   */
  @NonNull
  public static LayoutNotificationsListEmptyMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById only searches descendants of rootView, so the root's own view is taken
      // by casting.
      ConstraintLayout empty = (ConstraintLayout) rootView;

      NepaliTranslatableTextView noNotificationDescription = ViewBindings.findChildViewById(rootView, R.id.no_notification_description);
      if (noNotificationDescription == null) {
        id = R.id.no_notification_description;
        break missingId;
      }

      ImageView noNotificationImage = ViewBindings.findChildViewById(rootView, R.id.no_notification_image);
      if (noNotificationImage == null) {
        id = R.id.no_notification_image;
        break missingId;
      }

      NepaliTranslatableTextView noNotificationLabel = ViewBindings.findChildViewById(rootView, R.id.no_notification_label);
      if (noNotificationLabel == null) {
        id = R.id.no_notification_label;
        break missingId;
      }

      return new LayoutNotificationsListEmptyMessageBinding((ConstraintLayout) rootView, empty,
          noNotificationDescription, noNotificationImage, noNotificationLabel);
    }
    // Only the break paths reach here. id then holds the resource ID of the first child that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
