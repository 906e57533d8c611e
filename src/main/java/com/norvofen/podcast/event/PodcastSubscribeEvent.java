package com.norvofen.podcast.event;

/**
 * Adds a podcast to the favourites, or removes it when deleted is set.
 */
public class PodcastSubscribeEvent {
    public long id;
    public String title;
    public String description;
    public String coverImage;
    public String category;
    public String subCategory;
    public boolean deleted;
}
