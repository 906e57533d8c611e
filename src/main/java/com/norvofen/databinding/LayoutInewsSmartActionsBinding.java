/*
 * Binds an action row whose LinearLayout root holds a CircleImageView icon and two NepaliTextView
 * lines, a title and a description. Inflation yields the tree, and bind resolves the three
 * children once, throwing with the missing view's name if any is absent. Callers then fill the
 * fields and add getRoot to a container.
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
import com.norvofen.library.ui.CircleImageView;
import com.norvofen.library.ui.NepaliTextView;

public final class LayoutInewsSmartActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NepaliTextView actionDescription;

  @NonNull
  public final NepaliTextView actionTitle;

  @NonNull
  public final CircleImageView icon;

  private LayoutInewsSmartActionsBinding(@NonNull LinearLayout rootView,
      @NonNull NepaliTextView actionDescription, @NonNull NepaliTextView actionTitle,
      @NonNull CircleImageView icon) {
    this.rootView = rootView;
    this.actionDescription = actionDescription;
    this.actionTitle = actionTitle;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInewsSmartActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied, and the caller places
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInewsSmartActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back. Attaching to parent happens only
    // when the flag is set, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_inews_smart_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInewsSmartActionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go description, title, icon. id is set before each one, so a break leaves it naming
    // the first child that was not found. For example, a layout lacking only icon passes two
    // checks and reports icon.
    missingId: {
      id = R.id.action_description;
      NepaliTextView actionDescription = ViewBindings.findChildViewById(rootView, id);
      if (actionDescription == null) {
        break missingId;
      }

      id = R.id.action_title;
      NepaliTextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      CircleImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutInewsSmartActionsBinding((LinearLayout) rootView, actionDescription,
          actionTitle, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
