package com.norvofen.now;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A card of the Now feed: its identity, place (ordinal), grid span, size, when it goes stale, and
 * how it builds and renders its view.
 */
public interface InfoCard {
    String getID();

    double getOrdinal();

    void setOrdinal(double ordinal);

    int getViewType();

    int getSpanCount();

    CardSize getCardSize();

    long getExpiryTimeStamp();

    boolean isContentSame(InfoCard other);

    RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

    void render(RecyclerView.ViewHolder holder);
}
