/*
 * Binds item_video_source_list, a ConstraintLayout row with a default-category label, an image
 * card, a source image and a name. inflate creates the tree from the layout resource and delegates
 * to bind. bind resolves the four children in order and wraps them with the root in one holder. A
 * missing child stops the process with a NullPointerException naming that child.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class ItemVideoSourceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView defaultCategory;

  /**
   * A separate child card looked up by R.id.img_card; unlike the grid item, the root here is a
   * ConstraintLayout, not a card.
   */
  @NonNull
  public final CardView imgCard;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final TextView tvName;

  private ItemVideoSourceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView defaultCategory, @NonNull CardView imgCard, @NonNull ImageView ivSource,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.defaultCategory = defaultCategory;
    this.imgCard = imgCard;
    this.ivSource = ivSource;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and nothing is attached.
   */
  @NonNull
  public static ItemVideoSourceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_source_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSourceListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.default_category;
      TextView defaultCategory = ViewBindings.findChildViewById(rootView, id);
      if (defaultCategory == null) {
        break missingId;
      }

      id = R.id.img_card;
      // Lookups run in order, so when several children are absent only the first missing one is
      // reported.
      CardView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.iv_source;
      ImageView ivSource = ViewBindings.findChildViewById(rootView, id);
      if (ivSource == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast happens last, so a root of another type throws ClassCastException only after all
      // four children were found.
      return new ItemVideoSourceListBinding((ConstraintLayout) rootView, defaultCategory, imgCard,
          ivSource, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
