/*
 * Holds the favourite podcasts as a bus event; the constructor keeps the list reference as given,
 * with no copy or null check.
 */
package com.norvofen.podcast.event;

import com.norvofen.podcast.model.Podcast;

import java.util.List;

/**
 * The podcasts saved as favourites.
 */
public class FavouritePodcastsEvent {
    private final List<Podcast> items;

    public FavouritePodcastsEvent(List<Podcast> items) {
        this.items = items;
    }

    public List<Podcast> getItems() {
        return items;
    }
}
