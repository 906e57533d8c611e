/*
 * Binds the card_podcast layout, which is rooted at a CardView. inflate creates the views, and
 * bind looks up the header, icon, list, show-all text, subtitle and title by id, then passes them
 * to the private constructor. No binding is built unless all six are found, so callers can use the
 * public fields without null checks. This class sets no adapter or layout manager on
 * recyclerViewPodcast; it returns the list as found.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class CardPodcastBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout headerPodcast;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView recyclerViewPodcast;

  @NonNull
  public final TextView showAll;

  @NonNull
  public final TextView subtitlePodcast;

  @NonNull
  public final TextView titlePodcast;

  /**
   * Only bind calls this, after each view has been found.
   */
  private CardPodcastBinding(@NonNull CardView rootView, @NonNull LinearLayout headerPodcast,
      @NonNull ImageView iconImage, @NonNull RecyclerView recyclerViewPodcast,
      @NonNull TextView showAll, @NonNull TextView subtitlePodcast, @NonNull TextView titlePodcast) {
    this.rootView = rootView;
    this.headerPodcast = headerPodcast;
    this.iconImage = iconImage;
    this.recyclerViewPodcast = recyclerViewPodcast;
    this.showAll = showAll;
    this.subtitlePodcast = subtitlePodcast;
    this.titlePodcast = titlePodcast;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the card without a parent, so it has no container layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. The view is attached below only on
    // request, and requesting that with a null parent fails at addView.
    View root = inflater.inflate(R.layout.card_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPodcastBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here to the throw. Only a complete set of views reaches the
    // return.
    missingId: {
      // Lookups run in the order written. With both header_podcast and title_podcast missing,
      // header_podcast is the one reported.
      id = R.id.header_podcast;
      LinearLayout headerPodcast = ViewBindings.findChildViewById(rootView, id);
      if (headerPodcast == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.recycler_view_podcast;
      RecyclerView recyclerViewPodcast = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPodcast == null) {
        break missingId;
      }

      id = R.id.show_all;
      TextView showAll = ViewBindings.findChildViewById(rootView, id);
      if (showAll == null) {
        break missingId;
      }

      id = R.id.subtitle_podcast;
      TextView subtitlePodcast = ViewBindings.findChildViewById(rootView, id);
      if (subtitlePodcast == null) {
        break missingId;
      }

      id = R.id.title_podcast;
      TextView titlePodcast = ViewBindings.findChildViewById(rootView, id);
      if (titlePodcast == null) {
        break missingId;
      }

      // The CardView cast fails with ClassCastException if the layout's top element is another
      // type.
      return new CardPodcastBinding((CardView) rootView, headerPodcast, iconImage,
          recyclerViewPodcast, showAll, subtitlePodcast, titlePodcast);
    }
    // id is the one that broke out of the block. The message names it in package:id/entry form,
    // for example ending in show_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
