/*
 * Binds the views of the live_member_item_layout layout into typed public fields. Both inflate
 * overloads inflate the layout and then call bind, which looks up each required child by ID. If
 * any child is missing, bind throws a NullPointerException naming the first one it finds missing.
 * The root CardView is returned by getRoot and is also exposed as streamItem, so the two refer to
 * the same view.
 */
package com.norvofen.hamrolivekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norvofen.hamrolivekit.R;

import io.livekit.android.renderer.TextureViewRenderer;

public final class LiveMemberItemLayoutBinding implements ViewBinding {
  /**
   * Same object as streamItem, because bind passes the root view into both constructor slots.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLl;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout nameAndMuteContainer;

  @NonNull
  public final ShapeableImageView participantIcon;

  @NonNull
  public final ImageView participantMuteIndicator;

  @NonNull
  public final ImageView placeholderImage;

  @NonNull
  public final TextureViewRenderer renderer;

  @NonNull
  public final Space spacer;

  @NonNull
  public final CardView streamItem;

  @NonNull
  public final ConstraintLayout videoOffLayout;

  /**
   * Only bind calls this constructor, and it does so after every lookup has succeeded, so every
   * field is non-null once the object exists.
   */
  private LiveMemberItemLayoutBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLl, @NonNull TextView name,
      @NonNull ConstraintLayout nameAndMuteContainer, @NonNull ShapeableImageView participantIcon,
      @NonNull ImageView participantMuteIndicator, @NonNull ImageView placeholderImage,
      @NonNull TextureViewRenderer renderer, @NonNull Space spacer,
      @NonNull CardView streamItem, @NonNull ConstraintLayout videoOffLayout) {
    this.rootView = rootView;
    this.constraintLl = constraintLl;
    this.name = name;
    this.nameAndMuteContainer = nameAndMuteContainer;
    this.participantIcon = participantIcon;
    this.participantMuteIndicator = participantMuteIndicator;
    this.placeholderImage = placeholderImage;
    this.renderer = renderer;
    this.spacer = spacer;
    this.streamItem = streamItem;
    this.videoOffLayout = videoOffLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMemberItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root's
    // layout_ attributes from the XML are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMemberItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but the parent is still passed so the root gets
    // matching layout params. The manual addView then does the attaching; if attachToParent is
    // true while parent is null, this throws a NullPointerException.
    View root = inflater.inflate(R.layout.live_member_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMemberItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view being
    // sought. The code after the block turns that id into the error message, so the order of these
    // lookups decides which ID is reported when several are absent.
    missingId: {
      id = R.id.constraint_ll;
      // The lookup searches the descendants of rootView by ID and returns null when no view
      // matches.
      ConstraintLayout constraintLl = ViewBindings.findChildViewById(rootView, id);
      if (constraintLl == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_and_mute_container;
      ConstraintLayout nameAndMuteContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameAndMuteContainer == null) {
        break missingId;
      }

      id = R.id.participant_icon;
      ShapeableImageView participantIcon = ViewBindings.findChildViewById(rootView, id);
      if (participantIcon == null) {
        break missingId;
      }

      id = R.id.participant_mute_indicator;
      ImageView participantMuteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (participantMuteIndicator == null) {
        break missingId;
      }

      id = R.id.placeholder_image;
      ImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.renderer;
      TextureViewRenderer renderer = ViewBindings.findChildViewById(rootView, id);
      if (renderer == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // No lookup is needed here because streamItem is the root itself. The cast throws
      // ClassCastException if the layout's root is not a CardView.
      CardView streamItem = (CardView) rootView;

      id = R.id.video_off_layout;
      ConstraintLayout videoOffLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoOffLayout == null) {
        break missingId;
      }

      return new LiveMemberItemLayoutBinding((CardView) rootView, constraintLl, name,
          nameAndMuteContainer, participantIcon, participantMuteIndicator, placeholderImage,
          renderer, spacer, streamItem, videoOffLayout);
    }
    // getResourceName returns the full "package:type/entry" name of the ID, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
