/*
 * Binds the card_remote_data_card layout. Its MaterialCardView root also serves as the container
 * field, so only the single image has to be found by id. inflate builds the tree, and bind checks
 * the image before the private constructor stores the three references.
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

public final class CardRemoteDataCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final ImageView ivImage;

  private CardRemoteDataCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView container, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.container = container;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRemoteDataCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRemoteDataCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.card_remote_data_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRemoteDataCardBinding bind(@NonNull View rootView) {
    // The root view doubles as the container.
    MaterialCardView container = (MaterialCardView) rootView;

    int id;
    // The root is cast before this block, so a root of another type throws ClassCastException
    // before the image lookup.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // rootView and container are the same object, passed twice.
      return new CardRemoteDataCardBinding((MaterialCardView) rootView, container, ivImage);
    }
    // Reached only when ivImage is absent. id still equals R.id.ivImage, so the message ends in a
    // name of the form package:id/ivImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
