/*
 * Binds the row_component_places_item layout, a MaterialCardView root holding address and area
 * TextViews. bind looks up the two TextViews by id and throws a NullPointerException naming the
 * first one missing. The row field is the root itself, not a separate child.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;

public final class RowComponentPlacesItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView area;

  /**
   * Same object as rootView, exposed as a public field next to getRoot.
   */
  @NonNull
  public final MaterialCardView row;

  private RowComponentPlacesItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView address, @NonNull TextView area, @NonNull MaterialCardView row) {
    this.rootView = rootView;
    this.address = address;
    this.area = area;
    this.row = row;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowComponentPlacesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComponentPlacesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root is returned; attaching is left to addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.row_component_places_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComponentPlacesItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is set before each search, so a break leaves it naming the absent view; only address and
    // area can trigger it.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      // No lookup: the root is the row, so this cast, like the next one, throws ClassCastException
      // only if the root is not a MaterialCardView.
      MaterialCardView row = (MaterialCardView) rootView;

      return new RowComponentPlacesItemBinding((MaterialCardView) rootView, address, area, row);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
