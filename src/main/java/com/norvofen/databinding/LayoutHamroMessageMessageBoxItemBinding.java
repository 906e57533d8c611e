/*
 * Binds the layout_hamro_message_message_box_item layout, a FrameLayout root holding one
 * NepaliTranslatableMaterialButton with id message_box. Both inflate methods finish in bind, which
 * builds the object only when that button is found.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;

public final class LayoutHamroMessageMessageBoxItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NepaliTranslatableMaterialButton messageBox;

  private LayoutHamroMessageMessageBoxItemBinding(@NonNull FrameLayout rootView,
      @NonNull NepaliTranslatableMaterialButton messageBox) {
    this.rootView = rootView;
    this.messageBox = messageBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHamroMessageMessageBoxItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHamroMessageMessageBoxItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next line, so the inflater returns the layout root for bind.
    View root = inflater.inflate(R.layout.layout_hamro_message_message_box_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHamroMessageMessageBoxItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.message_box;
      NepaliTranslatableMaterialButton messageBox = ViewBindings.findChildViewById(rootView, id);
      if (messageBox == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout, or it throws ClassCastException.
      return new LayoutHamroMessageMessageBoxItemBinding((FrameLayout) rootView, messageBox);
    }
    // Turns the id of message_box, the only id checked, into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
