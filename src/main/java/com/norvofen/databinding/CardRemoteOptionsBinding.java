/*
 * Binds the card_remote_options layout, which is rooted at a CardView. inflate creates the tree,
 * and bind finds a nested CardView named cta, its label, a description and a title by id before
 * the private constructor stores them. Every binding holds all four views, because a missing one
 * ends bind with an exception naming it.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class CardRemoteOptionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A child CardView, separate from rootView. bind finds it by id rather than by casting the root.
   */
  @NonNull
  public final CardView cta;

  @NonNull
  public final TextView ctaLabel;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private CardRemoteOptionsBinding(@NonNull CardView rootView, @NonNull CardView cta,
      @NonNull TextView ctaLabel, @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.cta = cta;
    this.ctaLabel = ctaLabel;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRemoteOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRemoteOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. The view is added to it only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.card_remote_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRemoteOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the throw. The return is reached only when all four views are
    // found.
    missingId: {
      id = R.id.cta;
      CardView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.cta_label;
      TextView ctaLabel = ViewBindings.findChildViewById(rootView, id);
      if (ctaLabel == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a CardView.
      return new CardRemoteOptionsBinding((CardView) rootView, cta, ctaLabel, description, title);
    }
    // With description missing, id is R.id.description and the message ends in a name of the form
    // package:id/description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
