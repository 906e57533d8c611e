/*
 * Binds the view_football_home_navigation_item layout into one object with final typed fields: a
 * FrameLayout root holding an icon image and a text label. Each inflate overload leads to bind.
 * bind searches the root's descendants for the platform IDs icon and text1 in that order and casts
 * the root to FrameLayout. It throws a NullPointerException naming the first ID it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class ViewFootballHomeNavigationItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView text1;

  private ViewFootballHomeNavigationItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView icon, @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.icon = icon;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFootballHomeNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFootballHomeNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; false keeps inflate returning the item root.
    // The addView below does the attaching when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_football_home_navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFootballHomeNavigationItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the failure path after the block names the view
    // that was actually missing.
    int id;
    missingId: {
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = android.R.id.text1;
      // The lookup is generic, so the result is cast to the local's declared type; the view found
      // under text1 must really be an AppCompatTextView.
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Reached only when both lookups return a view; rootView must be a FrameLayout for this cast
      // to succeed.
      return new ViewFootballHomeNavigationItemBinding((FrameLayout) rootView, icon, text1);
    }
    // Example: with icon present and text1 absent, id still equals android.R.id.text1 and the
    // message ends in android:id/text1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
