/*
 * Binds the item_trending_topic_chip layout: a Chip root holding a CircleImageView and a
 * NepaliTextView. The inflate overloads inflate the layout and delegate to bind. bind looks up the
 * two children by id and stores them, with the root, in an object whose fields never change.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;
import com.norvofen.library.ui.NepaliTextView;
import com.norvofen.library.ui.chips.Chip;

public final class ItemTrendingTopicChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final CircleImageView imgTopicImage;

  /**
   * Refers to the same Chip object as rootView. It is a public field, while rootView is reached
   * only through getRoot.
   */
  @NonNull
  public final Chip llMain;

  @NonNull
  public final NepaliTextView txtTopicName;

  private ItemTrendingTopicChipBinding(@NonNull Chip rootView,
      @NonNull CircleImageView imgTopicImage, @NonNull Chip llMain,
      @NonNull NepaliTextView txtTopicName) {
    this.rootView = rootView;
    this.imgTopicImage = imgTopicImage;
    this.llMain = llMain;
    this.txtTopicName = txtTopicName;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendingTopicChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendingTopicChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trending_topic_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendingTopicChipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_topic_image;
      CircleImageView imgTopicImage = ViewBindings.findChildViewById(rootView, id);
      if (imgTopicImage == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because findChildViewById searches below
      // rootView and would not return rootView itself. This step needs no null check and leaves id
      // unchanged.
      Chip llMain = (Chip) rootView;

      id = R.id.txt_topic_name;
      NepaliTextView txtTopicName = ViewBindings.findChildViewById(rootView, id);
      if (txtTopicName == null) {
        break missingId;
      }

      return new ItemTrendingTopicChipBinding((Chip) rootView, imgTopicImage, llMain, txtTopicName);
    }
    // Only img_topic_image or txt_topic_name can reach here, whichever was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
