/*
 * Binds the row_component_horizontal_cricket_players_container layout, with the same shape as the
 * scroll-container binding: a CardView root holding action and title TextViews and an items
 * RecyclerView. bind fetches the three children by id and returns a binding only if each is
 * present. Otherwise it throws a NullPointerException naming the first id it failed to find.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class RowComponentHorizontalCricketPlayersContainerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only path here, and it has already checked each argument for null.
   */
  private RowComponentHorizontalCricketPlayersContainerBinding(@NonNull CardView rootView,
      @NonNull TextView action, @NonNull RecyclerView items, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.items = items;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowComponentHorizontalCricketPlayersContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving layout params to whoever adds the root
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComponentHorizontalCricketPlayersContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root, not the parent, comes back; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.row_component_horizontal_cricket_players_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComponentHorizontalCricketPlayersContainerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RowComponentHorizontalCricketPlayersContainerBinding((CardView) rootView, action,
          items, title);
    }
    // getResourceName gives the package:type/entry form, e.g. ending in id/items if that was the
    // first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
