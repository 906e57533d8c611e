/*
 * Holds the two children of card_featured_community_event, a translatable title view and a
 * RecyclerView, under a LinearLayout root. Callers inflate through either overload or bind an
 * existing root. bind checks card_title before featured_items and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class CardFeaturedCommunityEventBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NepaliTranslatableTextView cardTitle;

  /**
   * Only the RecyclerView itself is bound; this holder sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView featuredItems;

  private CardFeaturedCommunityEventBinding(@NonNull LinearLayout rootView,
      @NonNull NepaliTranslatableTextView cardTitle, @NonNull RecyclerView featuredItems) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.featuredItems = featuredItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFeaturedCommunityEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFeaturedCommunityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately, so the returned
    // view is always this layout's root.
    View root = inflater.inflate(R.layout.card_featured_community_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFeaturedCommunityEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_title;
      NepaliTranslatableTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.featured_items;
      RecyclerView featuredItems = ViewBindings.findChildViewById(rootView, id);
      if (featuredItems == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching getRoot's return type.
      return new CardFeaturedCommunityEventBinding((LinearLayout) rootView, cardTitle,
          featuredItems);
    }
    // Reached only after a break, with id holding card_title or featured_items, whichever lookup
    // returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
