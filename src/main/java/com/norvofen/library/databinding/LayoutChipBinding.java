/*
 * Binds the layout_chip layout, whose root is a Chip view containing an avatar image, an overlay
 * image and a label. bind finds the three children by id and also stores the root a second time in
 * llMain, so rootView and llMain refer to one Chip.
 */
package com.norvofen.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.library.R;
import com.norvofen.library.ui.CircleImageView;
import com.norvofen.library.ui.chips.Chip;

public final class LayoutChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivOverlay;

  /**
   * Same object as rootView; bind casts it from the root rather than looking it up.
   */
  @NonNull
  public final Chip llMain;

  @NonNull
  public final TextView tvLabel;

  private LayoutChipBinding(@NonNull Chip rootView, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivOverlay, @NonNull Chip llMain, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivOverlay = ivOverlay;
    this.llMain = llMain;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_overlay;
      ImageView ivOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlay == null) {
        break missingId;
      }

      // This cast sits between two lookups. If ivAvatar and ivOverlay are present but the root is
      // not a Chip, it throws ClassCastException before tv_label is ever searched.
      Chip llMain = (Chip) rootView;

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new LayoutChipBinding((Chip) rootView, ivAvatar, ivOverlay, llMain, tvLabel);
    }
    // id here is iv_avatar, iv_overlay or tv_label, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
