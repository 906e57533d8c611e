/*
 * Binds the square_image_row_card_container layout: a CardView root holding a RecyclerView rcvw, a
 * title text and a view_all text. bind looks these up in the order rcvw, title, view_all, stops at
 * the first one absent and throws a NullPointerException with that id's resource name. The
 * CardView cast happens only after all three are found, and the binding keeps final references and
 * nothing else.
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

public final class SquareImageRowCardContainerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rcvw;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewAll;

  private SquareImageRowCardContainerBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rcvw, @NonNull TextView title, @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.rcvw = rcvw;
    this.title = title;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareImageRowCardContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareImageRowCardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.square_image_row_card_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareImageRowCardContainerBinding bind(@NonNull View rootView) {
    // Holds the last looked-up id; if title and view_all are both absent, the break happens at
    // title, so the message names title and view_all goes unreported.
    int id;
    missingId: {
      id = R.id.rcvw;
      RecyclerView rcvw = ViewBindings.findChildViewById(rootView, id);
      if (rcvw == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_all;
      TextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // Root and children are held as found; bind sets no adapter, listener or text on them.
      return new SquareImageRowCardContainerBinding((CardView) rootView, rcvw, title, viewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
