/*
 * Binds a football_match_list_item_single layout into eleven final fields: a LinearLayout root
 * with two RelativeLayouts, left and right icons and team names, time texts and titles. Unlike the
 * card list item, every field here is a direct widget and none is a nested binding. inflate always
 * leads into bind, which searches the ids in a fixed order and turns the first absent one into an
 * exception that names it.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class FootballMatchListItemSingleBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon1Right;

  @NonNull
  public final TextView matchType;

  @NonNull
  public final RelativeLayout row1;

  @NonNull
  public final RelativeLayout row11;

  @NonNull
  public final TextView teamName1;

  @NonNull
  public final TextView teamName1Right;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView timeUpdate1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  private FootballMatchListItemSingleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon1, @NonNull ImageView icon1Right, @NonNull TextView matchType,
      @NonNull RelativeLayout row1, @NonNull RelativeLayout row11, @NonNull TextView teamName1,
      @NonNull TextView teamName1Right, @NonNull TextView time1, @NonNull TextView timeUpdate1,
      @NonNull TextView title, @NonNull TextView title2) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.icon1Right = icon1Right;
    this.matchType = matchType;
    this.row1 = row1;
    this.row11 = row11;
    this.teamName1 = teamName1;
    this.teamName1Right = teamName1Right;
    this.time1 = time1;
    this.timeUpdate1 = timeUpdate1;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootballMatchListItemSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootballMatchListItemSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent, while leaving
    // attachment to the addView call below.
    View root = inflater.inflate(R.layout.football_match_list_item_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootballMatchListItemSingleBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in this order. A break from any of them skips the constructor call
    // and leaves id at the one that failed. For example, if teamName1_right is missing, then icon1
    // through teamName1 were found and time1 onward are never tried.
    missingId: {
      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon1_right;
      ImageView icon1Right = ViewBindings.findChildViewById(rootView, id);
      if (icon1Right == null) {
        break missingId;
      }

      id = R.id.match_type;
      TextView matchType = ViewBindings.findChildViewById(rootView, id);
      if (matchType == null) {
        break missingId;
      }

      id = R.id.row1;
      RelativeLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row1_1;
      RelativeLayout row11 = ViewBindings.findChildViewById(rootView, id);
      if (row11 == null) {
        break missingId;
      }

      id = R.id.teamName1;
      TextView teamName1 = ViewBindings.findChildViewById(rootView, id);
      if (teamName1 == null) {
        break missingId;
      }

      id = R.id.teamName1_right;
      TextView teamName1Right = ViewBindings.findChildViewById(rootView, id);
      if (teamName1Right == null) {
        break missingId;
      }

      id = R.id.time1;
      TextView time1 = ViewBindings.findChildViewById(rootView, id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time_update1;
      TextView timeUpdate1 = ViewBindings.findChildViewById(rootView, id);
      if (timeUpdate1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // Every local passed here has passed its null check, which matches the @NonNull fields.
      return new FootballMatchListItemSingleBinding((LinearLayout) rootView, icon1, icon1Right,
          matchType, row1, row11, teamName1, teamName1Right, time1, timeUpdate1, title, title2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full package, type and entry resource name of the first id that was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
