/*
 * Holds the views of item_live_message as typed fields. inflate builds the layout and hands its
 * root to bind, which looks up the icon, message and name children by id and throws, naming the
 * first one it cannot find. getRoot returns the LinearLayout root those fields sit under.
 */
package com.norvofen.hamrolivekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.hamrolivekit.R;

/**
 * Typed views of item_live_message, one chat line with the sender's icon and name.
 */
public final class ItemLiveMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView liveJyotishIcon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  private ItemLiveMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView liveJyotishIcon,
      @NonNull TextView message, @NonNull TextView name) {
    this.rootView = rootView;
    this.liveJyotishIcon = liveJyotishIcon;
    this.message = message;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root gets layout params from it; it is
    // added below only when asked.
    View root = inflater.inflate(R.layout.item_live_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id naming the view
    // that was missing. With the icon found but no message view, id is R.id.message when the
    // exception below is built.
    missingId: {
      id = R.id.live_jyotish_icon;
      ImageView liveJyotishIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveJyotishIcon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemLiveMessageBinding((LinearLayout) rootView, liveJyotishIcon, message, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
