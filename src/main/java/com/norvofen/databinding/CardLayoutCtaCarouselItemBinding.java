/*
 * Binds the card_layout_cta_carousel_item layout, a MaterialCardView root with nine required
 * descendants including a button, an inner card, text and image views, a Flow helper and a wrapper
 * frame. bind looks them up in field order and constructs the holder only when all nine are
 * present; both inflate overloads funnel into it. The root card and the card field are separate
 * views, the first reached through getRoot and the second found by its own id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;

public final class CardLayoutCtaCarouselItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * Found by R.id.card under the root, so it is a different view from the root MaterialCardView
   * that getRoot returns.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView description;

  /**
   * A ConstraintLayout Flow helper; it arranges the views it references rather than holding them
   * as children.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView image;

  /**
   * Typed as a plain View, so any widget class with this id passes the lookup.
   */
  @NonNull
  public final View isLive;

  /**
   * CircleImageView comes from the app's ui library; only its presence is checked here.
   */
  @NonNull
  public final CircleImageView roundImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout wrapper;

  private CardLayoutCtaCarouselItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton button, @NonNull MaterialCardView card,
      @NonNull TextView description, @NonNull Flow flow, @NonNull ImageView image,
      @NonNull View isLive, @NonNull CircleImageView roundImage, @NonNull TextView title,
      @NonNull FrameLayout wrapper) {
    this.rootView = rootView;
    this.button = button;
    this.card = card;
    this.description = description;
    this.flow = flow;
    this.image = image;
    this.isLive = isLive;
    this.roundImage = roundImage;
    this.title = title;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLayoutCtaCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLayoutCtaCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching means the parent only supplies layout params; the
    // flag below decides attachment and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.card_layout_cta_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLayoutCtaCarouselItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Example: if button, card, description and flow are present but image is missing, the break
    // leaves id at R.id.image and the remaining four lookups are skipped.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.isLive;
      View isLive = ViewBindings.findChildViewById(rootView, id);
      if (isLive == null) {
        break missingId;
      }

      id = R.id.round_image;
      CircleImageView roundImage = ViewBindings.findChildViewById(rootView, id);
      if (roundImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wrapper;
      FrameLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // The root cast requires a MaterialCardView root; any other type throws ClassCastException.
      return new CardLayoutCtaCarouselItemBinding((MaterialCardView) rootView, button, card,
          description, flow, image, isLive, roundImage, title, wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
