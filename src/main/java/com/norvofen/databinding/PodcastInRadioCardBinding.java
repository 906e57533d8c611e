/*
 * Binds a card layout whose root MaterialCardView is also exposed as stateCard, with one text
 * child for the podcast name. Either inflate overload produces the view and hands it to bind,
 * which requires both that text child and the card root type.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;

public final class PodcastInRadioCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView podcastName;

  @NonNull
  public final MaterialCardView stateCard;

  private PodcastInRadioCardBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView podcastName, @NonNull MaterialCardView stateCard) {
    this.rootView = rootView;
    this.podcastName = podcastName;
    this.stateCard = stateCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastInRadioCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastInRadioCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.podcast_in_radio_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastInRadioCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The child is looked up by the snake-case id podcast_name; the field name is its camel-case
      // form.
      id = R.id.podcast_name;
      TextView podcastName = ViewBindings.findChildViewById(rootView, id);
      if (podcastName == null) {
        break missingId;
      }

      // The cast happens only after the child is found, so a missing name is reported before a
      // wrong root type is.
      MaterialCardView stateCard = (MaterialCardView) rootView;

      return new PodcastInRadioCardBinding((MaterialCardView) rootView, podcastName, stateCard);
    }
    // The message joins the fixed prefix with the full resource name that getResourceName returns
    // for the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
