/*
 * Binds the layout_social_proofing_card tree, whose root is a MaterialCardView, to four child
 * views. These are a clock ImageView, a CircleImageView logo, and two NepaliTranslatableTextView
 * fields for message and time. inflate creates the tree and passes the root to bind. bind locates
 * each child by id and returns the binding only when every one is present. A missing view raises a
 * NullPointerException naming its id.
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
import com.norvofen.library.ui.CircleImageView;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class LayoutSocialProofingCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivClockIcon;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final NepaliTranslatableTextView tvMessage;

  @NonNull
  public final NepaliTranslatableTextView tvTimeago;

  private LayoutSocialProofingCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivClockIcon, @NonNull CircleImageView ivLogo,
      @NonNull NepaliTranslatableTextView tvMessage,
      @NonNull NepaliTranslatableTextView tvTimeago) {
    this.rootView = rootView;
    this.ivClockIcon = ivClockIcon;
    this.ivLogo = ivLogo;
    this.tvMessage = tvMessage;
    this.tvTimeago = tvTimeago;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialProofingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialProofingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the card layout params from that parent. A true
    // attachToParent then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_social_proofing_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialProofingCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order is clock icon, logo, message, time. The first absent view ends the block, and its id
    // is the one reported, even if later ones are absent too.
    missingId: {
      id = R.id.iv_clock_icon;
      ImageView ivClockIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivClockIcon == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      // The assignment casts the found view to CircleImageView. A view with this id of another
      // type throws ClassCastException instead of being reported as missing.
      CircleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_message;
      NepaliTranslatableTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_timeago;
      NepaliTranslatableTextView tvTimeago = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeago == null) {
        break missingId;
      }

      // The root cast needs a MaterialCardView root; any other root type throws ClassCastException
      // after all lookups pass.
      return new LayoutSocialProofingCardBinding((MaterialCardView) rootView, ivClockIcon, ivLogo,
          tvMessage, tvTimeago);
    }
    // getResourceName maps the id that failed to its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
