package com.norvofen.podcast.event;

/**
 * Asks for the episode to be downloaded.
 */
public class EpisodeDownloadEvent extends EpisodeEvent {
    public long duration;
    public long size;
    public String publishedDate;
}
