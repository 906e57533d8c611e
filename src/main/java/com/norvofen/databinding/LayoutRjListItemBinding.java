/*
 * Gives typed access to a MaterialCardView list item showing an image and a name text. inflate
 * builds the view tree and calls bind. bind finds rj_img and then rj_name by id, and throws a
 * NullPointerException naming the first one missing.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;

public final class LayoutRjListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView rjImg;

  @NonNull
  public final TextView rjName;

  private LayoutRjListItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView rjImg,
      @NonNull TextView rjName) {
    this.rootView = rootView;
    this.rjImg = rjImg;
    this.rjName = rjName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRjListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRjListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that root stays this item's own root. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.layout_rj_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRjListItemBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves the failing id for getResourceName after
    // the block.
    missingId: {
      id = R.id.rj_img;
      ImageView rjImg = ViewBindings.findChildViewById(rootView, id);
      if (rjImg == null) {
        break missingId;
      }

      id = R.id.rj_name;
      TextView rjName = ViewBindings.findChildViewById(rootView, id);
      if (rjName == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException.
      return new LayoutRjListItemBinding((MaterialCardView) rootView, rjImg, rjName);
    }
    // For example, if only rj_name is absent, the message reads Missing required view with ID:
    // followed by the full resource name ending in id/rj_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
