/*
 * Holds, unchanged, what a podcast detail request needs: the podcast's id, cover, title and
 * summary, plus the view the page opens from. Every field is final and set once in the
 * constructor.
 */
package com.norvofen.podcast.event;

import android.view.View;

/**
 * Asks for a podcast's detail page; sourceView, when given, is the cover the page opens from.
 */
public class PodcastViewDetailEvent {
    private final View sourceView;
    private final long podcastId;
    private final String coverImage;
    /**
     * podcastTitle and podcastSummary are stored here, but only sourceView, podcastId and
     * coverImage have getters.
     */
    private final String podcastTitle;
    private final String podcastSummary;

    /**
     * HorizontalRVAdapter passes the tile's image view as sourceView, so a null here means there
     * is no view to open from.
     */
    public PodcastViewDetailEvent(View sourceView, long podcastId, String coverImage, String podcastTitle, String podcastSummary) {
        this.sourceView = sourceView;
        this.podcastId = podcastId;
        this.coverImage = coverImage;
        this.podcastTitle = podcastTitle;
        this.podcastSummary = podcastSummary;
    }

    public View getSourceView() {
        return sourceView;
    }

    public long getPodcastId() {
        return podcastId;
    }

    public String getCoverImage() {
        return coverImage;
    }
}
