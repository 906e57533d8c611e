/*
 * Models a podcast with its episode list and subscription flag. Apart from subscribed and
 * currentEpisode, the fields have only getters, so they are filled by Gson, as
 * NewEpisodeDataProvider does from a cached value. The detail page reads its episodes to build one
 * row per episode.
 */
package com.norvofen.podcast.model;

import java.util.List;

/**
 * A podcast with its episodes, as served and as saved among the favourites.
 */
public class Podcast {
    private long id;
    private String title;
    private String coverImage;
    private String description;
    private String summary;
    private String author;
    private String category;
    private String subCategory;
    /**
     * May be null; PodcastDetailGroupDefinition and NewEpisodeDataProvider both check for that
     * before walking it.
     */
    private List<Episode> episodes;
    /**
     * One of only two fields with a setter, so it can be changed after the podcast is parsed.
     */
    private boolean subscribed;
    /**
     * The episode opened on the detail screen; not part of the served data.
     */
    private transient Episode currentEpisode;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getDescription() {
        return description;
    }

    public String getSummary() {
        return summary;
    }

    public String getAuthor() {
        return author;
    }

    public String getCategory() {
        return category;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public Episode getCurrentEpisode() {
        return currentEpisode;
    }

    public void setCurrentEpisode(Episode currentEpisode) {
        this.currentEpisode = currentEpisode;
    }

    @Override
    public String toString() {
        // Only the id and title are printed, so logs stay short even when the episode list is
        // large.
        return "Podcast{id=" + id + ", title='" + title + "'}";
    }
}
