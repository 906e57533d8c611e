/*
 * Gathers the lists the podcast home shows, each with a plain getter and setter. It also holds the
 * Gson Type objects that stored JSON lists are parsed with. Every list starts empty, but the
 * setters store whatever they are given, null included.
 */
package com.norvofen.podcast.model;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * What the podcast home shows: favourites, new, downloading and offline episodes, and categories.
 */
public class PodcastContent {
    /**
     * The anonymous TypeToken subclass keeps the generic element type that erasure would lose, so
     * Gson can build CategoryPodcastDto elements.
     */
    public static final Type PODCAST_CATEGORY_GSON_LIST_TYPE = new TypeToken<List<CategoryPodcastDto>>() {
    }.getType();
    /**
     * NewEpisodeDataProvider uses this to parse the kept JSON back into a list of Episode objects.
     */
    public static final Type EPISODE_GSON_LIST_TYPE = new TypeToken<List<Episode>>() {
    }.getType();

    /**
     * The lists start empty so that a fresh instance can be read without null checks.
     */
    private List<Podcast> myFavourites = new ArrayList<>();
    private List<Episode> newEpisodes = new ArrayList<>();
    private List<Episode> downloadingEpisodes = new ArrayList<>();
    private List<Episode> offlineEpisodes = new ArrayList<>();
    private List<CategoryPodcastDto> categoryPodcastDtos = new ArrayList<>();

    public List<Podcast> getMyFavourites() {
        return myFavourites;
    }

    public void setMyFavourites(List<Podcast> myFavourites) {
        this.myFavourites = myFavourites;
    }

    public List<Episode> getNewEpisodes() {
        return newEpisodes;
    }

    public void setNewEpisodes(List<Episode> newEpisodes) {
        this.newEpisodes = newEpisodes;
    }

    public List<Episode> getDownloadingEpisodes() {
        return downloadingEpisodes;
    }

    public void setDownloadingEpisodes(List<Episode> downloadingEpisodes) {
        this.downloadingEpisodes = downloadingEpisodes;
    }

    public List<Episode> getOfflineEpisodes() {
        return offlineEpisodes;
    }

    public void setOfflineEpisodes(List<Episode> offlineEpisodes) {
        this.offlineEpisodes = offlineEpisodes;
    }

    public List<CategoryPodcastDto> getCategoryPodcastDtos() {
        return categoryPodcastDtos;
    }

    public void setCategoryPodcastDtos(List<CategoryPodcastDto> categoryPodcastDtos) {
        this.categoryPodcastDtos = categoryPodcastDtos;
    }
}
