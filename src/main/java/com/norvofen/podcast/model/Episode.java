/*
 * Models one episode as the podcast screens and Gson handle it, with mostly plain getters and
 * setters. Its one piece of logic, the static formatter, turns the date, duration and size into a
 * single detail line for rows such as the offline list.
 */
package com.norvofen.podcast.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A podcast episode as listed by the podcast screens; downloaded ones are built from their stored
 * Download by AudioDownloadDataAccessHelper.toEpisodes.
 */
public class Episode {
    private long id;
    private String title;
    private String coverImage;
    private String description;
    private String summary;
    /**
     * When this is not empty, PodcastUtil plays the episode from it instead of mediaUrl.
     */
    private String downloadLocation;
    private String podcastTitle;
    private String podcastSummary;
    /**
     * Kept as text; PodcastSortHelper orders episodes by comparing these strings.
     */
    private String publishedDate;
    /**
     * Length in seconds.
     */
    private long duration;
    /**
     * File size in bytes.
     */
    private long size;
    private String mediaUrl;
    /**
     * NewEpisodeDataProvider stamps this from the parent podcast, and fetchEpisodes filters kept
     * episodes by it.
     */
    private long podcastId;
    private String author;
    /**
     * Only a setter exists for publisher.
     */
    private String publisher;

    /**
     * Joins the parts the episode has, e.g. "2020-01-05 | 42 min | 38 MB".
     */
    public static String getPublishedDateWithDurationAndSize(Episode episode) {
        // Each part is added only when present, so the separator never appears doubled or at
        // either end.
        List<String> parts = new ArrayList<>();
        if (!TextUtils.isEmpty(episode.publishedDate)) {
            parts.add(episode.publishedDate);
        }
        if (episode.duration > 0) {
            // Whole minutes with a floor of one: 2530 seconds gives 42 min, and 42 seconds gives 1
            // min rather than 0.
            parts.add(Math.max(1, episode.duration / 60) + " min");
        }
        if (episode.size > 0) {
            // Integer division throughout: 500,000 bytes is 488 KB; 40,000,000 bytes is 39,062 KB,
            // so it shows as 38 MB.
            long kb = episode.size / 1024;
            parts.add(kb < 1024 ? kb + " KB" : kb / 1024 + " MB");
        }
        // With no date, duration or size, the result is the empty string.
        return TextUtils.join(" | ", parts);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSummary() {
        return summary;
    }

    public String getDownloadLocation() {
        return downloadLocation;
    }

    public void setDownloadLocation(String downloadLocation) {
        this.downloadLocation = downloadLocation;
    }

    public String getPodcastTitle() {
        return podcastTitle;
    }

    public void setPodcastTitle(String podcastTitle) {
        this.podcastTitle = podcastTitle;
    }

    public String getPodcastSummary() {
        return podcastSummary;
    }

    public void setPodcastSummary(String podcastSummary) {
        this.podcastSummary = podcastSummary;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public long getPodcastId() {
        return podcastId;
    }

    public void setPodcastId(long podcastId) {
        this.podcastId = podcastId;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }
}
