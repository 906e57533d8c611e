/*
 * Holds the downloaded episodes as a bus event; the constructor keeps the list reference as given,
 * with no copy or null check.
 */
package com.norvofen.podcast.event;

import com.norvofen.podcast.model.Episode;

import java.util.List;

/**
 * The downloaded episodes.
 */
public class OfflineEpisodesEvent {
    private final List<Episode> items;

    public OfflineEpisodesEvent(List<Episode> items) {
        this.items = items;
    }

    public List<Episode> getItems() {
        return items;
    }
}
