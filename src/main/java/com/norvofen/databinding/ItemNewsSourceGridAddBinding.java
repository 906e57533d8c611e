/*
 * Binds a grid cell whose root is a CardView holding an add icon and a name label. inflate creates
 * the cell from its layout resource, optionally adds it to a parent, and passes the root to bind.
 * bind casts the root and finds both children before building the holder.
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

public final class ItemNewsSourceGridAddBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, exposed under the card's own layout id.
   */
  @NonNull
  public final CardView cvSource;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final NepaliTranslatableTextView tvName;

  private ItemNewsSourceGridAddBinding(@NonNull CardView rootView, @NonNull CardView cvSource,
      @NonNull ImageView ivAdd, @NonNull NepaliTranslatableTextView tvName) {
    this.rootView = rootView;
    this.cvSource = cvSource;
    this.ivAdd = ivAdd;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsSourceGridAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    CardView cvSource = (CardView) rootView;

    // The root cast above sits outside the labelled block, so a root of the wrong type throws
    // ClassCastException before any child lookup; a missing iv_add or tv_name instead breaks out
    // and is named by id.
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      NepaliTranslatableTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemNewsSourceGridAddBinding((CardView) rootView, cvSource, ivAdd, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemNewsSourceGridAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsSourceGridAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater size the card from its
    // layout attributes.
    View root = inflater.inflate(R.layout.item_news_source_grid_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
