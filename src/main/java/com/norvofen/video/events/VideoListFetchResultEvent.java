/*
 * Carries one fetched page of videos: the request id, a list of video items, a title, a cursor and
 * an error message. Only the id is set by the constructor; the success flag is not stored and
 * every other field starts null until its setter runs.
 */
package com.norvofen.video.events;

import com.norvofen.video.models.VideoItem;

import java.util.List;

public class VideoListFetchResultEvent {
    private String title;
    private List<VideoItem> videos;
    private String cursor;
    private final String id;
    /** Why the page could not be fetched, or null. */
    private String error;

    /**
     * Since the success flag is not kept, readers can tell a failed fetch only by a non-null error
     * set through setError.
     */
    public VideoListFetchResultEvent(String id, boolean success) {
        this.id = id;
    }

    public void setVideos(List<VideoItem> videos) {
        this.videos = videos;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public List<VideoItem> getVideos() {
        return videos;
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

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
