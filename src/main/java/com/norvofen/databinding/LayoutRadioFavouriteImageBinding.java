/*
 * Gives typed access to a card holding two ImageViews, addNew and image, so callers don't repeat
 * view lookups. Both inflate overloads build the view tree from the layout resource and pass its
 * root to bind. bind finds each child by id and either returns the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class LayoutRadioFavouriteImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView addNew;

  @NonNull
  public final ImageView image;

  private LayoutRadioFavouriteImageBinding(@NonNull CardView rootView, @NonNull ImageView addNew,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.addNew = addNew;
    this.image = image;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRadioFavouriteImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRadioFavouriteImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that root is always this layout's own root, not the
    // parent. Attaching happens by hand below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_radio_favourite_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRadioFavouriteImageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. A break leaves this block with id naming the first view not
    // found, and the code after the block turns that id into the exception text.
    missingId: {
      id = R.id.addNew;
      ImageView addNew = ViewBindings.findChildViewById(rootView, id);
      if (addNew == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new LayoutRadioFavouriteImageBinding((CardView) rootView, addNew, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
