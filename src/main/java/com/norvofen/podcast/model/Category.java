package com.norvofen.podcast.model;

import java.util.List;

/**
 * A discovery category; when it is expanded its podcasts show under it, one of them selected.
 */
public class Category {
    private String name;
    private List<Podcast> podcasts;
    private boolean showingSubCategoryPodcast;
    private Podcast selectedPodcast;

    public String getName() {
        return name;
    }

    public List<Podcast> getPodcasts() {
        return podcasts;
    }

    public boolean isShowingSubCategoryPodcast() {
        return showingSubCategoryPodcast;
    }

    public void setSelectedPodcast(Podcast selectedPodcast) {
        this.selectedPodcast = selectedPodcast;
    }
}
