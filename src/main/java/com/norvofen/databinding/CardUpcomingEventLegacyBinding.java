/*
 * Keeps typed references to the legacy upcoming-event card: an all-events text, a FlexboxLayout
 * for event items, and a translatable title inside a MaterialCardView root. inflate loads the
 * layout and passes its root to bind, which resolves each child by id and builds the holder.
 * cardView and getRoot return the same root object.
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

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class CardUpcomingEventLegacyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView allEvents;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final FlexboxLayout eventsContainer;

  @NonNull
  public final NepaliTranslatableTextView title;

  private CardUpcomingEventLegacyBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView allEvents, @NonNull MaterialCardView cardView,
      @NonNull FlexboxLayout eventsContainer, @NonNull NepaliTranslatableTextView title) {
    this.rootView = rootView;
    this.allEvents = allEvents;
    this.cardView = cardView;
    this.eventsContainer = eventsContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardUpcomingEventLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardUpcomingEventLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so passing attachToParent as true with a null
    // parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.card_upcoming_event_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardUpcomingEventLegacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks to the code after this block with id still holding the absent
    // view's id. Checks go all_events, events_container, title, so the first absent view in that
    // order is the one reported.
    missingId: {
      id = R.id.all_events;
      TextView allEvents = ViewBindings.findChildViewById(rootView, id);
      if (allEvents == null) {
        break missingId;
      }

      // cardView is not searched for by id; it is the root cast to MaterialCardView. Any other
      // root type throws a ClassCastException here, before events_container is checked.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.events_container;
      FlexboxLayout eventsContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventsContainer == null) {
        break missingId;
      }

      id = R.id.title;
      NepaliTranslatableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CardUpcomingEventLegacyBinding((MaterialCardView) rootView, allEvents, cardView,
          eventsContainer, title);
    }
    // The numeric id left by the failed lookup is turned into its resource name so the exception
    // tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
