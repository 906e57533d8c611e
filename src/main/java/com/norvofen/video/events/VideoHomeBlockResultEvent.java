/*
 * Carries the outcome of loading one home-screen video block: the block id, a title, a cursor and
 * the loaded feed. The status passed to the constructor becomes the initial title and the success
 * flag is not stored.
 */
package com.norvofen.video.events;

import com.norvofen.video.models.PublicVideosFeed;

public class VideoHomeBlockResultEvent {
    private PublicVideosFeed feed;
    private String cursor;
    private String title;
    /**
     * Fixed at construction.
     */
    private final String id;

    public void setFeed(PublicVideosFeed feed) {
        this.feed = feed;
    }

    public PublicVideosFeed getFeed() {
        return feed;
    }

    public VideoHomeBlockResultEvent(String id, boolean success, String status) {
        this.title = status;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCursor() {
        return cursor;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }
}
