/*
 * Binds a single banner message layout from layout_service_message_single_bannerimage: a
 * MiniAppServiceCardView root, an inner MaterialCardView, an image and a play icon. Inflation ends
 * in bind, which finds card, image and play among the root's descendants, while cardImage is the
 * root itself. The binding is built only when all three lookups succeed; otherwise a
 * NullPointerException names the first missing ID.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.miniapp.MiniAppServiceCardView;

public final class LayoutServiceMessageSingleBannerimageBinding implements ViewBinding {
  @NonNull
  private final MiniAppServiceCardView rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MiniAppServiceCardView cardImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView play;

  private LayoutServiceMessageSingleBannerimageBinding(@NonNull MiniAppServiceCardView rootView,
      @NonNull MaterialCardView card, @NonNull MiniAppServiceCardView cardImage,
      @NonNull ImageView image, @NonNull ImageView play) {
    this.rootView = rootView;
    this.card = card;
    this.cardImage = cardImage;
    this.image = image;
    this.play = play;
  }

  @Override
  @NonNull
  public MiniAppServiceCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceMessageSingleBannerimageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceMessageSingleBannerimageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only sets layout params. Attaching is done by
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_service_message_single_bannerimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceMessageSingleBannerimageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // cardImage is not looked up: it is the root cast to MiniAppServiceCardView, so cardImage
      // and getRoot return the same object, and no ID can be missing for it.
      MiniAppServiceCardView cardImage = (MiniAppServiceCardView) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reached only after card and image were found; if play is absent, id is R.id.play when the
      // block ends.
      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      return new LayoutServiceMessageSingleBannerimageBinding((MiniAppServiceCardView) rootView,
          card, cardImage, image, play);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
