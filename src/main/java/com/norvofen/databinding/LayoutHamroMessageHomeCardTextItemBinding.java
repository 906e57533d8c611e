/*
 * Binds the layout_hamro_message_home_card_text_item layout, a FrameLayout root holding one
 * TextView with id messenger_not_registered_text. inflate hands the new root to bind, the only
 * place an instance is built, which throws if that child cannot be found.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class LayoutHamroMessageHomeCardTextItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView messengerNotRegisteredText;

  private LayoutHamroMessageHomeCardTextItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView messengerNotRegisteredText) {
    this.rootView = rootView;
    this.messengerNotRegisteredText = messengerNotRegisteredText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHamroMessageHomeCardTextItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHamroMessageHomeCardTextItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root for bind. parent must be
    // non-null if attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_hamro_message_home_card_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHamroMessageHomeCardTextItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.messenger_not_registered_text;
      TextView messengerNotRegisteredText = ViewBindings.findChildViewById(rootView, id);
      if (messengerNotRegisteredText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new LayoutHamroMessageHomeCardTextItemBinding((FrameLayout) rootView,
          messengerNotRegisteredText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
