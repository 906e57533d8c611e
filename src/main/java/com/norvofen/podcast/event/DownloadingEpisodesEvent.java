/*
 * Holds the list of episodes still downloading, as a bus event; the constructor keeps the list
 * reference as given, with no copy or null check.
 */
package com.norvofen.podcast.event;

import com.norvofen.podcast.model.Episode;

import java.util.List;

/**
 * The episodes still downloading.
 */
public class DownloadingEpisodesEvent {
    private final List<Episode> items;

    public DownloadingEpisodesEvent(List<Episode> items) {
        this.items = items;
    }

    public List<Episode> getItems() {
        return items;
    }
}
