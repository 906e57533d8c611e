/*
 * Binds a FrameLayout-rooted layout with a BezelImageView, a name TextView and three more
 * TextViews. Both inflate methods end in bind, which looks up each child by ID in order and throws
 * a NullPointerException naming the first absent one. The container field is the root view itself,
 * so container and getRoot return the same FrameLayout.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.BezelImageView;

public final class ListMarketsegmentItemsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final BezelImageView image;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  private ListMarketsegmentItemsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull BezelImageView image, @NonNull TextView itemName,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.itemName = itemName;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMarketsegmentItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMarketsegmentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_marketsegment_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMarketsegmentItemsBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup. A root that is not a FrameLayout therefore fails with
    // ClassCastException before any missing-ID error, and container aliases rootView.
    FrameLayout container = (FrameLayout) rootView;

    // Holds the ID of the first child not found, and is read only after a break out of the labeled
    // block.
    int id;
    missingId: {
      // Checks run image, item_name, text1, text2, text3. If both image and text2 are absent, only
      // R.id.image is reported.
      BezelImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      TextView itemName = ViewBindings.findChildViewById(rootView, R.id.item_name);
      if (itemName == null) {
        id = R.id.item_name;
        break missingId;
      }

      TextView text1 = ViewBindings.findChildViewById(rootView, R.id.text1);
      if (text1 == null) {
        id = R.id.text1;
        break missingId;
      }

      TextView text2 = ViewBindings.findChildViewById(rootView, R.id.text2);
      if (text2 == null) {
        id = R.id.text2;
        break missingId;
      }

      TextView text3 = ViewBindings.findChildViewById(rootView, R.id.text3);
      if (text3 == null) {
        id = R.id.text3;
        break missingId;
      }

      return new ListMarketsegmentItemsBinding((FrameLayout) rootView, container, image, itemName,
          text1, text2, text3);
    }
    // Turns the numeric ID into its resource name for the message. This point is reached only by
    // break, because the success path inside the block returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
