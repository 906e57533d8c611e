/*
 * Gives typed access to the eight child views of the card_ecard layout, whose root must be a
 * CardView. Both inflate overloads funnel into bind, which looks up the children by id one after
 * another. It stops at the first one not found and throws a NullPointerException naming that id.
 * Otherwise it hands all the views to the private constructor, so a finished holder has no null
 * field.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.BezelImageView;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class CardEcardBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout action1;

  @NonNull
  public final ImageView actionIcon1;

  @NonNull
  public final NepaliTranslatableTextView actionText1;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final BezelImageView profileImage;

  @NonNull
  public final NepaliTranslatableTextView subtitle;

  @NonNull
  public final NepaliTranslatableTextView title;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private CardEcardBinding(@NonNull CardView rootView, @NonNull LinearLayout action1,
      @NonNull ImageView actionIcon1, @NonNull NepaliTranslatableTextView actionText1,
      @NonNull ImageView image, @NonNull ImageView menuButton, @NonNull BezelImageView profileImage,
      @NonNull NepaliTranslatableTextView subtitle, @NonNull NepaliTranslatableTextView title) {
    this.rootView = rootView;
    this.action1 = action1;
    this.actionIcon1 = actionIcon1;
    this.actionText1 = actionText1;
    this.image = image;
    this.menuButton = menuButton;
    this.profileImage = profileImage;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardEcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. The root is inflated detached and then
   * added, so the returned binding always wraps the card and not the parent.
   */
  @NonNull
  public static CardEcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_ecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardEcardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; the error path after the block reads it to name the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.action1;
      LinearLayout action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.action_icon1;
      ImageView actionIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon1 == null) {
        break missingId;
      }

      id = R.id.action_text1;
      NepaliTranslatableTextView actionText1 = ViewBindings.findChildViewById(rootView, id);
      if (actionText1 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.menuButton;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      // The lookup result is assigned to BezelImageView, so a view of a different class under this
      // id fails with ClassCastException instead of the missing-view message.
      id = R.id.profile_image;
      BezelImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.subtitle;
      NepaliTranslatableTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      NepaliTranslatableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView, which is also the type getRoot returns.
      return new CardEcardBinding((CardView) rootView, action1, actionIcon1, actionText1, image,
          menuButton, profileImage, subtitle, title);
    }
    // Any adding of another lookup must assign id before its break, or this message would name the
    // wrong view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
