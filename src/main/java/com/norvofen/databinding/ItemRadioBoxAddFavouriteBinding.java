/*
 * Binds the item_radio_box_add_favourite layout, whose root is a CardView exposed twice: as the
 * root and as cvSource. bind casts the root first, then looks up fav_icon and fav_label in that
 * order. The first one missing ends the search, and a NullPointerException is thrown naming it.
 * Instances are only built once both views were found.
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
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ItemRadioBoxAddFavouriteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvSource;

  @NonNull
  public final ImageView favIcon;

  @NonNull
  public final NepaliTranslatableTextView favLabel;

  private ItemRadioBoxAddFavouriteBinding(@NonNull CardView rootView,
      @NonNull CardView cvSource, @NonNull ImageView favIcon,
      @NonNull NepaliTranslatableTextView favLabel) {
    this.rootView = rootView;
    this.cvSource = cvSource;
    this.favIcon = favIcon;
    this.favLabel = favLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioBoxAddFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioBoxAddFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root rather than the parent.
    // Attaching, if asked for, happens on the next line.
    View root = inflater.inflate(R.layout.item_radio_box_add_favourite, parent, false);
    if (attachToParent) {
      // Calls addView on parent with no null check, so a true attachToParent needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioBoxAddFavouriteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    CardView cvSource = (CardView) rootView;

    // Records the id currently being looked up. After a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.fav_icon;
      ImageView favIcon = ViewBindings.findChildViewById(rootView, id);
      if (favIcon == null) {
        break missingId;
      }

      id = R.id.fav_label;
      NepaliTranslatableTextView favLabel = ViewBindings.findChildViewById(rootView, id);
      if (favLabel == null) {
        break missingId;
      }

      // The same root object fills both the rootView and cvSource slots, so getRoot() and cvSource
      // are one view.
      return new ItemRadioBoxAddFavouriteBinding((CardView) rootView, cvSource, favIcon, favLabel);
    }
    // Converts the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
