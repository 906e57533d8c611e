/*
 * Wraps one inflated football_match_events_item layout and keeps direct references to its seven
 * named child views, so callers need no repeated id lookups. Both inflate overloads end in bind,
 * and bind is the only caller of the private constructor. bind can also be called on a view that
 * was inflated elsewhere. It resolves each id in a fixed order and stops at the first one it does
 * not find, reporting that view by its resource name.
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

public final class FootballMatchEventsItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts it to LinearLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comment1;

  @NonNull
  public final TextView comment2;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon1Right;

  @NonNull
  public final RelativeLayout row1;

  @NonNull
  public final RelativeLayout row11;

  @NonNull
  public final TextView time1;

  private FootballMatchEventsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView comment1, @NonNull TextView comment2, @NonNull ImageView icon1,
      @NonNull ImageView icon1Right, @NonNull RelativeLayout row1, @NonNull RelativeLayout row11,
      @NonNull TextView time1) {
    this.rootView = rootView;
    this.comment1 = comment1;
    this.comment2 = comment2;
    this.icon1 = icon1;
    this.icon1Right = icon1Right;
    this.row1 = row1;
    this.row11 = row11;
    this.time1 = time1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootballMatchEventsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the result is never attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootballMatchEventsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the inflater returns the layout root itself rather than
    // parent. Attaching happens only through the addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.football_match_events_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootballMatchEventsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break out of this block leaves id
    // naming the first view not found. For example, if comment1 exists but comment2 does not, the
    // message names comment2 and the later views are never searched.
    missingId: {
      id = R.id.comment1;
      TextView comment1 = ViewBindings.findChildViewById(rootView, id);
      if (comment1 == null) {
        break missingId;
      }

      id = R.id.comment2;
      TextView comment2 = ViewBindings.findChildViewById(rootView, id);
      if (comment2 == null) {
        break missingId;
      }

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

      id = R.id.time1;
      TextView time1 = ViewBindings.findChildViewById(rootView, id);
      if (time1 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new FootballMatchEventsItemBinding((LinearLayout) rootView, comment1, comment2, icon1,
          icon1Right, row1, row11, time1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
