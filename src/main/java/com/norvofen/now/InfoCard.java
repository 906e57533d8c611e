package com.norvofen.now;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A card of the Now feed: its identity, place (ordinal), grid span, size, when it goes stale, and
 * how it builds and renders its view. A card that sets no ordinal of its own is placed by its
 * provider's priority; one that spans no less than the feed's width takes a full row.
 */
public interface InfoCard {
    String getID();

    default double getOrdinal() {
        return 0;
    }

    default void setOrdinal(double ordinal) {
    }

    int getViewType();

    default int getSpanCount() {
        return 2;
    }

    default CardSize getCardSize() {
        return CardSize.LARGE;
    }

    long getExpiryTimeStamp();

    /** Cards that cannot tell are never the same, so they are bound again on each update. */
    default boolean isContentSame(InfoCard other) {
        return false;
    }

    RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

    void render(RecyclerView.ViewHolder holder);
}
