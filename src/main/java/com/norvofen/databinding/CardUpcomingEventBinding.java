/*
 * Keeps typed references to the upcoming-event card: a RecyclerView for the events and a
 * NepaliTranslatableTextView title under a RelativeLayout root. inflate loads the layout and
 * delegates to bind. bind looks up both children by id and fails with a NullPointerException
 * naming the first id it cannot find.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class CardUpcomingEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView eventContainer;

  @NonNull
  public final NepaliTranslatableTextView title;

  private CardUpcomingEventBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView eventContainer, @NonNull NepaliTranslatableTextView title) {
    this.rootView = rootView;
    this.eventContainer = eventContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardUpcomingEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardUpcomingEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params. The view is attached by
    // hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_upcoming_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardUpcomingEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run event_container first, then title. id keeps the id of the lookup that failed, so
    // a layout missing both reports event_container.
    missingId: {
      id = R.id.event_container;
      RecyclerView eventContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventContainer == null) {
        break missingId;
      }

      id = R.id.title;
      NepaliTranslatableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after both children are found, and the cast throws a
      // ClassCastException if the root is not a RelativeLayout.
      return new CardUpcomingEventBinding((RelativeLayout) rootView, eventContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
