/*
 * Holds typed references to one widget_upcoming_item row: a RelativeLayout root holding a day
 * label and a description. inflate builds the row and calls bind. bind requires tvDay, then
 * tvdesc, and throws naming the first missing one. The row field is the root itself.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class WidgetUpcomingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout row;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvdesc;

  private WidgetUpcomingItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout row,
      @NonNull TextView tvDay, @NonNull TextView tvdesc) {
    this.rootView = rootView;
    this.row = row;
    this.tvDay = tvDay;
    this.tvdesc = tvdesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetUpcomingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetUpcomingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches when asked, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_upcoming_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetUpcomingItemBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names the absent child in the exception
    // message.
    int id;
    missingId: {
      // The cast comes before any lookup. So a root that is not a RelativeLayout raises
      // ClassCastException even if tvDay or tvdesc is also missing.
      RelativeLayout row = (RelativeLayout) rootView;

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvdesc;
      TextView tvdesc = ViewBindings.findChildViewById(rootView, id);
      if (tvdesc == null) {
        break missingId;
      }

      return new WidgetUpcomingItemBinding((RelativeLayout) rootView, row, tvDay, tvdesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
