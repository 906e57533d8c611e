/*
 * Binds the row_component_horizontal_cricket_item_newscontainer layout, whose root is a CardView
 * holding a RecyclerView, a title TextView and a plain View under the id titleTouch. inflate
 * creates the tree, and bind looks the three children up by id. It builds the binding only if all
 * three are present; otherwise it throws a NullPointerException that names the first absent id.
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

public final class RowComponentHorizontalCricketItemNewscontainerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final TextView title;

  /**
   * Typed as a bare View, so only View methods such as click listeners are available on it without
   * a cast.
   */
  @NonNull
  public final View titleTouch;

  private RowComponentHorizontalCricketItemNewscontainerBinding(@NonNull CardView rootView,
      @NonNull RecyclerView items, @NonNull TextView title, @NonNull View titleTouch) {
    this.rootView = rootView;
    this.items = items;
    this.title = title;
    this.titleTouch = titleTouch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowComponentHorizontalCricketItemNewscontainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComponentHorizontalCricketItemNewscontainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the root is returned; the parent only supplies layout params,
    // and addView below does any attaching, needing a non-null parent.
    View root = inflater.inflate(R.layout.row_component_horizontal_cricket_item_newscontainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComponentHorizontalCricketItemNewscontainerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is set before each lookup, so after a break it names the child that was not found.
    missingId: {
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

      id = R.id.titleTouch;
      View titleTouch = ViewBindings.findChildViewById(rootView, id);
      if (titleTouch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView.
      return new RowComponentHorizontalCricketItemNewscontainerBinding((CardView) rootView, items,
          title, titleTouch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
