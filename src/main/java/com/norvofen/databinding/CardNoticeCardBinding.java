/*
 * Binds the card_notice_card layout, whose root is a MaterialCardView. inflate builds the tree,
 * and bind finds the avatar, barrier, button, icon and notice text by id, then builds the binding
 * through the private constructor. The root is exposed twice, through getRoot and through the
 * public cardView field, and both hold the same object. Any missing child stops binding with an
 * exception that names its id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;

public final class CardNoticeCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final NepaliTranslatableMaterialButton buttonView;

  /**
   * Same object as rootView. bind assigns it by casting the root, not by a lookup.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView noticeTextView;

  private CardNoticeCardBinding(@NonNull MaterialCardView rootView,
      @NonNull CircleImageView avatarView, @NonNull Barrier barrier,
      @NonNull NepaliTranslatableMaterialButton buttonView, @NonNull MaterialCardView cardView,
      @NonNull ImageView icon, @NonNull TextView noticeTextView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.barrier = barrier;
    this.buttonView = buttonView;
    this.cardView = cardView;
    this.icon = icon;
    this.noticeTextView = noticeTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardNoticeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNoticeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives the root the parent's layout params. The later
    // addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_notice_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNoticeCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break exits to the throw below. The return inside the block runs only when every lookup
    // finds a view.
    missingId: {
      id = R.id.avatarView;
      CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.buttonView;
      NepaliTranslatableMaterialButton buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      // The root is cast rather than searched because findChildViewById looks only among the
      // root's children. The cast also fails early with ClassCastException for a root of another
      // type, before the icon and text lookups.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.noticeTextView;
      TextView noticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (noticeTextView == null) {
        break missingId;
      }

      return new CardNoticeCardBinding((MaterialCardView) rootView, avatarView, barrier, buttonView,
          cardView, icon, noticeTextView);
    }
    // id holds the lookup that broke out. A missing icon gives a message ending in a name of the
    // form package:id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
