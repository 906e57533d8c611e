/*
 * Binds item_live_participant's name text and participant_icon image to typed fields. bind looks
 * both up under the given root and builds the binding, and the inflate overloads inflate the
 * layout first and then call bind.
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
 * Typed views of item_live_participant.
 */
public final class ItemLiveParticipantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView participantIcon;

  private ItemLiveParticipantBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull ImageView participantIcon) {
    this.rootView = rootView;
    this.name = name;
    this.participantIcon = participantIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_participant, parent, false);
    // When attachToParent is true, the root is added as the parent's last child after inflation,
    // not by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveParticipantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // name is looked up first, so when both views are absent the exception names name, not
      // participant_icon.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.participant_icon;
      ImageView participantIcon = ViewBindings.findChildViewById(rootView, id);
      if (participantIcon == null) {
        break missingId;
      }

      // Reached only when both lookups found a view, so every field of the binding is non-null.
      return new ItemLiveParticipantBinding((LinearLayout) rootView, name, participantIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
