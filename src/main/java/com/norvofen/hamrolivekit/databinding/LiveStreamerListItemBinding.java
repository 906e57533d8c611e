/*
 * Typed fields for live_streamer_list_item's live_jyotish_icon and name views. inflate creates the
 * layout under an optional parent, and bind resolves the two children beneath the root, handing
 * back a binding whose getRoot is that LinearLayout.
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
 * Typed views of live_streamer_list_item, one streamer icon with its name.
 */
public final class LiveStreamerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView liveJyotishIcon;

  @NonNull
  public final TextView name;

  private LiveStreamerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView liveJyotishIcon, @NonNull TextView name) {
    this.rootView = rootView;
    this.liveJyotishIcon = liveJyotishIcon;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStreamerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStreamerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; the addView below does the
    // attaching, so the flow is the same whichever way the caller asks.
    View root = inflater.inflate(R.layout.live_streamer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamerListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon then name, each storing its id first; a break skips the constructor and
    // leaves id on the view that was not found.
    missingId: {
      id = R.id.live_jyotish_icon;
      ImageView liveJyotishIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveJyotishIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new LiveStreamerListItemBinding((LinearLayout) rootView, liveJyotishIcon, name);
    }
    // Turns the missing id into its resource name, so the NullPointerException says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
