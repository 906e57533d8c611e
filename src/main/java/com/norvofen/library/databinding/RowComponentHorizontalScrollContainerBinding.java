/*
 * Gives typed access to the row_component_horizontal_scroll_container layout: a CardView root
 * holding an action TextView, a title TextView and an items RecyclerView. inflate creates the view
 * tree and delegates to bind. bind finds the three children in the order action, items, title and
 * throws an exception naming the first one that is absent.
 */
package com.norvofen.library.databinding;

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

import com.norvofen.library.R;

public final class RowComponentHorizontalScrollContainerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final TextView title;

  private RowComponentHorizontalScrollContainerBinding(@NonNull CardView rootView,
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
  public static RowComponentHorizontalScrollContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComponentHorizontalScrollContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so layout params still come from parent. The manual addView
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_component_horizontal_scroll_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComponentHorizontalScrollContainerBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Breaking out of this block skips the constructor and falls through to the exception, with id
    // left at the view that was not found. For example, id is R.id.items if action exists but the
    // RecyclerView does not.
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

      // The root must be a CardView for this cast to succeed.
      return new RowComponentHorizontalScrollContainerBinding((CardView) rootView, action, items,
          title);
    }
    // Converts id into its resource name so the NullPointerException message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
